/*
 * One video of a chapter: its order number, its task id and five source strings (streaming, HD,
 * SD, mobile and HTTP), all fixed by the constructor. In GlobalSearchDataTest, search ids take one
 * of the streaming, HD or SD sources. Only those three vary between its cases.
 */
package com.vellanex.pharmacologyandroid;

public class VideoBean {
	private int orderno;
	private int taskid;
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public VideoBean(int orderno, int taskid, String streamingvideo, String hdvideo, String sdvideo, String mobilevideo, String httpvideo) {
		this.orderno = orderno;
		this.taskid = taskid;
		this.streamingvideo = streamingvideo;
		this.hdvideo = hdvideo;
		this.sdvideo = sdvideo;
		this.mobilevideo = mobilevideo;
		this.httpvideo = httpvideo;
	}

	public int getOrderno() {
		return orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}
}
