/*
 * Holds one app's title, image name and chapter list, all set once in the constructor. The getter
 * returns the stored list itself, so a change made through it is seen by every holder of this
 * bean.
 */
package com.vellanex.pharmacologyandroid;

import java.util.ArrayList;

public class AppBean {
	private String apptitle;
	private String appimagename;
	private ArrayList<ChepterBean> chepterlist;

	public AppBean(String apptitle, String appimagename, ArrayList<ChepterBean> chepterlist) {
		this.apptitle = apptitle;
		this.appimagename = appimagename;
		this.chepterlist = chepterlist;
	}

	public String getApptitle() {
		return apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public ArrayList<ChepterBean> getChepterlist() {
		return chepterlist;
	}
}
