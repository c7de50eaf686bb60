/*
 * Static state shared across the app's screens: the loaded app tree, the root and channel tree,
 * the search list and the current selection indices. These values outlive any single activity, so
 * AppStateTest puts most of them back to their declared values before each test.
 */
package com.vellanex.pharmacologyandroid;

import java.util.ArrayList;

public class Global {
	// false skips the grid's login and purchase checks
	public static boolean serversideornot = true;
	public static WinObj winobj = new WinObj();
	public static String type = "";
	public static int flag;
	public static boolean mainsubject = false;
	public static String market = "google";
	public static int searchflag;
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static int appid;
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid;
	public static int channelid;
}
