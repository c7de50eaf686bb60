/*
 * Tests the scroll adapter behind HalfCircleOuterActivity's list: item text, the ring colour drawn
 * around each item's image, which layout and text size it picks for the device and item count, and
 * what a tap opens. Ring colours are read from real pixels, so those cases run Robolectric's
 * native graphics. Taps are checked against network state, the flag in the plain subscription
 * preferences, and the stored module percentage for the final step.
 */
package com.vellanex.pharmacologyandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class ScrollAdapterTest extends AppStateTest {
	private static final String ACTION = "com.vellanex.pharmacologyandroid.";
	/**
	 * The ring colours expected for a done item and for any other item.
	 */
	private static final int GREEN = Color.parseColor("#008000");
	private static final int GREY = Color.parseColor("#787374");

	private MyView item(HalfCircleOuterActivity activity, int position) {
		ListView list = activity.findViewById(R.id.scroll_list);
		return (MyView) list.getAdapter().getView(position, null, list);
	}

	private String next(HalfCircleOuterActivity activity) {
		return shadowOf(activity).getNextStartedActivity().getAction();
	}

	private Bitmap image(MyView view) {
		return ((BitmapDrawable) view.getCompoundDrawables()[1]).getBitmap();
	}

	// The colour of the ring at the top of the item's image.
	private int ring(MyView view) {
		// Samples the centre column 4 px from the top, where the ring lies.
		return image(view).getPixel(image(view).getWidth() / 2, 4);
	}

	// The view that a fresh adapter inflates for a position past the items: its layout's own id
	// and text size tell the layouts apart.
	private void assertLayout(HalfCircleOuterActivity activity, int count, int id, float textSize) {
		gas.setInnerlengthOfTextArrayforOuterHalfCircle(count);
		// An empty bean list is enough, since the count comes from the application object.
		// Position count asks for the view just past the last item.
		MyView view = (MyView) new ScrollAdapter(new ArrayList<MyBean>(), activity).getView(count, null, null);
		assertEquals(id, view.getId());
		assertEquals(textSize, view.getTextSize(), 0.01f);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void ringIsGreenForDoneItemAndGreyForOther() {
		chapter("Video", "Knowstatnder", "Quiz");
		// Only the Knowstatnder item has a done key, so item 0 should stay grey and item 1 should
		// turn green.
		prefs.edit().putBoolean("InnerCircleKnowtoStandardsDoneOrNot_0_1_2_u1", true).commit();
		HalfCircleOuterActivity activity = launch();

		assertEquals("Video", item(activity, 0).getText().toString());
		assertEquals(GREY, ring(item(activity, 0)));
		assertEquals(GREEN, ring(item(activity, 1)));
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void phoneOneItemShowsVideoTextAndItsDoneRing() {
		chapter("Knowstatnder");
		// Changes only the title; the image name stays knowstatnder. The expected text is still
		// Video, so on a phone the single item's label does not follow this title.
		gas.getInnerTextArrayforOuterHalfCircle().set(0, "Know to standards");
		prefs.edit().putBoolean("InnerCircleKnowtoStandardsDoneOrNot_0_1_1_u1", true).commit();
		MyView view = item(launch(), 0);

		assertEquals("Video", view.getText().toString());
		assertEquals(GREEN, ring(view));
	}

	@Test
	@Config(qualifiers = "xlarge")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void tabletOneItemIsGreenOnlyWhenVideoAndQuizAreDone() {
		chapter("Video");
		// On a tablet, one done key is not enough. The ring should stay grey until the quiz key
		// joins it.
		prefs.edit().putBoolean("InnerCircleVideoDoneOrNot_1_1_u1", true).commit();
		HalfCircleOuterActivity activity = launch();
		MyView view = item(activity, 0);

		assertEquals("Video", view.getText().toString());
		assertEquals(GREY, ring(view));
		// the image is sub_task_1_1, not the one named in the list
		assertEquals(Color.parseColor("#2C3E80"), image(view).getPixel(28, 28));
		prefs.edit().putBoolean("InnerCircleQuizDoneOrNot_1_1_u1", true).commit();
		// A view fetched again after the quiz key is stored is expected to show the green ring.
		assertEquals(GREEN, ring(item(activity, 0)));
	}

	@Test
	public void layoutFollowsDeviceClassInchesAndCount() {
		HalfCircleOuterActivity activity = launch();
		// On a phone, counts 4 and 0 give the same layout, while 2 and 1 share myv2 but differ in
		// text size, 16 against 18.
		assertLayout(activity, 4, R.id.myv, 14);
		assertLayout(activity, 3, R.id.myv3, 15);
		assertLayout(activity, 2, R.id.myv2, 16);
		assertLayout(activity, 1, R.id.myv2, 18);
		assertLayout(activity, 0, R.id.myv, 14);

		// setQualifiers changes the configuration that the application reads, so isTablet and
		// getScreenInches answer again without a relaunch.
		RuntimeEnvironment.setQualifiers("xlarge");
		// A tablet under 9 inches keeps myv even for a single item, with larger text than a phone.
		assertTrue(gas.getScreenInches() < 9.0);
		assertLayout(activity, 4, R.id.myv, 16);
		assertLayout(activity, 3, R.id.myv3, 18);
		assertLayout(activity, 1, R.id.myv, 16);

		// 1280 by 800 dp reaches 9 inches and raises the text sizes again, for example to 18 for
		// four items and 22 for two.
		RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge");
		assertTrue(gas.getScreenInches() >= 9.0);
		assertLayout(activity, 4, R.id.myv, 18);
		assertLayout(activity, 2, R.id.myv2, 22);
	}

	@Test
	public void firstItemIsFreeAndOthersNeedSubscription() {
		chapter("Tutorial", "Quiz");
		HalfCircleOuterActivity activity = launch();
		// Item 0 opens without a subscription.
		item(activity, 0).performClick();
		assertEquals(ACTION + "tutorialActivity_slab", next(activity));
		assertEquals("tutorial", Global.type);
		assertTrue(activity.isFinishing());

		activity = launch();
		// Without the subscription flag, item 1 goes to MasterInAppClass by class name and records
		// the calling screen's name in fromWhereSubscriptionCall.
		item(activity, 1).performClick();
		assertEquals(MasterInAppClass.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals("HalfCircleOuterActivity", gas.getFromWhereSubscriptionCall());
		assertTrue(activity.isFinishing());

		// The subscription flag lives in the plain subscription file, not in SecurePreferences.
		subscription.edit().putBoolean("goslaes_subcription", true).commit();
		activity = launch();
		item(activity, 1).performClick();
		assertEquals(ACTION + "newQuiz_slab", next(activity));
	}

	@Test
	public void offlineShowsNetworkErrorAndOpensNothing() {
		chapter("Video", "Quiz");
		offline();
		HalfCircleOuterActivity activity = launch();
		item(activity, 0).performClick();

		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// The network check comes before the free-item rule, so even item 0 opens nothing while
		// offline.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void finalStepOpensCongratulationOnlyWhenModuleIsComplete() {
		chapter("Video", "Quiz");
		subscription.edit().putBoolean("goslaes_subcription", true).commit();
		prefs.edit().putFloat("modulePercentage_1_u1", 98.9f).commit();
		HalfCircleOuterActivity activity = launch();
		MyView last = item(activity, 2);
		// With two items, position 2 yields an extra view. Setting its id to 3 makes the click
		// count as the final step, and the stored 98.9 percent is expected to block it.
		last.setId(3);
		last.performClick();
		assertEquals("Please complete all the levels", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// 99 percent is expected to pass where 98.9 failed.
		prefs.edit().putFloat("modulePercentage_1_u1", 99f).commit();
		last.performClick();
		assertEquals(ACTION + "congratulation_slab", next(activity));
		assertTrue(activity.isFinishing());

		// The 99 percent stored above still holds. With one item, the extra view at position 1,
		// given id 1, opens the congratulation screen as well.
		chapter("Video");
		activity = launch();
		MyView step = item(activity, 1);
		step.setId(1);
		step.performClick();
		assertEquals(ACTION + "congratulation_slab", next(activity));
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void knowStandardsItemOpensTutorialScreenAsKnowStandards() {
		chapter("Video", "Knowstatnder");
		subscription.edit().putBoolean("goslaes_subcription", true).commit();
		HalfCircleOuterActivity activity = launch();
		item(activity, 1).performClick();

		// Knowstatnder opens the tutorial screen with Global.type set to knowstanderd, with no
		// _slab suffix under xlarge.
		assertEquals(ACTION + "tutorialActivity", next(activity));
		assertEquals("knowstanderd", Global.type);
	}
}
