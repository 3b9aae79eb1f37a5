/*
 * Drives MainActivity on Robolectric's device and checks what it shows and starts: the thirty-tile
 * grid and its cell sizes, the tile, About and share taps, the quit dialog raised by the back key
 * with its rate fallback, and the interstitial timer. Each test gets a freshly set-up activity.
 * Robolectric records started intents instead of launching them, so a test reads the next started
 * intent from the activity's shadow. Main-looper time is virtual, so timers are moved on with
 * idleFor rather than by waiting.
 */
package com.GaldaLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private GridView grid;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs what is queued on the main looper, so the grid's column count and cell height are
		// in place before a test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		grid = (GridView) activity.findViewById(R.id.gridview);
	}

	@Test
	public void gridShowsThirtyTilesInOrderWithSquareCells() {
		GridAdapter_Activity adapter = (GridAdapter_Activity) grid.getAdapter();
		assertEquals(30, adapter.getCount());
		String[] titles = new String[30];
		for (int i = 0; i < 30; i++) {
			View tile = adapter.getView(i, null, grid);
			titles[i] = ((TextView) tile.findViewById(R.id.item_text)).getText().toString();
			BitmapDrawable image = (BitmapDrawable) ((ImageView) tile.findViewById(R.id.item_image)).getDrawable();
			assertNotNull(image.getBitmap());
		}
		assertEquals("Sebelum Makan", titles[0]);
		assertEquals("Ketika Hujan", titles[9]);
		assertEquals("Iqamah", titles[29]);

		int size = activity.getResources().getDimensionPixelSize(R.dimen.photo_size);
		int spacing = activity.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
		int width = grid.getWidth();
		// This is the rule the activity is held to: as many whole cells of size plus spacing as
		// fit the width. With a width of 480, size 100 and spacing 10 that gives 4 columns, and
		// the cell height checked below is 480 / 4 - 10 = 110.
		int columns = width / (size + spacing);
		assertTrue(columns > 0);
		assertEquals(columns, adapter.getNumColumns());
		assertEquals(columns, grid.getNumColumns());
		assertEquals(width / columns - spacing, adapter.getView(0, null, grid).getLayoutParams().height);
	}

	@Test
	public void tileOpensItsPrayer() {
		// View null, position 7, id 7; the started intent must carry that position under the key
		// "position".
		grid.performItemClick(null, 7, 7);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SongPlay_Activity.class.getName(), next.getComponent().getClassName());
		assertEquals(7, next.getIntExtra("position", -1));
	}

	@Test
	public void aboutIconOpensAboutScreen() {
		activity.findViewById(R.id.about_us).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(About.class.getName(), next.getComponent().getClassName());

		About about = Robolectric.buildActivity(About.class, next).setup().get();
		ViewGroup content = (ViewGroup) about.findViewById(android.R.id.content);
		// One child under the content frame means About's layout was set.
		assertEquals(1, content.getChildCount());
	}

	@Test
	public void shareIconSendsStoreLink() {
		activity.findViewById(R.id.shareimg).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// Only the ending is checked, so the shared text may begin with words of its own.
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.GaldaLor"));
	}

	/**
	 * Sends the back key straight to onKeyDown, which must report it handled. Returns the quit
	 * dialog it raised, so a test can press one of its buttons.
	 */
	private AlertDialog pressBack() {
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Doa Harian", shadowOf(dialog).getTitle().toString());
		assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage().toString());
		return dialog;
	}

	@Test
	public void backAsksBeforeQuitting() {
		pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void rateAppOpensStoreOrElseWebPage() {
		// The negative button is the rate choice. Activities are not checked yet, so the first
		// try, the market URI, is simply recorded.
		pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse("market://details?id=com.GaldaLor"),
				shadowOf(activity).getNextStartedActivity().getData());

		// No store app: only a browser takes the web page.
		Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.GaldaLor");
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, web), browser);
		// From here on, a start with no resolving activity throws. The market intent therefore
		// fails, and the activity must fall back to the web page that the browser above resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getData());
		// Choosing rate does not quit the app.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void interstitialShowsTenMinutesAfterStart() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
		assertNull(ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		// The toast text is "Ad: " plus the ad unit id the activity sets on its InterstitialAd.
		assertEquals("Ad: interstitial-placeholder", ShadowToast.getTextOfLatestToast());
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
		// Still one toast: once the activity is destroyed, nothing shows the ad again in the next
		// ten minutes.
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
