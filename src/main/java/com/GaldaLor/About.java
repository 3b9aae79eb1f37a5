package com.GaldaLor;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Shows the app's name and a line on what it is.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
