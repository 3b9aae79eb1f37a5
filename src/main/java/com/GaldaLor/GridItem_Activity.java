package com.GaldaLor;

import android.graphics.Bitmap;

/**
 * One tile of the prayer grid: its picture and its title.
 */
public class GridItem_Activity {

	private Bitmap image;
	private String title;

	public GridItem_Activity(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
