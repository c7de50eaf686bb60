/*
 * Holds the loaded list of apps. Global.winobj keeps the shared instance, which AppStateTest
 * replaces before each test.
 */
package com.vellanex.pharmacologyandroid;

import java.util.ArrayList;

public class WinObj {
	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
