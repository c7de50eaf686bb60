package com.vellanex.pharmacologyandroid;

public class FlashcardBean {
	private int orderno;
	private int taksid;
	private String flashcardhtmlview;

	public FlashcardBean(int orderno, int taksid, String flashcardhtmlview) {
		this.orderno = orderno;
		this.taksid = taksid;
		this.flashcardhtmlview = flashcardhtmlview;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}
}
