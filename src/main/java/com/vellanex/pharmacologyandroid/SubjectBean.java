/*
 * One subject under a channel: a display name and an image name, both fixed when the bean is
 * built.
 */
package com.vellanex.pharmacologyandroid;

public class SubjectBean {
	private String subjectname;
	private String imagename;

	public SubjectBean(String subjectname, String imagename) {
		this.subjectname = subjectname;
		this.imagename = imagename;
	}

	public String getSubjectname() {
		return subjectname;
	}

	public String getImagename() {
		return imagename;
	}
}
