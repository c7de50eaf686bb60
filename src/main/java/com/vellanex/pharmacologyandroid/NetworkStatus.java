/*
 * Maps the active network to one of three status texts (Wi-Fi, mobile data or not connected),
 * records that text on the application object and returns it. Any connected type other than Wi-Fi
 * counts as mobile data.
 */
package com.vellanex.pharmacologyandroid;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStatus {

	// Reads the active network and stores its status text in the application object.
	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status;
		// A null active network, as AppStateTest.offline() sets up, falls to the not-connected
		// branch.
		if (activeNetwork != null && activeNetwork.isConnected()) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				status = "Wifi enabled";
			} else {
				status = "Mobile data enabled";
			}
		} else {
			status = "Not connected to Internet";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
