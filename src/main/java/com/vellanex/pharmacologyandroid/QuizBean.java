/*
 * One quiz of a chapter: its order number, its task id and its HTML content string, fixed by the
 * constructor and read through getters.
 */
package com.vellanex.pharmacologyandroid;

public class QuizBean {
	private int orderno;
	private int taskid;
	private String quizhtmlview;

	public QuizBean(int orderno, int taskid, String quizhtmlview) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.quizhtmlview = quizhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getQuizhtmlview() {
		return quizhtmlview;
	}
}
