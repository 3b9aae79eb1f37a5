package com.GaldaLor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class Splash_Activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);

		Thread timer = new Thread() {
			public void run() {
				try {
					int logotimer = 0;
					// Twenty 100 ms sleeps make a 2000 ms splash.
					while (logotimer < 2000) {
						sleep(100);
						logotimer = logotimer + 100;
					}

				} catch (InterruptedException e) {
					// interrupted: go to the main screen right away
				} finally {
					// Running in finally opens the main screen whether the wait completes or is
					// interrupted, unless the user has left the splash; finish keeps the splash out
					// of the back stack.
					Intent mainactivity = new Intent(getApplicationContext(),
							MainActivity.class);
					if (!isFinishing())
						startActivity(mainactivity);
					finish();

				}

			}
		};
		timer.start();

	}
}
