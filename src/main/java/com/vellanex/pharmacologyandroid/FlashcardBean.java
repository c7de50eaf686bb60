/*
 * One flashcard of a chapter: its order number, its task id and its HTML content string, fixed by
 * the constructor and read back through getters.
 */
package com.vellanex.pharmacologyandroid;

public class FlashcardBean {
	private int orderno;
	private int taskid;
	private String flashcardhtmlview;

	public FlashcardBean(int orderno, int taskid, String flashcardhtmlview) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.flashcardhtmlview = flashcardhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
