/*
 * Opens SongPlay_Activity for position 2 on Robolectric's device and checks several things: the
 * title, lyrics and background picked by position, the play button's looping play and pause, and
 * the once-a-second elapsed time and seek bar. It also checks seeking on touch, the home and About
 * icons, the interstitial after a pause, and that leaving releases the player and stops the ticks.
 * The player under test is read from the activity's private mediaPlayer field, so renaming that
 * field breaks every test here.
 */
package com.GaldaLor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SongPlayActivityTest {

	private ActivityController<SongPlay_Activity> controller;
	private SongPlay_Activity activity;
	private MediaPlayer player;
	private ImageView play;
	private TextView elapsed;

	@Before
	public void setUp() {
		// The fake device's decoder: every recording lasts 185000 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(185000, 0));
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongPlay_Activity.class);
		intent.putExtra("position", 2);
		controller = Robolectric.buildActivity(SongPlay_Activity.class, intent).setup();
		activity = controller.get();
		player = ReflectionHelpers.getField(activity, "mediaPlayer");
		play = (ImageView) activity.findViewById(R.id.imgbtnplypause);
		elapsed = (TextView) activity.findViewById(R.id.xstarttimer);
	}

	private void idleFor(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	private int imageOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTitleLyricsAndBackgroundOfPosition() {
		assertEquals("Doa Sebelum Tidur", ((TextView) activity.findViewById(R.id.text_heading)).getText().toString());
		String lyrics = ((TextView) activity.findViewById(R.id.text_songyrics)).getText().toString();
		assertFalse(lyrics.contains("<br>"));
		assertTrue(lyrics.contains("Bismika allahumma ahya wabismika amuut"));
		// Each <br> must become one line break: a lyric holding three <br> splits into four parts
		// and must show four lines.
		assertEquals(SongPlay_Activity.song_lyrics[2].split("<br>", -1).length, lyrics.split("\n", -1).length);
		// Position 2 picks the third background, b03.
		assertEquals(R.drawable.b03,
				shadowOf(activity.findViewById(R.id.FrameLayout1).getBackground()).getCreatedFromResId());
	}

	@Test
	public void playTapsToggleLoopingPlaybackAndPause() {
		play.performClick();
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		assertEquals(R.drawable.stop, imageOf(play));
		// 185000 ms is 3 min 5 s, shown as minutes.seconds with two digits each.
		assertEquals("03.05", ((TextView) activity.findViewById(R.id.xendtimer)).getText().toString());

		play.performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.play_btn, imageOf(play));
		// While paused, an animation is attached to the elapsed time; resuming removes it.
		assertNotNull(elapsed.getAnimation());

		play.performClick();
		assertTrue(player.isPlaying());
		assertNull(elapsed.getAnimation());
	}

	@Test
	public void progressFollowsPlaybackEachSecond() {
		play.performClick();
		idleFor(Duration.ofSeconds(74));
		// 74 s is 1 min 14 s, and the bar shows 74000 of 185000 ms as 40.
		assertEquals("01.14", elapsed.getText().toString());
		assertEquals(40, ((SeekBar) activity.findViewById(R.id.seekBar1)).getProgress());
	}

	@Test
	public void touchingSeekBarWhilePlayingSeeks() {
		SeekBar bar = (SeekBar) activity.findViewById(R.id.seekBar1);
		play.performClick();
		// The bar is set to 40 and then touched while playing. The player must land on 40 × 1850 =
		// 74000 ms, each step being a hundredth of 185000 ms.
		bar.setProgress(40);
		long now = SystemClock.uptimeMillis();
		bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1850 * 40, player.getCurrentPosition());
	}

	@Test
	public void homeGoesBackAndAboutOpensAbout() {
		activity.findViewById(R.id.about_uspla).performClick();
		assertEquals(About.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.findViewById(R.id.ximgvwHome).performClick();
		// Home closes the player screen rather than starting another.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void interstitialShowsSixMinutesAfterPause() {
		// Pausing twice with no time between must still give one interstitial, six minutes after
		// the pauses.
		controller.pause().resume().pause();
		idleFor(Duration.ofMinutes(5));
		assertNull(ShadowToast.getTextOfLatestToast());
		idleFor(Duration.ofMinutes(1));
		assertEquals("Ad: interstitial-placeholder", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		controller.stop().destroy();
		idleFor(Duration.ofMinutes(10));
		// Once the activity is destroyed, no further ad appears.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void leavingReleasesPlayerAndStopsTicks() {
		play.performClick();
		idleFor(Duration.ofMillis(1500));
		// pause and play again within a second: still one tick chain
		play.performClick();
		play.performClick();
		String shown = elapsed.getText().toString();
		// Leaving must release the player, END being its state after release, and after that the
		// elapsed text must stop changing.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		idleFor(Duration.ofSeconds(3));
		assertEquals(shown, elapsed.getText().toString());
	}
}
