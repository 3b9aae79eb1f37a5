// Stand-in for the ad service's AdRequest (com.google.android.gms.ads), which this build does not
// have: only the members the activities call. It carries nothing; see the README.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
