/*
 * Plays one audio track chosen by an index passed in the launching Intent, and shows that track's
 * title, HTML text and background image. It also provides a play/pause button, a seek bar, elapsed
 * and total time labels, a banner ad and an interstitial ad. onCreate reads the index, fills the
 * views from four parallel 30-entry arrays, creates the MediaPlayer and calls play(), which only
 * wires the button, so sound starts on the first tap. Each tap toggles start or pause and calls
 * primarySeekBarProgressUpdater, which reposts itself through handler once a second while the
 * player is playing. A second handler, h, runs a repeating interstitial timer armed in onPause,
 * and onDestroy releases the player and removes both pending runnables.
 */
package com.GaldaLor;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Lives for one track: the index is read once in onCreate and never changes afterwards, so showing
 * another track means launching a new instance.
 */
public class SongPlay_Activity extends Activity 
{	
	/**
	 * Of these, only imgplay, imgabout and imghome are looked up in onCreate; imgplay doubles as
	 * the toggle whose image switches between the stop and play drawables.
	 */
	ImageView imgdownload, imgplay, imgstop, imgabout, imghome;
	/**
	 * Created prepared in onCreate and used by the tap handler, the seek listener and every
	 * progress tick; onDestroy stops, releases and nulls it, so it must not be touched after that.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Loaded once in onCreate and shown only from myRunnable, which checks isLoaded first.
	 */
	private InterstitialAd mInterstitial;
	
	/**
	 * Holds the most recently posted progress tick so that primarySeekBarProgressUpdater and
	 * onDestroy can remove it; null until the first tap starts playback.
	 */
	Runnable progressTick;
	
	/**
	 * Background images indexed by position, in the same order as song_heading, song_lyrics and
	 * song_playlist; all four arrays hold 30 entries, so position must be in 0..29.
	 */
	public int [] gam = {R.drawable.b01,R.drawable.b02,R.drawable.b03,R.drawable.b04,
			R.drawable.b05,R.drawable.b06,R.drawable.b07,R.drawable.b08,
			R.drawable.b09,R.drawable.b10,R.drawable.b11,R.drawable.b12,
			R.drawable.b13,R.drawable.b14,R.drawable.b15,R.drawable.b16,
			R.drawable.b17,R.drawable.b18,R.drawable.b19,R.drawable.b20,
			R.drawable.b21,R.drawable.b22,R.drawable.b23,R.drawable.b24,
			R.drawable.b25,R.drawable.b26,R.drawable.b27,R.drawable.b28,
			R.drawable.b29,R.drawable.b30};
	
	/**
	 * Banner ad view from the layout; it gets a single request in onCreate.
	 */
	private AdView mAdView;
	
	/**
	 * Index read from the "position" Intent extra; it selects the background, heading, text and
	 * audio resource from the four parallel arrays.
	 */
	int position;
    /**
     * Stays 0 until the first tap on imgplay, because only the tap handler sets it; the seek
     * listener and progress math depend on that tap having happened.
     */
    private int mediaFileLengthInMilliseconds;
	/**
	 * txtstarttime shows elapsed time and blinks while paused; txtendtime shows total length; both
	 * use the "0m.ss" form built with pad.
	 */
	TextView txttitle,txtsong,txtstarttime, txtendtime;
	/**
	 * Primary progress is a 0..100 percentage of elapsed time; secondary progress is the buffering
	 * percent reported by the player.
	 */
	SeekBar seekbar;
	/**
	 * Root layout whose background is set to gam[position].
	 */
	RelativeLayout layout;
	
	/**
	 * Titles shown in txttitle; entry i belongs with song_lyrics[i] and song_playlist[i], so
	 * reordering one array means reordering the others too.
	 */
	public static String[] song_heading = {
		"Doa Sebelum Makan", "Doa Setelah Makan", "Doa Sebelum Tidur", 
		"Doa Bangun Tidur", "Doa Masuk Kamar Mandi", "Doa Keluar Kamar Mandi", 
		"Doa Sebelum Belajar", "Doa Setelah Sholat", "Doa Ketika Bersin",
		"Doa Ketika Hujan", "Doa Ketika Mendengar Petir", "Doa Khusnul Khotimah",
		"Doa Masuk Masjid", "Doa Keluar Masjid", "Doa Masuk Rumah",
		"Doa Mendapat Mimpi Baik", "Doa Mendapat Mimpi Buruk", "Doa Memulai Pekerjaan",
		"Doa Mohon Kecerdasan", "Doa Keselamatan", "Doa Menjenguk Orang Sakit", 
		"Doa Naik Kendaraan","Doa Untuk Kedua Orang Tua","Doa Ketika Bercermin", 
		"Doa Setelah Adzan", "Doa Berpakaian", "Doa Melepas Pakaian", 
		"Doa Keluar Rumah", "Doa Setelah Wudhu", "Doa Iqamah"
	};
	
	/* Lyrics or song info */
	public static String[] song_lyrics = {
		"\u0627\u0644\u064e\u0651\u0644\u0647\u067f\u0645\u064e\u0651 \u0628\u064e\u0627\u0631\u067f\u0643\u0652 \u0644\u064e\u0646\u064e\u0627 \u067f\u067f\u064a\u0645\u064e\u0627 \u0631\u064e\u0632\u064e\u0642\u0652\u062a\u064e\u0646\u064e\u0627\u060c \u0648\u064e\u0642\u067f\u0646\u064e\u0627 \u0639\u064e\u0630\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u064e\u0651\u0627\u0631\u067f <br> Allahumma baarik llanaa fiima razaqtanaa waqinaa adzaa ban-naar <br><br> Yaa Allah, berkatilah rezeki yang engkau berikan kepada kami, dan peliharalah kami dari siksa api neraka <br> ",
		
		"\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u067f \u067f\u0644\u0644\u0647\u067f \u0627\u0644\u0651\u064e\u0630\u067f\u0649\u0652 \u0627\u064e\u0637\u0652\u0639\u064e\u0645\u064e\u0646\u064e\u0627 \u0648\u064e\u0633\u064e\u0642\u064e\u0627\u0646\u064e\u0627 \u0648\u064e\u062c\u064e\u0639\u064e\u0644\u064e\u0646\u064e\u0627 \u0645\u067f\u0633\u0652\u0644\u067f\u0645\u067f\u064a\u0652\u0646\u064e <br> Alhamdu lillahhil-ladzi ath-amanaa wa saqaana waja'alanaa muslimiin <br><br> Segala puji bagi Allah yang telah memberi makan kami dan minuman kami, serta menjadikan kami sebagai orang-orang islam. <br> ",
		
		" \ufe91\u067f\ufe8e\ufeb3\u0652\ufee4\u067f\ufeda\u064e \ufebf\ufedf\ufee0\u0651\ufeec\u067f\ufee2\u064e\u0651 \ufebf\u064e\ufea3\u0652\ufef4\u064e\ufe8e \ufeed\u064e\ufe91\u067f\ufe8e\ufeb3\u0652\ufee4\u067f\ufeda\u064e \ufebf\u064e\ufee3\u067f\ufeee\u0652\ufe95\u067f <br> Bismika allahumma ahya wabismika amuut <br><br>Ya Allah dengan menyebut namaMu aku hidup dan dengan menyebut namaMu aku mati<br>",
		
		"\ufebf\u064e\ufedf\u0652\ufea4\u064e\ufee4\u0652\ufeaa\u067f \u067f\ufedf\ufee0\ufeea\u067f \ufebf\ufedf\u064e\u0651\ufeac\u067f\ufeef \ufebf\u064e\ufea3\u0652\ufef4\u064e\ufe8e\ufee7\u064e\ufe8e \ufe91\u064e\ufecc\u0652\ufeaa\u064e \ufee3\u064e\ufe8e \ufebf\u064e\ufee3\u064e\ufe8e\ufe97\u064e\ufee8\u064e\ufe8e \ufeed\u064e \ufebf\u067f\ufedf\u064e\ufef4\u0652\ufeea\u067f \ufebf\ufedf\ufee8\u067f\u0651\ufeb8\u067f\ufeee\u0652\ufead\u067f <br> Alhamdulillahil ladzii ahyaanaa ba'damaa amaatanaa wa ilaihin nushuur <br><br>Segala puji bagi Allah yang telah menghidupkan kami setelah kami dimatikan dan kepadaNya kami akan kembali <br>",
		
		" \u0627\u064e\u0644\u0644\u0647\u067f\u0645\u0651\u064e \u0627\u067f\u0646\u0651\u0649\u0652 \u0627\u064e\u0639\u067f\u0648\u0652\u0630\u067f\u0628\u067f\u0643\u064e \u0645\u067f\u0646\u064e \u0627\u0644\u0652\u062e\u067f\u0628\u067f\u062b\u067f \u0648\u064e\u0627\u0644\u0652\u062e\u064e\u0628\u064e\u0622\u0626\u067f\u062b\u067f <br>Alloohumma inni a'uudzubika minal khubutsi wal khobaaitsi <br><br>Ya Allah, aku berlindung dari godaan syetan laki-laki dan syetan perempuan <br>",
		
		" \u063a\u067f\u067f\u0652\u0631\u064e\u0627\u0646\u064e\u0643\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u067f \u067f\u0644\u0644\u0647\u067f \u0627\u0644\u0651\u064e\u0630\u067f\u0649\u0652 \u0627\u064e\u0630\u0652\u0647\u064e\u0628\u064e \u0639\u064e\u0646\u0651\u0649 \u0627\u0652\u0644\u0627\u064e\u0630\u064e\u0649 \u0648\u064e\u0639\u064e\u0627\u067f\u064e\u0627\u0646\u067f\u0649\u0652 <br> Ghufroonakal hamdu lillaahil ladzii adzhaba'annil adzaa wa'aafaanii<br><br>Dengan mengharap ampunanMu, segala puji milik Allah yang telah menghilangkan kotoran dari badanku dan yang telah menyejahterakan<br>",
		
		" \u0631\u064e\u0628\u0651\u067f \u0632\u067f\u062f\u0652\u0646\u067f\u064a \u0639\u067f\u0644\u0652\u0645\u064b\u0627\u060c \u0648\u064e\u0627\u0631\u0652\u0632\u067f\u0642\u0652\u0646\u067f\u064a\u0652 \u067f\u064e\u0647\u0652\u0645\u064b\u0627 <br> Robbii Zidnii \u2018Ilmaa, Warzuqnii Fahmaa<br><br>Ya Alloh Tambahkanlah aku ilmu, Dan berilah aku karunia untuk dapat memahaminya,<br>",
		
		" \u0627\u0644\u0644\u064e\u0651\u0647\u067f\u0645\u064e\u0651 \u0623\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u067f\u060c \u0648\u064e\u0645\u067f\u0646\u0652\u0643\u064e \u0627\u0644\u0633\u064e\u0651\u0644\u0627\u064e\u0645\u067f\u060c \u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u0652\u062a\u064e \u064a\u064e\u0640\u0627 \u0630\u064e\u0627 \u0627\u0644\u0652\u062c\u064e\u0644\u0627\u064e\u0644\u067f \u0648\u064e\u0627\u0652\u0644\u0625\u067f\u0643\u0652\u0631\u064e\u0627\u0645\u067f<br>Allahuma anta salam wa minka salam tabarakta ya dzal jalali walikram<br><br>Ya Allah, Engkau pemberi keselamatan, dan dari-Mu keselamatan, Maha Suci Engkau, wahai Tuhan Yang Maha Agung dan Maha Mulia<br>",
		
		" \u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u067f \u0644\u067f\u0644\u064e\u0651\u0647\u067f \u0631\u064e\u0628\u067f\u0651 \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u064e\u0645\u067f\u064a\u0652\u0646\u064e<br>Alhamdulillahirabbil \u2018alamin<br><br>\u064a\u064e\u0631\u0652\u062d\u064e\u0645\u067f\u0643\u064e \u0627\u0644\u0644\u0647\u067f<br>Yarhamukallohu <br><br> \u064a\u064e\u0647\u0652\u062f\u067f\u064a\u0652\u0643\u067f\u0645\u067f \u0627\u0644\u0644\u0647\u067f \u0648\u064e\u064a\u064e\u0635\u0652\u0644\u067f\u062d\u067f \u0628\u064e\u0627\u0644\u064e\u0643\u067f\u0645\u064b <br>Yahdiikumulloohu wa yaslihu balakum<br><br>Segala puji bagi Allah yg menguasai seluruh alam.<br>Semoga Allah memberi rahmat kepadamu<br>Semoga Allah memberi petunjuk kepadamu dan membaguskan keadaanmu<br>",
		
		" \u0627\u0644\u0644\u0651\u064e\u0647\u067f\u0645\u0651\u064e \u0635\u064e\u064a\u0651\u067f\u0628\u064b\u0627 \u0646\u064e\u0627\u067f\u067f\u0639\u064b\u0627<br>Alloohumma shoyyiban naafi'an<br><br>Ya Allah, (jadikan hujan ini) hujan yang membawa manfaat.<br>",
		
		" \u0633\u067f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0651\u064e\u0630\u067f\u064a\u0652 \u064a\u067f\u0633\u064e\u0628\u0651\u067f\u062d\u067f \u0627\u0644\u0631\u0651\u064e\u0639\u0652\u062f\u067f \u0628\u067f\u062d\u064e\u0645\u067f\u062f\u067f\u0647\u067f \u0648\u064e\u0627\u0644\u0652\u0645\u064e\u0644\u0627\u064e\u0626\u067f\u0643\u064e\u0629\u067f \u0645\u067f\u0646\u0652 \u062e\u067f\u064a\u0652\u067f\u064e\u062a\u067f\u0647\u067f<br>Subhaanalladzi yusabbihur ra\u2019du bihamdihi wal malaaikatu min khiifatihi<br><br>Maha Suci Allah yang halilintar bertasbih dengan memujiNya, begitu juga para malaikat, karena takut kepadaNya<br>",
		
		" \u0627\u064e\u0644\u0644\u064e\u0651\u0647\u067f\u0645\u064e\u0651 \u0627\u062c\u0652\u0639\u064e\u0644\u0652 \u062e\u064e\u064a\u0652\u0631\u064e\u0639\u067f\u0645\u0652\u0631\u067f\u0649\u0652 \u0627\u064e\u062e\u067f\u0631\u064e\u0647\u067f \u0648\u064e\u062e\u064e\u064a\u0652\u0631\u064e\u0639\u064e\u0645\u064e\u0644\u067f\u0649\u0652 \u062e\u064e\u0648\u064e\u0627\u062a\u067f\u064a\u0652\u0645\u064e\u0647\u067f \u0648\u064e\u062e\u064e\u064a\u0652\u0631\u064e \u0627\u064e\u064a\u0627\u064e\u0651\u0645\u067f\u0649\u0652 \u064a\u064e\u0648\u0652\u0645\u064e \u0644\u067f\u0642\u064e\u0627\u0626\u067f\u0643\u064e<br>Allaahummaj\u2019al khayra \u2018umrii aakhirahu wa khayra \u2018amalii khawaatiimahu wa khayra ayyaamii yawma lliqaa\u2019ika<br><br>Ya Allah, jadikanlah sebaik-baik umurku pada ujungnya dan sebaik-baik amalku pada ujung akhirnya serta hariku pada saat aku menemui-Mu<br>",
		
		"\u0623\u064e\u0644\u0644\u064e\u0651\u0647\u067f\u0645\u064e\u0651 \u0627\u067f\u0652\u062a\u064e\u062d\u0652 \u0644\u067f\u064a\u0652 \u0623\u064e\u0628\u0652\u0648\u064e\u0627\u0628\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u062a\u067f\u0643\u064e<br>Alloohummaf tahlii abwaaba rohmatik<br><br>Ya Allah, bukakanlah bagiku pintu-pintu rahmat-Mu.<br>",
		
		"\u0623\u064e\u0644\u0644\u064e\u0651\u0647\u067f\u0645\u064e\u0651 \u0625\u067f\u0646\u067f\u0651\u064a\u0652 \u0623\u064e\u0633\u0652\u0623\u064e\u0644\u067f\u0643\u064e \u0645\u067f\u0646\u0652 \u067f\u064e\u0636\u0652\u0644\u067f\u0643\u064e<br>Alloohumma innii as aluka min fadhlik<br><br>Ya Allah, aku memohon karunia-Mu<br>",
		
		"\u0628\u067f\u0633\u0652\u0645\u067f \u0627\u0644\u0644\u0647\u067f \u0648\u064e\u0644\u064e\u062c\u0652\u0646\u064e\u0627 \u0648\u064e\u0628\u067f\u0633\u0652\u0645\u067f \u0627\u0644\u0644\u0647\u067f \u062e\u064e\u0631\u064e\u062c\u0652\u0646\u064e\u0627 \u060c \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0644\u0647\u067f \u062a\u064e\u0648\u064e\u0643\u064e\u0651\u0644\u0652\u0646\u064e\u0627 <br>Bismillahi walajnaa wa bismillahi kharajnaa wa-alallaahi tawak-kalnaa<br><br>Dengan nama Allah kami masuk rumah, dengan nama Allah aku keluar rumah, serta kepada-Nya aku berserah diri<br>",
		
		"\u0623\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u067f \u0644\u067f\u0644\u064e\u0651\u0647\u067f \u0631\u064e\u0628\u067f\u0651 \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u064e\u0645\u067f\u064a\u0652\u0646\u064e<br>Al'hamdulillaahirobbil 'aalamiin<br><br>Segala puji bagi Allah Tuhan seru sekalian alam.<br>",
		
		"\u0623\u064e\u0644\u0644\u064e\u0651\u0647\u067f\u0645\u064e\u0651 \u0625\u067f\u0646\u067f\u0651\u064a\u0652 \u0623\u064e\u0639\u067f\u0648\u0652\u0630\u067f\u0628\u067f\u0643\u064e \u0645\u067f\u0646\u0652 \u0639\u064e\u0645\u064e\u0644\u067f \u0627\u0644\u0634\u064e\u0651\u064a\u0652\u0637\u064e\u0627\u0646\u067f \u0648\u064e\u0633\u064e\u064a\u067f\u0651\u0623\u064e\u062a\u067f \u0627\u0652\u0644\u0627\u064e\u062d\u0652\u0644\u0627\u064e\u0645\u067f.<br>Allohumma inii a'uudzubika min'amalisy syaithooni wa sayyi-atil ahlaam<br><br>Ya Allah sesungguhnya aku berlindung kepada-Mu dari perbuatan setan dan dari mimpi-mimpi yang buruk.<br>",
		
		" \u0628\u067f\u0633\u0652\u0645\u067f \u0627\u0644\u0644\u0651\u0647\u067f \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0646\u067f \u0627\u0644\u0631\u0651\u064e\u062d\u067f\u064a\u0652\u0645\u067f<br>Bismillahirrahmanirrahim<br><br>Dengan menyebut nama Allah yang maha pemurah lagi maha penyayang <br>",
		
		"\u0627\u0644\u0644\u0651\u0647\u067f\u0645\u0651\u064e \u0627\u064e\u0644\u0652\u0647\u067f\u0645\u0652\u0646\u067f\u0649 \u0631\u067f\u0634\u0652\u062f\u067f\u0649 \u0648\u064e\u0627\u064e\u0639\u067f\u0630\u0652\u0646\u0649\u067f \u0645\u067f\u0646\u0652 \u0634\u064e\u0631\u067f\u0651 \u0646\u064e\u067f\u0652\u0633\u067f\u0649. <br>Allahumma alhimnii rusydii wa a'idznii min syarri nafsii <br><br>Ya Allah, ilhamkanlah kepadaku kecerdasan dan lindungilah aku dari kejahatan nafsuku<br>",
		
		"\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u067f\u0645\u064e\u0651 \u0627\u067f\u0646\u067f\u0651\u0649\u0652 \u0627\u064e\u0639\u067f\u0648\u0652\u0630\u067f\u0628\u067f\u0643\u064e \u0645\u067f\u0646\u0652 \u062c\u064e\u0647\u0652\u062f\u067f\u0627\u0644\u0652\u0628\u064e\u0644\u064e\u0627\u0621\u067f \u0648\u064e\u062f\u064e\u0631\u0652\u0643\u067f \u0627\u0644\u0634\u064e\u0651\u0642\u064e\u0627\u0621\u067f \u0648\u064e\u0633\u067f\u0648\u0652\u0621\u067f \u0627\u0644\u0652\u0642\u064e\u0636\u064e\u0627\u0621\u067f \u0648 \u0634\u064e\u0645\u064e\u0627\u062a\u064e\u0629\u067f \u0627\u0644\u0652\u0627\u064e\u0639\u0652\u062f\u064e\u0627\u0621\u067f<br>Allahumma inni a'udzubika min jahdil bala'i wa darkisy-syaqa'i wa su-il qadha'i wa syamatatil a'da'i<br><br>Ya Allah, aku berlindung kepada-Mu dari menemui penderitaan, dari takdir yg buruk & dari keberhasilan musuh.<br>",
		
		"\u0627\u064e\u0644\u0644\u0647\u067f\u0645\u0651\u064e \u0631\u064e\u0628\u0651\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0633\u067f \u0627\u064e\u0630\u0652\u0647\u067f\u0628\u067f \u0627\u0644\u0652\u0628\u064e\u0623\u0652\u0633\u064e \u0627\u064e\u0634\u0652\u067f\u067f \u0623\u064e\u0646\u0652\u062a\u064e \u0627\u0644\u0634\u0651\u064e\u0627\u067f\u067f\u064a \u0644\u0627\u064e\u0634\u067f\u067f\u064e\u0627\u0621\u064e \u0625\u067f\u0644\u0627\u0651\u064e\u0634\u067f\u067f\u064e\u0627\u0624\u067f\u0643\u064e \u0634\u067f\u067f\u064e\u0627\u0621\u064b \u0644\u0627\u064e\u064a\u067f\u063a\u064e\u0627\u062f\u067f\u0631\u067f \u0633\u064e\u0642\u064e\u0645\u064b\u0627 <br>Allahumma rabban naasi adzhibil ba'sa asyfi antasy syaafii laa syifaa'a illaa syifaa'uka syifaa'an laa yughaadiru saqoman<br><br>Ya Allah Wahai Tuhan segala manusia, hilangkanlah penyakitnya, sembukanlah ia. (hanya) Engkaulah yang dapat menyembuhkannya, tidak ada kesembuhan melainkan kesembuhan dariMu, kesembuhan yang tidak kambuh lagi.<br>",
		
		"\u0633\u067f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u067f\u064a\u0652 \u0633\u064e\u062e\u064e\u0651\u0631\u064e \u0644\u064e\u0646\u064e\u0627 \u0647\u064e\u0630\u064e\u0627 \u0648\u064e \u0645\u064e\u0627 \u0643\u067f\u0646\u064e\u0651\u0627 \u0644\u064e\u0647\u067f \u0645\u067f\u0642\u0652\u0631\u067f\u0646\u067f\u064a\u0652\u0646\u067f \u0648\u064e \u0625\u067f\u0646\u064e\u0651\u0627 \u0625\u067f\u0644\u064e\u0649 \u0631\u064e\u0628\u067f\u0651\u0646\u064e\u0627 \u0644\u064e\u0645\u067f\u0646\u0652\u0642\u064e\u0644\u067f\u0628\u067f\u0648\u0652\u0646\u067f <br>Subhaanalladzii sakhoro lanaa haadzaa wamaa kunnaa lahuu muqriniina wa innaa ilaa robbinaa lamunqolibuun<br><br>Maha Suci Allah yang telah menundukkan semua ini bagi kami, padahal kami sebenarnya tidak mampu menguasainya dan sesungguhnya kami akan kembali kepada Allah.<br>",
		
		"\u0631\u0651\u064e\u0628\u0651\u067f\u0627\u063a\u0652\u067f\u067f\u0631\u0652\u0644\u067f\u0649\u0652 \u0648\u064e\u0644\u067f\u0648\u064e\u0627\u0644\u067f\u062f\u064e\u0649\u0651\u064e \u0648\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0647\u067f\u0645\u064e\u0627 \u0643\u064e\u0645\u064e\u0627 \u0631\u064e\u0628\u0651\u064e\u064a\u064e\u0627\u0646\u067f\u0649\u0652 \u0635\u064e\u063a\u067f\u064a\u0652\u0631\u064b\u0627<br>Rabbighfirlii waliwaalidayya war hamhumaa kama rabbayaanii shagiiraa<br><br>Wahai Tuhanku, ampunilah aku dan kedua orang tuaku (Ibu dan Bapakku), sayangilah mereka seperti mereka menyayangiku diwaktu kecil<br>",
		
		"\u0623\u064e\u0644\u0644\u064e\u0651\u0651\u0647\u067f\u0645\u064e\u0651 \u0643\u064e\u0645\u064e\u0627 \u062d\u064e\u0633\u064e\u0651\u0646\u0652\u062a\u064e \u062e\u064e\u0644\u0652\u0642\u067f\u064a\u0652 \u067f\u064e\u062d\u064e\u0633\u067f\u0651\u0646\u0652 \u062e\u067f\u0644\u067f\u0642\u067f\u064a\u0652<br>Alloohumma kamaa hassanta kholqii fahassin khuluqii<br><br>Ya Allah, Engkau telah memperbagus rupaku, maka perbaguskanlah akhlakku.<br>",
		
		"\u0623\u064e\u0644\u0644\u064e\u0651\u0651\u0647\u067f\u0645\u064e\u0651 \u0631\u064e\u0628\u064e\u0651 \u0647\u064e\u0630\u067f\u0647\u067f \u0627\u0644\u062f\u064e\u0651\u0639\u0652\u0648\u064e\u0629\u067f \u0627\u0644\u062a\u064e\u0651\u0627\u0645\u064e\u0651\u0629\u067f<br>Alloohumma robbahaadzihidda'watittaammati <br><br>\u0648\u0627\u0644\u0635\u064e\u0651\u0644\u0627\u064e\u0629\u067f \u0627\u0644\u0652\u0642\u064e\u0627\u0626\u067f\u0645\u064e\u0629\u067f<br>washolaatil qoo imati<br><br>\u0623\u064e\u062a\u067f \u0633\u064e\u064a\u067f\u0651\u062f\u064e\u0646\u064e\u0627 \u0645\u067f\u062d\u064e\u0645\u064e\u0651\u062f\u064e\u0646\u067f \u0627\u0644\u0652\u0648\u064e\u0633\u067f\u064a\u0652\u0644\u064e\u0629\u064e \u0648\u064e \u0627\u0644\u0652\u067f\u064e\u0636\u067f\u064a\u0652\u0644\u064e\u0629\u064e<br>aati muhammadanil wasiilatawal fadhiilata<br><br>\u0648\u064e \u0627\u0628\u0652\u0639\u064e\u062b\u0652\u0647\u067f \u0645\u064e\u0642\u064e\u0627\u0645\u064b\u0627 \u0645\u064e\u062d\u0652\u0645\u067f\u0648\u0652\u062f\u064e \u0627\u0644\u064e\u0651\u0630\u067f\u064a\u0652 \u0648\u064e \u0639\u064e\u062f\u0652\u062a\u064e\u0647\u067f<br>Waba'atshu maqooman mahmuudanilladzii wa'adtah<br><br>Ya Allah, yang mempunyai seruan yang sempurna ini dan sholat yang tegakkan ini berkahilah dan limpahkanlah kepadanya tempat yang terpuji yang telah Engkau janjikan.<br>",
		
		"\u0628\u067f\u0633\u0652\u0645\u067f \u0627\u0644\u0644\u0647\u067f\u060c \u0627\u064e\u0644\u0644\u0647\u067f\u0645\u0651\u064e \u0627\u067f\u0646\u067f\u0651\u0649 \u0627\u064e\u0633\u0652\u0623\u064e\u0644\u067f\u0643\u064e \u0645\u067f\u0646\u0652 \u062e\u064e\u064a\u0652\u0631\u067f\u0647\u067f \u0648\u064e\u062e\u064e\u064a\u0652\u0631\u067f\u0645\u064e\u0627\u0647\u067f\u0648\u064e\u0644\u064e\u0647\u067f \u0648\u064e\u0627\u064e\u0639\u067f\u0648\u0652\u0630\u067f\u0628\u067f\u0643\u064e \u0645\u067f\u0646\u0652 \u0634\u064e\u0631\u067f\u0651\u0647\u067f \u0648\u064e\u0634\u064e\u0631\u067f\u0651\u0645\u064e\u0627\u0647\u067f\u0648\u064e\u0644\u064e\u0647\u067f.<br>Bismillahir rahmanir rahim. Allahumma inni as-aluka min khairihi wa khairi ma huwa lahu, wa a\u2019uzubika min syarrihi wa syarri ma huwa lahu<br><br>Dengan nama Allah yang Maha Pengasih lagi Maha Penyayang. Ya Allah, aku memohon kepada-Mu dari kebaikan pakaian ini dan dari kebaikan sesuatu yang di pakaian ini, dan aku berlindung kepada-Mu dari kejahatan pakaian ini dan kejahatan yang ada di pakaian ini.<br>",
		
		"\u0628\u067f\u0633\u0652\u0645\u067f \u0627\u0644\u0644\u0647\u067f \u0627\u0644\u064e\u0651\u0630\u067f\u064a\u0652 \u0644\u0627\u064e \u0625\u067f\u0644\u064e\u0647\u064e \u0625\u067f\u0644\u0627\u064e\u0651 \u0647\u067f\u0648\u064e <br>Bismillaahilladzii laa ilaaha illaa huwa<br><br>Dengan nama Allah yang tidak ada Tuhan selain Dia.<br>",
		
		" \u0628\u067f\u0633\u0652\u0645\u067f \u0627\u0644\u0644\u0647\u067f \u062a\u064e\u0648\u064e\u0643\u0651\u064e\u0644\u0652\u062a\u067f \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0644\u0647\u067f \u0644\u0627\u064e\u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627\u064e\u0642\u067f\u0648\u0651\u064e\u0629\u064e \u0627\u067f\u0644\u0627\u0651\u064e \u0628\u067f\u0627\u0644\u0644\u0647\u067f<br>Bismillahi tawakkaltu'alalloohi laa hawlaa walaa quwwata illaa billaahi<br><br>Dengan menyebut nama Allah aku bertawakal kepada Allah, tiada daya kekuatan melainkan dengan Allah.<br>",
		
		" \u0627\u064e\u0634\u0652\u0647\u064e\u062f\u067f \u0627\u064e\u0646\u0652 \u0644\u0622\u0651\u0627\u067f\u0644\u064e\u0647\u064e \u0627\u067f\u0644\u0627\u0651\u064e\u0627\u0644\u0644\u0647\u067f  \u0648\u064e\u0627\u064e\u0634\u0652\u0647\u064e\u062f\u067f \u0627\u064e\u0646\u0651\u064e \u0645\u067f\u062d\u064e\u0645\u0651\u064e\u062f\u064b\u0627\u0639\u064e\u0628\u0652\u062f\u067f\u0647\u067f \u0648\u064e\u0631\u064e\u0633\u067f\u0648\u0652\u0644\u067f\u0647\u067f. \u0627\u064e\u0644\u0644\u0647\u067f\u0645\u0651\u064e \u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u067f\u0649\u0652 \u0645\u067f\u0646\u064e \u0627\u0644\u062a\u0651\u064e\u0648\u0651\u064e\u0627\u0628\u067f\u064a\u0652\u0646\u064e \u0648\u064e\u0627\u062c\u0652\u0639\u064e\u0644\u0652\u0646\u067f\u0649\u0652 \u0645\u067f\u0646\u064e \u0627\u0644\u0652\u0645\u067f\u062a\u064e\u0637\u064e\u0647\u067f\u0651\u0631\u067f\u064a\u0652\u0646\u064e<br>Asyhadu allaa ilaaha illallohu wa asyhadu anna muhammadan 'abduhuuwa rosuuluhuu, alloohummaj'alnii minattawwaabiina waj'alnii minal mutathohhiriina <br><br>Aku mengaku bahwa tidak ada Tuhan selain Allah Yang Maha Esa, tidak ada sekutu bagi-Nya, dan aku mengaku bahwa Nabi Muhammad itu adalah hamba dan Utusan Allah. Ya Allah, jadikanlah aku dari golongan orang-orang yang bertaubat dan jadikanlah aku dari golongan orang-orang yang bersuci (sholeh)<br>",
		
		" \u0627\u064e\u0644\u0644\u0647\u067f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u060c \u0627\u064e\u0644\u0644\u0647\u067f \u0627\u064e\u0643\u0652\u0628\u064e\u0631<br>Allahu Akbar Allahu Akbar<br><br>\u0623\u064e\u0634\u0652\u0647\u064e\u062f\u067f \u0627\u064e\u0646\u0652 \u0644\u0627\u064e \u0627\u067f\u0644\u064e\u0647\u064e \u0625\u067f\u0644\u0627\u0651\u064e\u0627\u0644\u0644\u0647\u067f<br>Asyhadu alla illahaillallah<br><br>\u0627\u064e\u0634\u0652\u0647\u064e\u062f\u067f \u0627\u064e\u0646\u0651\u064e \u0645\u067f\u062d\u064e\u0645\u0651\u064e\u062f\u064b\u0627 \u0631\u064e\u0633\u067f\u0648\u0652\u0644\u067f \u0627\u0644\u0644\u0647\u067f<br>Asyhadu anna Muhammadar rasulullah<br><br>\u062d\u064e\u064a\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u067f <br>Haiyaalas solah <br><br>\u062d\u064e\u064a\u0651\u064e \u0639\u064e\u0644\u064e\u0649 \u0627\u0644\u0652\u067f\u064e\u0644\u0627\u064e\u062d\u067f<br>Haiyaalal falah<br><br>\u0642\u064e\u062f\u0652 \u0642\u064e\u0627\u0645\u064e\u062a\u067f \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u067f \u060c \u0642\u064e\u062f\u0652 \u0642\u064e\u0627\u0645\u064e\u062a\u067f \u0627\u0644\u0635\u0651\u064e\u0644\u0627\u064e\u0629\u067f<br>Qadqamatis solah, Qadqamatis solah<br><br>\u0627\u064e\u0644\u0644\u0647\u067f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u060c \u0627\u064e\u0644\u0644\u0647\u067f \u0627\u064e\u0643\u0652\u0628\u064e\u0631<br>Allahu Akbar Allahu Akbar<br><br>\u0644\u0627\u064e \u0625\u067f\u0644\u064e\u0647\u064e \u0625\u067f\u0644\u0627\u0651\u064e\u0627\u0644\u0644\u0647<br>La ilahaillallah<br><br><br>Allah Maha Besar, Allah Maha Besar.<br>Aku menyaksikan bahawa Tiada Tuhan melainkan Allah.<br>Aku menyaksikan bahawa Muhammad itu pesuruh Allah.<br>Marilah Sembahyang.<br>Marilah kepada kejayaan.<br>Sesungguhnya sudah hampir mengerjakan sembahyang.<br>Allah Maha Besar, Allah Maha Besar.<br>Tiada Tuhan melainkan Allah.<br>",
	};
	
	/* Write music file or song to be play */
	public static int[] song_playlist = {
		R.raw.doa_sebelum_makan, R.raw.doa_sesudah_makan, R.raw.doa_sebelum_tidur,
		R.raw.doa_bangun_tidur, R.raw.doa_masuk_kamar_mandi, R.raw.doa_keluar_kamar_mandi, 
		R.raw.doa_sebelum_belajar, R.raw.doa_setelah_sholat, R.raw.doa_ketika_bersin,
		R.raw.doa_ketika_hujan, R.raw.doa_mendengar_petir, R.raw.doa_khusnul_khotimah,
		R.raw.doa_masuk_masjid,R.raw.doa_keluar_masjid,R.raw.doa_masuk_rumah,
		R.raw.doa_mimpi_baik,R.raw.doa_mimpi_buruk,R.raw.doa_memulai_pekerjaan,
		R.raw.doa_mohon_kecerdasan, R.raw.doa_keselamatan, R.raw.doa_menjenguk_orang_sakit,
		R.raw.doa_naik_kendaraan, R.raw.doa_untuk_kedua_orang_tua, R.raw.doa_bercermin,
		R.raw.doa_sesudah_adzan, R.raw.doa_berpakaian, R.raw.doa_melepas_pakaian,
		R.raw.doa_keluar_rumah, R.raw.doa_setelah_wudhu, R.raw.iqomah 
	};
	
	/**
	 * Expects the launching Intent to carry an int extra "position" that is a valid index into the
	 * four arrays.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.songplay_activity);
		
		// The banner ad is requested once here and never refreshed by this class.
		mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        // The interstitial is loaded only here, so myRunnable can show only this one load.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId( getResources().getString(R.string.admob_publisher_interstitial_id) );
        mInterstitial.loadAd(new AdRequest.Builder().build());
        
		txttitle = (TextView) findViewById(R.id.text_heading);
		txtsong = (TextView) findViewById(R.id.text_songyrics);
		txtstarttime = (TextView) findViewById(R.id.xstarttimer);
        txtendtime = (TextView) findViewById(R.id.xendtimer);
        seekbar = (SeekBar) findViewById(R.id.seekBar1);
		imgplay = (ImageView) findViewById(R.id.imgbtnplypause);
		imgabout = (ImageView) findViewById(R.id.about_uspla);
		imghome = (ImageView) findViewById(R.id.ximgvwHome);
		layout = (RelativeLayout) findViewById(R.id.FrameLayout1);
		
		// The extras are read without a fallback, so callers must always supply "position".
		Bundle extras = getIntent().getExtras();
		position = extras.getInt("position");		
		// The same index picks the background, heading, text and audio below, which keeps all four
		// in step.
		layout.setBackgroundResource(gam[position]);
		
		txttitle.setText(song_heading[position]);
		
		// Html.fromHtml turns each <br> in the entry into a line break, and toString drops any
		// styling spans, so the view gets plain multi-line text.
		String lyrics = Html.fromHtml(song_lyrics[position]).toString();
		txtsong.setText(lyrics);

		// MediaPlayer.create returns a player that is already prepared, so the tap handler can
		// call start() directly without prepare().
		mediaPlayer = MediaPlayer.create(SongPlay_Activity.this, song_playlist[position]);
		
		// Does not start playback; it only attaches the tap handler, so the track stays silent
		// until the user taps imgplay.
		play();
		
		imgabout.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				// Opens the About screen on top of this one; playback state is unchanged apart
				// from the usual onPause.
				Intent about_ = new Intent(getApplicationContext(),About.class);
				startActivity(about_);
			}			
		});
		
		imghome.setOnClickListener(new View.OnClickListener() {				
			public void onClick(View v) {
				// With the default behaviour this finishes the activity, which leads to onDestroy
				// releasing the player and cancelling the timers.
				onBackPressed();	
			}
		});
		
		seekbar.setOnTouchListener(new View.OnTouchListener() {			
			public boolean onTouch(View v, MotionEvent event) {
				
				// Seeks only while playing. This also guarantees that
				// mediaFileLengthInMilliseconds has been set, since playing requires a prior tap;
				// while paused, touches move the bar without changing the player position.
				if (mediaPlayer.isPlaying()){
					SeekBar sb = (SeekBar) v;
					// Treats progress as a percentage, matching how primarySeekBarProgressUpdater
					// sets it. For a 45,678 ms track at progress 50: 45,678 / 100 = 456 by integer
					// division, then 456 * 50 = 22,800 ms.
					int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
					mediaPlayer.seekTo(playPositionInMillisecconds);
				}				
				// Returning false leaves the touch unconsumed, so the SeekBar still handles it and
				// moves its own thumb.
				return false;
			}
		});
		
		mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {			
			public void onBufferingUpdate(MediaPlayer mp, int percent) {
				// percent is 0..100, the same scale as the primary progress, so the buffered part
				// lines up with the played part.
				seekbar.setSecondaryProgress(percent);
			}
		});
	}

	/**
	 * Named play, but it only installs the click listener; all start and pause logic runs later,
	 * on the UI thread, each time imgplay is tapped.
	 */
	public void play()
	{
		imgplay.setOnClickListener(new View.OnClickListener() {				
			public void onClick(View v) {
				
				// Re-read on every tap and stored for the seek listener and progress math. Before
				// the first tap this field is still 0.
				mediaFileLengthInMilliseconds = mediaPlayer.getDuration(); // gets the song length in milliseconds
				
			    // For 125,000 ms: 125,000 / 1000 = 125, and 125 % 60 = 5 seconds; 125,000 / 60000
			    // = 2 minutes. The label becomes "0" + 2 + "." + "05" = "02.05".
			    int secs = (mediaFileLengthInMilliseconds / 1000) % 60;  
			    int mins = (mediaFileLengthInMilliseconds / 60000) % 60;
				txtendtime.setText("0" + mins+"." + pad(secs));

				// The branch follows the player's own state, not a separate flag, so the button
				// image and the player cannot drift apart.
				if (!mediaPlayer.isPlaying()) {
					mediaPlayer.start();
					// Looping makes the track restart at its end instead of completing, so
					// isPlaying stays true and the once-a-second tick chain keeps running.
					mediaPlayer.setLooping(true);
					imgplay.setImageResource(R.drawable.stop);
					// Stops the blink started by an earlier pause, leaving the label fully visible
					// again.
					txtstarttime.clearAnimation();					
				} 
				else 
				{  
					mediaPlayer.pause();

					// blink the elapsed time while paused
					Animation anim = new AlphaAnimation(0.0f, 1.0f);
					// Fades from invisible to fully visible over 100 ms after a 20 ms offset, and
					// repeats until clearAnimation is called on the next start.
					anim.setDuration(100);
					anim.setStartOffset(20);
					anim.setRepeatCount(Animation.INFINITE);
					
					txtstarttime.startAnimation(anim);
					imgplay.setImageResource(R.drawable.play_btn);						
				}
				// After a start, the player is playing, so this posts a fresh tick. After a pause,
				// it only sets the bar once; any tick already pending runs one more time, sees the
				// paused player and does not repost, which ends the chain.
				primarySeekBarProgressUpdater();	
			}			
		});
	}
	
	/**
	 * Runs on the UI thread, both from the tap handler and from each tick, because handler was
	 * created on the main thread; that is why it can update views directly.
	 */
	private void primarySeekBarProgressUpdater() {
		// Uses float division so the fraction is not truncated to 0. For 30,000 ms played of
		// 120,000 ms, 0.25 * 100 = 25; the cast to int truncates, so 29.9 becomes 29.
		seekbar.setProgress((int)(((float)mediaPlayer.getCurrentPosition()/mediaFileLengthInMilliseconds)*100)); // This math construction give a percentage of "was playing"/"song length"
		

		// Only a playing player schedules the next tick; this check is what stops the
		// once-a-second chain after a pause.
		if (mediaPlayer.isPlaying()) {
			// Each tick builds a new Runnable and stores it in progressTick. A tick still pending from
			// before a pause is removed first, so that field always holds the only one posted, which
			// is what onDestroy removes.
			handler.removeCallbacks(progressTick);
			// Each tick first calls the updater, which schedules the next tick, and then refreshes
			// the elapsed label, so the label and bar advance together about once a second.
			progressTick = new Runnable() {
			    public void run() {
			    	
			    	// When this runs, the current progressTick has already been dequeued, so the
			    	// removeCallbacks inside the updater has nothing to cancel and simply replaces
			    	// the field with the next tick.
			    	primarySeekBarProgressUpdater();
			    	// Fills the elapsed-time label in the same "0m.ss" form as the end time.
			    	int currentPosition = mediaPlayer.getCurrentPosition();
				    // Same arithmetic as the end-time label: at 61,500 ms the label shows "01.01".
				    int secs = (currentPosition / 1000) % 60;  
				    int mins = (currentPosition / 60000) % 60;
				    txtstarttime.setText("0" + mins+"." + pad(secs));
			    }
			};
			// A one-second delay gives whole-second steps on the label; the bar moves by whole
			// percentage points, so on long tracks it may not change on every tick.
			handler.postDelayed(progressTick,1000);
		}
	}
	
	/**
	 * Pads seconds to two digits, so 7 becomes "07" and 42 stays "42".
	 */
	private String pad(int secs) {
	  // Callers pass seconds already reduced with % 60, so the input is 0..59 and the result is
	  // always two characters.
	  if (secs >= 10)
	    return String.valueOf(secs);
	  return "0" + secs;
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity, the
	 * main thread, so every tick it runs may touch views.
	 */
	private final Handler handler = new Handler();

	/**
	 * Kept apart from handler so that the ad timer and the progress ticks are posted and removed
	 * independently; myRunnable is posted only through h.
	 */
	private Handler h = new Handler();
	/**
	 * Shows the interstitial only if it has finished loading, then reposts itself every 600000 ms
	 * (10 minutes). onPause and onDestroy remove the pending one.
	 */
	private Runnable myRunnable = new Runnable() {
		// After the first run from onPause, the runnable keeps itself alive by reposting, so it
		// repeats until removeCallbacks is called on h.
		public void run(){
			if (mInterstitial.isLoaded()) {
				mInterstitial.show();
			}
			// Reposts whether or not an ad was shown, so an ad that was not loaded yet gets
			// another chance ten minutes later.
			h.postDelayed(myRunnable, 600000);
		}
	};
	
	@Override
	public void onPause() {
		// Playback is not paused here, so a looping track keeps playing while the activity is in
		// the background.
		super.onPause();
		// Every pause schedules a first show 360000 ms (6 minutes) later, in place of any pending
		// one.
		h.removeCallbacks(myRunnable);
		h.postDelayed(myRunnable, 360000);
	}
	
	@Override
	public void onDestroy() {
		// Runs on the main thread, like every tick, so no posted runnable can execute between
		// releasing the player below and removing the callbacks.
		super.onDestroy();
		// stop comes before release so the player leaves its playing state before its resources
		// are freed; it is called even if the track was never started.
		mediaPlayer.stop();
		mediaPlayer.release();
		// Once this is null, any later use of the player would throw, which is why the pending
		// tick is removed in this same call.
		mediaPlayer = null;
		// Removes the pending progress tick and ad so they cannot run after the activity is destroyed.
		handler.removeCallbacks(progressTick);
		h.removeCallbacks(myRunnable);
	}
}
