/*
 * Builds the home screen: it loads a banner ad and an interstitial, decodes thirty drawables into
 * labeled grid items, and shows them in a GridView whose column count and cell height are worked
 * out once from the view's width after layout. Tapping a cell starts SongPlay_Activity with that
 * cell's position as the "position" extra. A handler re-posts a runnable every ten minutes that
 * shows the interstitial if it has loaded, until onDestroy removes it. The back key is caught to
 * ask before quitting, with a store-rating option instead.
 */
package com.GaldaLor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Timer;

public class MainActivity extends Activity {

	GridView gridlsv;
	ImageView imgabout, imgshare;
	// Create an ArrayList of GridItem Objects named gridArray
	ArrayList<GridItem_Activity> gridArray = new ArrayList<GridItem_Activity>();
	/**
	 * No task is scheduled on this timer in this class; it is cancelled both when the user
	 * confirms quitting and in onDestroy, and cancelling an already cancelled Timer has no effect.
	 */
	Timer t = new Timer();
	/**
	 * Created in onCreate; while its column count is still zero, the layout listener below has not
	 * yet sized the cells.
	 */
	GridAdapter_Activity adapter;
	/**
	 * Created and set loading in onCreate before myRunnable is first posted, so run never finds
	 * this field null.
	 */
	private InterstitialAd mInterstitial;
	private AdView mAdView;
	
	/**
	 * Created while the activity is constructed on the main thread, so the runnables posted here
	 * run on the main thread.
	 */
	private Handler h = new Handler();

	// Shows the interstitial ad when it is loaded and reschedules itself
	private Runnable myRunnable = new Runnable() {
		@Override
		public void run() {

			// If the ad has not finished loading, this round shows nothing, and the runnable still
			// schedules itself again below.
			if (mInterstitial.isLoaded()) {
				mInterstitial.show();
			}
			// Re-posting itself turns one post into a repeat every ten minutes, which stops only
			// when onDestroy removes the callback.
			h.postDelayed(this, 600000L); // 600000 msec = 10 min
											// delay
		}
	};

	/**
	 * Pixel sizes read from dimension resources in onCreate, used only to derive the grid's column
	 * count.
	 */
	private int mPhotoSize, mPhotoSpacing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before content is set, so this call has to stay ahead
		// of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainscreen_activity);

		mAdView = (AdView) findViewById(R.id.adView);
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);

		// Show Interstitial Ads
		mInterstitial = new InterstitialAd(MainActivity.this);
		// Set the adUnitId (defined in values/strings.xml)
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.admob_publisher_interstitial_id));
		AdRequest adRequest1 = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		mInterstitial.loadAd(adRequest1);
		// The first show attempt comes ten minutes after launch, not right away.
		h.postDelayed(myRunnable, 600000L);

		// Every image is decoded at full size here, and all thirty bitmaps are kept in gridArray
		// for the life of the activity.
		Bitmap bm1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_sebelum_makan);
		Bitmap bm2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_setelah_makan);
		Bitmap bm3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_sebelum_tidur);
		Bitmap bm4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_bangun_tidur);
		Bitmap bm5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_masuk_km);
		Bitmap bm6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_keluar_km);
		Bitmap bm7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_sebelum_belajar);
		Bitmap bm8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_setelah_sholat);
		Bitmap bm9 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_ketika_bersin);
		Bitmap bm10 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_ketika_hujan);
		Bitmap bm11 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_mendengar_petir);
		Bitmap bm12 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_khusnul_khotimah);
		Bitmap bm13 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_masuk_masjid);
		Bitmap bm14 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_keluar_masjid);
		Bitmap bm15 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_masuk_rumah);
		Bitmap bm16 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_mendapat_mimpi_baik);
		Bitmap bm17 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_mendapat_mimpi_buruk);
		Bitmap bm18 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_memulai_pekerjaan);
		Bitmap bm19 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_mohon_kecerdasan);
		Bitmap bm20 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_keselamatan);
		Bitmap bm21 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_menjenguk_orang_sakit);
		Bitmap bm22 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_naik_kendaraan);
		Bitmap bm23 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_untuk_kedua_orang_tua);
		Bitmap bm24 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_bercermin);
		Bitmap bm25 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_setelah_adzan);
		Bitmap bm26 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_berpakaian);
		Bitmap bm27 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_melepas_pakaian);
		Bitmap bm28 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_keluar_rumah);
		Bitmap bm29 = BitmapFactory.decodeResource(getResources(),
				R.drawable.doa_setelah_wudhu);
		Bitmap bm30 = BitmapFactory.decodeResource(getResources(),
				R.drawable.iqomah);

		// Each label is paired with the bitmap decoded for it above, and the order of these adds
		// is the order of the items in gridArray.
		gridArray.add(new GridItem_Activity(bm1, "Sebelum Makan"));
		gridArray.add(new GridItem_Activity(bm2, "Setelah Makan"));
		gridArray.add(new GridItem_Activity(bm3, "Sebelum Tidur"));
		gridArray.add(new GridItem_Activity(bm4, "Bangun Tidur"));
		gridArray.add(new GridItem_Activity(bm5, "Masuk Kamar Mandi"));
		gridArray.add(new GridItem_Activity(bm6, "Keluar Kamar Mandi"));
		gridArray.add(new GridItem_Activity(bm7, "Sebelum Belajar"));
		gridArray.add(new GridItem_Activity(bm8, "Setelah Sholat"));
		gridArray.add(new GridItem_Activity(bm9, "Ketika Bersin"));
		gridArray.add(new GridItem_Activity(bm10, "Ketika Hujan"));
		gridArray.add(new GridItem_Activity(bm11, "Mendengar Petir"));
		gridArray.add(new GridItem_Activity(bm12, "Khusnul Khotimah"));
		gridArray.add(new GridItem_Activity(bm13, "Masuk Masjid"));
		gridArray.add(new GridItem_Activity(bm14, "Keluar Masjid"));
		gridArray.add(new GridItem_Activity(bm15, "Masuk Rumah"));
		gridArray.add(new GridItem_Activity(bm16, "Ketika Mimpi Baik"));
		gridArray.add(new GridItem_Activity(bm17, "Ketika Mimpi Buruk"));
		gridArray.add(new GridItem_Activity(bm18, "Memulai Pekerjaan"));
		gridArray.add(new GridItem_Activity(bm19, "Mohon Kecerdasan"));
		gridArray.add(new GridItem_Activity(bm20, "Doa Keselamatan"));
		gridArray.add(new GridItem_Activity(bm21, "Ketika Teman sakit"));
		gridArray.add(new GridItem_Activity(bm22, "Naik Kendaraan"));
		gridArray.add(new GridItem_Activity(bm23, "Doa Kedua Orang Tua"));
		gridArray.add(new GridItem_Activity(bm24, "Ketika Bercermin"));
		gridArray.add(new GridItem_Activity(bm25, "Setelah Adzan"));
		gridArray.add(new GridItem_Activity(bm26, "Berpakaian"));
		gridArray.add(new GridItem_Activity(bm27, "Melepas Pakaian"));
		gridArray.add(new GridItem_Activity(bm28, "Keluar Rumah"));
		gridArray.add(new GridItem_Activity(bm29, "Setelah Wudhu"));
		gridArray.add(new GridItem_Activity(bm30, "Iqamah"));

		gridlsv = (GridView) findViewById(R.id.gridview);
		imgabout = (ImageView) findViewById(R.id.about_us);
		imgshare = (ImageView) findViewById(R.id.shareimg);
		// The adapter is given gridArray itself, so the items it lists are the thirty added above.
		adapter = new GridAdapter_Activity(MainActivity.this,
				R.layout.gridphoto_item, gridArray);
		gridlsv.setAdapter(adapter);

		mPhotoSize = getResources().getDimensionPixelSize(R.dimen.photo_size);
		mPhotoSpacing = getResources().getDimensionPixelSize(
				R.dimen.photo_spacing);
		// The listener fires on every global layout pass, but the zero-column check means the
		// sizing is done only once, on the first pass with a usable width.
		gridlsv.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						if (adapter.getNumColumns() == 0) {
							// Integer division gives the number of cells that fit, e.g. with
							// photo_size 100 px and spacing 10 px, a 720 px grid gives 720 / 110 =
							// 6 columns.
							final int numColumns = gridlsv.getWidth()
									/ (mPhotoSize + mPhotoSpacing);
							// The count is zero before the first layout (width 0) or when the grid
							// is narrower than one cell; skipping then leaves the adapter at zero,
							// so a later pass tries again.
							if (numColumns > 0) {
								// Continuing the example, 720 / 6 - 10 = 110 px per column once
								// the spacing is taken off.
								final int columnWidth = (gridlsv.getWidth() / numColumns)
										- mPhotoSpacing;
								adapter.setNumColumns(numColumns);
								// Each cell's height is set to the column width.
								adapter.setItemHeight(columnWidth);
							}
						}
					}
				});
		gridlsv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent nextscreen = new Intent(getApplicationContext(),
						SongPlay_Activity.class);
				// The extra is the tapped cell's position in the grid, read by SongPlay_Activity
				// under the key "position".
				nextscreen.putExtra("position", position);
				Log.e("position", position + "");
				startActivity(nextscreen);

			}
		});

		imgabout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent nextscreen = new Intent(getApplicationContext(),
						About.class);
				startActivity(nextscreen);
			}
		});

		imgshare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// A plain-text send intent whose message ends with a store link built from this
				// app's package name at run time.
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(
						Intent.EXTRA_TEXT,
						"I Would Like to Share With You."
								+ "You Can Download This Application from PlayStore "
								+ "\n https://play.google.com/store/apps/details?id="
								+ getPackageName());
				intent.setType("text/plain");
				startActivity(intent);

			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; returning true consumes it, so the activity stays
		// open until the dialog's "Yes" is chosen.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.app_name));
			builder.setIcon(R.drawable.ic_launcher);
			builder.setMessage("Are You Sure You Want To Quit?");
			builder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Quitting cancels the timer and finishes the activity; the handler
							// loop is stopped later in onDestroy.
							t.cancel();
							finish();

						}
					});

			builder.setNegativeButton("Rate App",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							final String appPackageName = getPackageName(); // packagename
																			// of
																			// app

							try {
								// The market: scheme opens the store app; if no activity handles
								// it, the catch below opens the same page over the web instead.
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("market://details?id="
												+ appPackageName)));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ appPackageName)));
							}

						}
					});

			builder.show();
			return true;

		}
		// Every other key gets the default handling.
		return super.onKeyDown(keyCode, event);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the callback ends the ten-minute loop, so no show attempt runs against a
		// destroyed activity.
		t.cancel();
		h.removeCallbacks(myRunnable);
	}
}
