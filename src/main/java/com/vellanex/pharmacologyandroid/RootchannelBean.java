/*
 * One channel: its title, its image name and the subjects under it. GlobalSearchDataTest expects
 * each channel's entry to come before its subjects, with zero-based ids such as 1&0.
 */
package com.vellanex.pharmacologyandroid;

import java.util.ArrayList;

public class RootchannelBean {
	private String channelTitle;
	private String channelimage;
	private ArrayList<SubjectBean> subjectlist;

	public RootchannelBean(String channelTitle, String channelimage, ArrayList<SubjectBean> subjectlist) {
		this.channelTitle = channelTitle;
		this.channelimage = channelimage;
		this.subjectlist = subjectlist;
	}

	public String getChannelTitle() {
		return channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
