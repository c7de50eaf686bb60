package com.vellanex.pharmacologyandroid;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

// An item of the scroll: its text with its ringed image above it.
public class MyView extends TextView {

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Puts the bitmap above the text at its own size, replacing any drawable set before.
	 */
	public void setBt(Bitmap bt) {
		setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(getResources(), bt), null, null);
	}
}
