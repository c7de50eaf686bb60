/*
 * Application subclass that carries state from one screen to the next. It holds the current
 * subject key, the network status text, the selected module and sub-item ids, and the image names
 * and titles of a chapter's items together with their count. HalfCircleOuterActivity and
 * NetworkStatus reach it by casting the application context. It also answers two device questions,
 * whether the screen is tablet-sized and how long its diagonal is in inches, which
 * ScrollAdapterTest uses to tell its layouts apart.
 */
package com.vellanex.pharmacologyandroid;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public class GlobalApplicationClass extends Application {
	private String subjectkey = "";
	private String networkStatus = "";
	private int clickInnerCircleTagId;
	/**
	 * Kept one lower than the module number in ModuleDone_ preference keys, because
	 * HalfCircleOuterActivity adds 1 when it builds the key.
	 */
	private int tagIdModule;
	private int clickSubInnerCircleTagId;
	/**
	 * Drawable names that are looked up with getIdentifier. Index i must line up with index i of
	 * innerTextArrayforOuterHalfCircle.
	 */
	private ArrayList<String> imagename = new ArrayList<String>();
	private ArrayList<String> innerTextArrayforOuterHalfCircle = new ArrayList<String>();
	/**
	 * Must not exceed the size of either item list, because HalfCircleOuterActivity loops up to
	 * this count and indexes both lists, which would throw IndexOutOfBoundsException past their
	 * end.
	 */
	private int innerlengthOfTextArrayforOuterHalfCircle;
	private int totalModule;
	private int statemanage;
	private String fromWhereSubscriptionCall = "";

	// A large or extra large screen counts as a tablet.
	public boolean isTablet() {
		// The mask keeps only the screen-size bits of screenLayout. The >= test works because the
		// size constants rise from small to xlarge: a normal phone fails it and an xlarge test
		// qualifier passes.
		return (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	// The diagonal of the display in inches.
	public double getScreenInches() {
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Each axis is converted separately because xdpi and ydpi can differ. For example, 1280 px
		// at 160 dpi is 8 in and 800 px at 160 dpi is 5 in, so the result is sqrt(64 + 25) ≈ 9.43.
		double x = dm.widthPixels / dm.xdpi;
		double y = dm.heightPixels / dm.ydpi;
		return Math.sqrt(x * x + y * y);
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public ArrayList<String> getInnerTextArrayforOuterHalfCircle() {
		return innerTextArrayforOuterHalfCircle;
	}

	/**
	 * Stores the caller's list, not a copy. ScrollAdapterTest edits a title through the getter
	 * after setting the list.
	 */
	public void setInnerTextArrayforOuterHalfCircle(ArrayList<String> innerTextArrayforOuterHalfCircle) {
		this.innerTextArrayforOuterHalfCircle = innerTextArrayforOuterHalfCircle;
	}

	public int getInnerlengthOfTextArrayforOuterHalfCircle() {
		return innerlengthOfTextArrayforOuterHalfCircle;
	}

	public void setInnerlengthOfTextArrayforOuterHalfCircle(int innerlengthOfTextArrayforOuterHalfCircle) {
		this.innerlengthOfTextArrayforOuterHalfCircle = innerlengthOfTextArrayforOuterHalfCircle;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public String getFromWhereSubscriptionCall() {
		return fromWhereSubscriptionCall;
	}

	public void setFromWhereSubscriptionCall(String fromWhereSubscriptionCall) {
		this.fromWhereSubscriptionCall = fromWhereSubscriptionCall;
	}
}
