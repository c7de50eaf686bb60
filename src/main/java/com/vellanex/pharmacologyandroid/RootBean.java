/*
 * Wraps one root's list of channels. Global.rootarray holds these, and Global.rootid chooses which
 * one the search reads.
 */
package com.vellanex.pharmacologyandroid;

import java.util.ArrayList;

public class RootBean {
	private ArrayList<RootchannelBean> rootchannelBeans;

	public RootBean(ArrayList<RootchannelBean> rootchannelBeans) {
		this.rootchannelBeans = rootchannelBeans;
	}

	public ArrayList<RootchannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
