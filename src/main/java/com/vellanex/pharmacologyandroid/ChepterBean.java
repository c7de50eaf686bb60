/*
 * Describes one chapter: its title, its image name and four kinds of content (videos, quizzes,
 * tutorials and flashcards), each list paired with a boolean flag. Flags and lists are stored side
 * by side, and nothing in this class ties a flag to whether its list is empty. The constructor
 * sets every value once. The getters return the stored list objects themselves.
 */
package com.vellanex.pharmacologyandroid;

import java.util.ArrayList;

public class ChepterBean {
	private String subtitle;
	private String subimageview;
	private boolean videobool;
	private ArrayList<VideoBean> videolist;
	private boolean quizbool;
	private ArrayList<QuizBean> quizlist;
	private boolean tutorialbool;
	private ArrayList<TutorialBean> tutoriallist;
	private boolean cardbool;
	private ArrayList<FlashcardBean> flashcardlist;

	/**
	 * Each flag comes just before its own list. GlobalSearchDataTest builds chapters with the
	 * video flag set to whether the video list is non-empty.
	 */
	public ChepterBean(String subtitle, String subimageview, boolean videobool, ArrayList<VideoBean> videolist, boolean quizbool, ArrayList<QuizBean> quizlist, boolean tutorialbool, ArrayList<TutorialBean> tutoriallist, boolean cardbool, ArrayList<FlashcardBean> flashcardlist) {
		this.subtitle = subtitle;
		this.subimageview = subimageview;
		this.videobool = videobool;
		this.videolist = videolist;
		this.quizbool = quizbool;
		this.quizlist = quizlist;
		this.tutorialbool = tutorialbool;
		this.tutoriallist = tutoriallist;
		this.cardbool = cardbool;
		this.flashcardlist = flashcardlist;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
