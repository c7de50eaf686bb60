/*
 * Tests GlobalSearchData, which fills Global.GlobalSearchList from the loaded trees and sets
 * Global.searchflag to mark which list it built: 3 for modules, 1 for channels, 2 for subjects.
 * Module lists come from the apps in Global.winobj, and channel and subject lists from
 * Global.rootarray. Each entry is flattened to one line by entries() for comparison. Module ids
 * join one-based module and chapter numbers, item order numbers, task ids and a content string
 * with &, while channel ids are zero-based.
 */
package com.vellanex.pharmacologyandroid;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalSearchDataTest extends AppStateTest {
	private static final String ACTION = "com.vellanex.pharmacologyandroid.";

	@SafeVarargs
	private static <T> ArrayList<T> list(T... items) {
		// Copies into a mutable ArrayList because the beans take ArrayList, while Arrays.asList
		// returns a fixed-size List.
		return new ArrayList<T>(Arrays.asList(items));
	}

	private static VideoBean video(int orderno, int taskid, String streaming, String hd, String sd) {
		// The mobile and HTTP sources stay fixed; the cases vary only the streaming, HD and SD
		// sources.
		return new VideoBean(orderno, taskid, streaming, hd, sd, "m.mp4", "h.mp4");
	}

	private static ChepterBean chapterOf(String title, ArrayList<VideoBean> videos) {
		// The video flag follows whether the list is non-empty. The other three kinds stay off and
		// empty.
		return new ChepterBean(title, title + ".png", !videos.isEmpty(), videos,
				false, new ArrayList<QuizBean>(), false, new ArrayList<TutorialBean>(),
				false, new ArrayList<FlashcardBean>());
	}

	// Each entry as "id title image target", the target without the package part.
	private static List<String> entries() {
		List<String> out = new ArrayList<String>();
		for (SearchBean sb : Global.GlobalSearchList) {
			// Dropping the package prefix keeps each expected line short.
			out.add(sb.getId() + " " + sb.getTitle() + " " + sb.getImage() + " "
					+ sb.getTargetIntent().replace(ACTION, ""));
		}
		return out;
	}

	private GlobalSearchData search() {
		// A new instance on the same application object each time, so only Global and the
		// preferences carry state between calls.
		return new GlobalSearchData(gas);
	}

	@Test
	public void moduleListHoldsModulesChaptersAndTheirItemsInOrder() {
		ChepterBean full = new ChepterBean("Basics", "basics.png",
				true, list(video(5, 7, "rtmp://v/hd1", "", "")),
				true, list(new QuizBean(2, 3, "quiz.html")),
				true, list(new TutorialBean(4, 6, "tut.html")),
				true, list(new FlashcardBean(8, 9, "card.html")));
		Global.winobj.appobj.add(new AppBean("Drugs", "drugs.png", list(full, chapterOf("Doses", new ArrayList<VideoBean>()))));
		Global.winobj.appobj.add(new AppBean("Organs", "organs.png", list(chapterOf("Heart", new ArrayList<VideoBean>()))));
		// The stored chapter count for subject S, module 1 and u1 has to match the two chapters of
		// Drugs. failedBuildKeepsNoPartialListAndIsBuiltAgain shows what a mismatch does.
		gas.setTotalModule(2);
		gas.setSubjectkey("S");
		prefs.edit().putInt("totalsubmodule_S_1_u1_", 2).commit();
		search().getDataForGlobalSearch();

		// Trace for the Basics quiz: module 1, chapter 1, order 2, task 3 and content quiz.html
		// give the id 1&1&2&3&quiz.html, with the item kind in the image field. Doses and Heart
		// have no items, so only their chapter lines appear.
		assertEquals(Arrays.asList(
				"1 Drugs drugs.png halfCircleOuterActivityfirst_slab",
				"1&1 Basics basics.png halfCircleOuterActivity_slab",
				"1&1&5&7&rtmp://v/hd1 Basics video videoViewActivity_slab",
				"1&1&2&3&quiz.html Basics quiz newQuiz_slab",
				"1&1&4&6&tut.html Basics tutorial tutorialActivity_slab",
				"1&1&8&9&card.html Basics flashcard flashcard_slab",
				"1&2 Doses Doses.png halfCircleOuterActivity_slab",
				"2 Organs organs.png halfCircleOuterActivityfirst_slab",
				"2&1 Heart Heart.png halfCircleOuterActivity_slab"), entries());
		assertEquals(3, Global.searchflag);
	}

	@Test
	public void videoTakesFirstHdSourceElseSd() {
		Global.winobj.appobj.add(new AppBean("Drugs", "drugs.png", list(chapterOf("Basics", list(
				video(1, 1, "rtmp://v/a", "http://v/a_hd.mp4", "http://v/a_sd.mp4"),
				video(2, 2, "rtmp://v/b", "http://v/b.mp4", "http://v/b_sd.mp4"))))));
		Global.winobj.appobj.add(new AppBean("Organs", "organs.png", new ArrayList<ChepterBean>()));
		gas.setTotalModule(1);
		search().getDataForGlobalSearch();

		// Entries 0 and 1 are the module and chapter lines. For the second video the expected id
		// uses the SD source even though its HD field is non-empty. In the first test a streaming
		// source was taken while HD and SD were both empty.
		assertEquals("1&1&1&1&http://v/a_hd.mp4", Global.GlobalSearchList.get(2).getId());
		assertEquals("1&1&2&2&http://v/b_sd.mp4", Global.GlobalSearchList.get(3).getId());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void singleAppListsChaptersAsModulesWithFourFieldIds() {
		Global.winobj.appobj.add(new AppBean("Drugs", "drugs.png", list(
				chapterOf("Basics", list(video(5, 7, "", "", "http://v/sd.mp4"))),
				chapterOf("Doses", new ArrayList<VideoBean>()))));
		gas.setTotalModule(2);
		search().getDataForGlobalSearch();

		assertEquals(Arrays.asList(
				"1 Basics Basics.png halfCircleOuterActivity",
				"1&5&7&http://v/sd.mp4 Basics video videoViewActivity",
				"2 Doses Doses.png halfCircleOuterActivity"), entries());
	}

	@Test
	public void filledListIsNotRebuilt() {
		Global.winobj.appobj.add(new AppBean("Drugs", "drugs.png", list(chapterOf("Basics", new ArrayList<VideoBean>()))));
		gas.setTotalModule(1);
		SearchBean old = new SearchBean();
		// A non-empty list is taken as already built: the old entry stays and only searchflag is
		// set.
		Global.GlobalSearchList.add(old);
		search().getDataForGlobalSearch();

		assertEquals(Arrays.asList(old), Global.GlobalSearchList);
		assertEquals(3, Global.searchflag);
	}

	@Test
	public void failedBuildKeepsNoPartialListAndIsBuiltAgain() {
		Global.winobj.appobj.add(new AppBean("Drugs", "drugs.png", list(chapterOf("Basics", new ArrayList<VideoBean>()))));
		Global.winobj.appobj.add(new AppBean("Organs", "organs.png", new ArrayList<ChepterBean>()));
		gas.setTotalModule(1);
		gas.setSubjectkey("S");
		prefs.edit().putInt("totalsubmodule_S_1_u1_", 2).commit();
		// A count of 2 for a one-chapter module is expected to leave the list empty rather than
		// half filled.
		search().getDataForGlobalSearch();
		assertEquals(0, Global.GlobalSearchList.size());

		// Once the count matches, the next call builds the whole list, because the failed call
		// left it empty.
		prefs.edit().putInt("totalsubmodule_S_1_u1_", 1).commit();
		search().getDataForGlobalSearch();
		assertEquals(Arrays.asList(
				"1 Drugs drugs.png halfCircleOuterActivityfirst_slab",
				"1&1 Basics Basics.png halfCircleOuterActivity_slab"), entries());
	}

	private void root() {
		// One root with two channels: Sales with two subjects and Clinical with one.
		Global.rootarray.add(new RootBean(list(
				new RootchannelBean("Sales", "sales.png", list(new SubjectBean("Pricing", "pricing.png"),
						new SubjectBean("Closing", "closing.png"))),
				new RootchannelBean("Clinical", "clinical.png", list(new SubjectBean("Trials", "trials.png"))))));
	}

	@Test
	public void channelListHoldsChannelsThenTheirSubjects() {
		root();
		search().getDataForGlobalSearchchannel();

		// Clinical is channel 1, and its only subject gets id 1&0.
		assertEquals(Arrays.asList(
				"0 Sales sales.png goSalesTrainActivity_slab",
				"0&0 Pricing pricing.png module_slab",
				"0&1 Closing closing.png module_slab",
				"1 Clinical clinical.png goSalesTrainActivity_slab",
				"1&0 Trials trials.png module_slab"), entries());
		assertEquals(1, Global.searchflag);
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void subjectListHoldsSubjectsOfCurrentChannel() {
		root();
		// Only the subjects of channel 1 appear, each with its index inside that channel as its
		// id.
		Global.channelid = 1;
		search().getDataForGlobalSearchSubject();

		assertEquals(Arrays.asList("0 Trials trials.png module"), entries());
		assertEquals(2, Global.searchflag);
	}

	@Test
	public void outOfRangeRootOrChannelLeavesListEmpty() {
		root();
		// rootarray holds a single root, so rootid 1 is past the end. The build is expected to
		// leave the list empty rather than throw.
		Global.rootid = 1;
		search().getDataForGlobalSearchchannel();
		assertEquals(0, Global.GlobalSearchList.size());

		Global.rootid = 0;
		// channelid 2 is past both channels of root 0.
		Global.channelid = 2;
		search().getDataForGlobalSearchSubject();
		assertEquals(0, Global.GlobalSearchList.size());
	}
}
