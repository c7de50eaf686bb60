/*
 * One grid cell: a decoded bitmap, its caption, and a done marker that HalfCircleOuterActivity
 * sets to 1 for a finished item and 0 for any other.
 */
package com.vellanex.pharmacologyandroid;

import android.graphics.Bitmap;

public class GridBean {
	private Bitmap imageId;
	private String imageText;
	private int greenflag;

	public GridBean(Bitmap imageId, String imageText, int greenflag) {
		this.imageId = imageId;
		this.imageText = imageText;
		this.greenflag = greenflag;
	}

	public Bitmap getImageId() {
		return imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}
}
