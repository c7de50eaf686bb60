/*
 * Base class for the Robolectric tests. Before each test it takes the application object, opens
 * the SecurePreferences file the activity reads plus a plain subscription file, stores user key u1
 * and puts Global's static fields back to their declared values. Subclasses then call chapter() to
 * fill in item titles, offline() to drop the network, and launch() to run the activity.
 */
package com.vellanex.pharmacologyandroid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.securepreferences.SecurePreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

// Sets the app state that the screen before HalfCircleOuterActivity sets, then launches it.
@RunWith(RobolectricTestRunner.class)
public abstract class AppStateTest {
	protected GlobalApplicationClass gas;
	protected SharedPreferences prefs;
	protected SharedPreferences subscription;

	@Before
	public void resetState() {
		gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		prefs = new SecurePreferences(gas, "sharedPreferences_" + gas.getPackageName());
		subscription = gas.getSharedPreferences("subscription", Context.MODE_PRIVATE);
		// commit() writes synchronously, so the key is readable once the activity starts. u1 is
		// the suffix of the per-user keys the tests build, such as ModuleDone_1_1_u1.
		prefs.edit().putString("user_key", "u1").commit();
		// Static fields keep their values between tests in one JVM, so each one changed here is
		// set back explicitly.
		Global.serversideornot = true;
		Global.winobj = new WinObj();
		Global.type = "";
		Global.flag = 0;
		Global.mainsubject = false;
		Global.market = "google";
		Global.GlobalSearchList = new ArrayList<SearchBean>();
		Global.appid = 0;
		Global.rootarray = new ArrayList<RootBean>();
		Global.rootid = 0;
		Global.channelid = 0;
	}

	// A chapter whose items have these titles; image names are the titles in lower case.
	protected void chapter(String... titles) {
		ArrayList<String> images = new ArrayList<String>();
		for (String title : titles) {
			// Lower-casing maps, for example, FlashCard to flashcard, the drawable name the
			// activity passes to getIdentifier.
			images.add(title.toLowerCase());
		}
		gas.setImagename(images);
		gas.setInnerTextArrayforOuterHalfCircle(new ArrayList<String>(Arrays.asList(titles)));
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(titles.length);
	}

	protected void offline() {
		ConnectivityManager cm = (ConnectivityManager) gas.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, NetworkStatus reports not connected. The adapter tests expect
		// that to end in a network-error toast.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	protected HalfCircleOuterActivity launch() {
		// setup() runs create, start, post-create, resume and visible, so onCreate has already
		// built both adapters when a test reads them.
		return Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
	}
}
