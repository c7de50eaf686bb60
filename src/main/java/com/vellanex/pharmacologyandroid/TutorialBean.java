/*
 * One tutorial of a chapter: its order number, its task id and its HTML content string, set once
 * by the constructor and only read afterwards.
 */
package com.vellanex.pharmacologyandroid;

public class TutorialBean {
	private int orderno;
	private int taskid;
	private String tutorialhtmlview;

	public TutorialBean(int orderno, int taskid, String tutorialhtmlview) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.tutorialhtmlview = tutorialhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}
}
