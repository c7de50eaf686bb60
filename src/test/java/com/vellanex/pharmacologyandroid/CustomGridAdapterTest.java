/*
 * Tests the grid adapter's rows and what a tap on a cell opens, driven through
 * HalfCircleOuterActivity. Each case sets up the number of apps in Global.winobj, the chapter
 * titles, guest or signed-in status, the network, and the selected ids in GlobalApplicationClass.
 * It then taps a row and checks the started intent, any dialog or toast, and whether the activity
 * finishes. Expected actions are the package prefix plus a screen name, and the _slab suffix is
 * missing in the xlarge-qualified case.
 */
package com.vellanex.pharmacologyandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class CustomGridAdapterTest extends AppStateTest {
	/**
	 * Package prefix that the expected actions share; each assertion appends only the screen part.
	 */
	private static final String ACTION = "com.vellanex.pharmacologyandroid.";

	private View row(HalfCircleOuterActivity activity, int position, View convertView) {
		GridView grid = activity.findViewById(R.id.grid_view);
		// Asks the adapter for a row directly. Passing a previous row as convertView exercises
		// recycling.
		return grid.getAdapter().getView(position, convertView, grid);
	}

	private void click(HalfCircleOuterActivity activity, int position) {
		// Each tap uses a freshly made row for that position, so a click never depends on a
		// recycled view.
		row(activity, position, null).performClick();
	}

	private String next(HalfCircleOuterActivity activity) {
		// getNextStartedActivity removes the recorded intent from the queue, so a second call
		// returns the next intent or null.
		return shadowOf(activity).getNextStartedActivity().getAction();
	}

	private void apps(int count) {
		for (int i = 0; i < count; i++) {
			// Only the number of apps matters here: apps(1) and apps(2) lead to different guest
			// and payment limits in the cases below.
			Global.winobj.appobj.add(new AppBean("App " + i, "app", new ArrayList<ChepterBean>()));
		}
	}

	private void guest() {
		// Marks the stored login as a guest. A signed-in user is one whose GuestLogin is absent or
		// false.
		prefs.edit().putBoolean("GuestLogin", true).commit();
	}

	@Test
	public void rowShowsItemAndRecycledRowTakesNewPosition() {
		chapter("Video", "Quiz");
		// Marks item 1 of module 1 done for u1, so only the second row should show the tick.
		prefs.edit().putBoolean("ModuleDone_1_1_u1", true).commit();
		HalfCircleOuterActivity activity = launch();
		GridView grid = activity.findViewById(R.id.grid_view);
		View row = row(activity, 0, null);

		assertEquals("Video", ((TextView) row.findViewById(R.id.grid_textId)).getText().toString());
		// assertSame checks that the row shows the very bitmap held by the GridBean, not an equal
		// copy.
		assertSame(((GridBean) grid.getAdapter().getItem(0)).getImageId(),
				((BitmapDrawable) ((ImageView) row.findViewById(R.id.grid_imageId)).getDrawable()).getBitmap());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());

		// Hands the first row back as convertView for position 1. The adapter is expected to reuse
		// it, set its id to 1, and update its text and tick.
		assertSame(row, row(activity, 1, row));
		assertEquals(1, row.getId());
		assertEquals("Quiz", ((TextView) row.findViewById(R.id.grid_textId)).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
	}

	@Test
	public void signedInUserOpensItemByImageName() {
		apps(2);
		chapter("Quiz", "Tutorial");
		HalfCircleOuterActivity activity = launch();
		click(activity, 0);
		// A quiz tap opens the quiz screen and finishes the grid activity.
		assertEquals(ACTION + "newQuiz_slab", next(activity));
		assertTrue(activity.isFinishing());

		click(activity, 1);
		assertEquals(ACTION + "tutorialActivity_slab", next(activity));
		// A tutorial tap also records its kind in Global.type.
		assertEquals("tutorial", Global.type);
	}

	@Test
	public void offlineShowsNetworkErrorAndOpensNothing() {
		apps(2);
		chapter("Quiz");
		offline();
		HalfCircleOuterActivity activity = launch();
		// While offline, the tap shows the network-error toast before any login or purchase check,
		// and the activity stays open.
		click(activity, 0);

		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void guestPastFreePartGetsSignInDialog() {
		apps(2);
		chapter("Quiz");
		guest();
		// Sub-item 3 lies past what a guest may open when there are two apps, so a sign-in dialog
		// is expected instead of a screen.
		gas.setClickSubInnerCircleTagId(3);
		HalfCircleOuterActivity activity = launch();
		click(activity, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button only dismisses the dialog. idle() runs the queued dismissal on the
		// main looper before the check.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// in a later module, even the first chapters need a sign-in
		gas.setTagIdModule(1);
		gas.setClickSubInnerCircleTagId(1);
		click(activity, 0);
		// The positive button is expected to sign the guest out: GuestLogin becomes false,
		// user_key is emptied, Global.flag is set to 1 and the sign-in screen starts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs.getBoolean("GuestLogin", true));
		assertEquals("", prefs.getString("user_key", null));
		assertEquals(ACTION + "createAccountAndSignInActivity_slab", next(activity));
		assertEquals(1, Global.flag);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unpaidSubjectOpensPurchaseScreenForResult() {
		apps(2);
		chapter("Quiz");
		gas.setClickSubInnerCircleTagId(3);
		HalfCircleOuterActivity activity = launch();
		click(activity, 0);
		// The purchase screen starts through startActivityForResult with request code 1. The grid
		// activity stays open to receive the result.
		ShadowActivity.IntentForResult purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ACTION + "MasterInAppClass", purchase.intent.getAction());
		assertEquals(1, purchase.requestCode);
		assertFalse(activity.isFinishing());

		// With the other market value and module 2, the purchase screen is expected to be
		// InAppActivity, named by class rather than by action.
		Global.market = "kindle";
		gas.setTagIdModule(2);
		click(activity, 0);
		purchase = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(InAppActivity.class.getName(), purchase.intent.getComponent().getClassName());
		assertEquals(1, purchase.requestCode);
	}

	@Test
	public void completedPurchaseUnlocksSubjectAndOpensItem() {
		apps(2);
		chapter("FlashCard");
		gas.setSubjectkey("S1");
		gas.setClickSubInnerCircleTagId(3);
		// A set InappDoneornot stands for a finished purchase. The tap is expected to store
		// InappS1 from subject key S1, clear the marker and open the flashcard.
		prefs.edit().putBoolean("InappDoneornot", true).commit();
		HalfCircleOuterActivity activity = launch();
		click(activity, 0);

		assertEquals(ACTION + "flashcard_slab", next(activity));
		assertTrue(prefs.getBoolean("InappS1", false));
		assertFalse(prefs.getBoolean("InappDoneornot", true));
	}

	@Test
	public void singleAppGuestOpensOnlyFirstChapterAndUserPaysPastSecond() {
		apps(1);
		chapter("Video");
		guest();
		// With a single app, a guest may open sub-item 1, but sub-item 2 already brings up the
		// sign-in dialog.
		gas.setClickSubInnerCircleTagId(1);
		HalfCircleOuterActivity activity = launch();
		click(activity, 0);
		assertEquals(ACTION + "videoViewActivity_slab", next(activity));

		gas.setClickSubInnerCircleTagId(2);
		click(activity, 0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Once the user is no longer a guest, the same tap opens the item up to sub-item 2.
		// Sub-item 3 then needs a purchase.
		prefs.edit().putBoolean("GuestLogin", false).commit();
		click(activity, 0);
		assertEquals(ACTION + "videoViewActivity_slab", next(activity));
		gas.setClickSubInnerCircleTagId(3);
		click(activity, 0);
		assertEquals(ACTION + "MasterInAppClass", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	@Config(qualifiers = "xlarge")
	public void serverSideOffOpensItemWithNoChecks() {
		// Besides the login and purchase checks, the offline state is passed over too: guest
		// status, no network and sub-item 5 still open the quiz.
		Global.serversideornot = false;
		apps(2);
		chapter("Quiz");
		guest();
		offline();
		gas.setClickSubInnerCircleTagId(5);
		HalfCircleOuterActivity activity = launch();
		click(activity, 0);

		// Under the xlarge qualifier the expected action has no _slab suffix.
		assertEquals(ACTION + "newQuiz", next(activity));
		// Tapping position 0 is expected to leave clickInnerCircleTagId at 1.
		assertEquals(1, gas.getClickInnerCircleTagId());
		assertTrue(activity.isFinishing());
	}
}
