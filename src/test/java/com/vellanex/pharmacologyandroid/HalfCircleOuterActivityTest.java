/*
 * Checks that HalfCircleOuterActivity turns four chapter titles into four scroll items and four
 * grid cells in the same order. The done tick should show only on the cell whose ModuleDone key is
 * set.
 */
package com.vellanex.pharmacologyandroid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class HalfCircleOuterActivityTest extends AppStateTest {

	// Also the README's start: prints what the screen holds.
	@Test
	public void startShowsChapterItemsWithTicks() {
		String[] titles = { "Video", "Quiz", "Tutorial", "FlashCard" };
		chapter(titles);
		// Module 1 (tagIdModule 0 plus 1), item 1, user u1: only index 1, Quiz, should show the
		// tick.
		prefs.edit().putBoolean("ModuleDone_1_1_u1", true).commit();
		HalfCircleOuterActivity activity = launch();

		ListView list = activity.findViewById(R.id.scroll_list);
		GridView grid = activity.findViewById(R.id.grid_view);
		assertEquals(4, list.getCount());
		assertEquals(4, grid.getCount());
		for (int i = 0; i < titles.length; i++) {
			// Each position gets its own view, because a null convertView is passed to both
			// adapters.
			MyView item = (MyView) list.getAdapter().getView(i, null, list);
			View row = grid.getAdapter().getView(i, null, grid);
			String title = ((TextView) row.findViewById(R.id.grid_textId)).getText().toString();
			boolean tick = row.findViewById(R.id.green_tick_image).getVisibility() == View.VISIBLE;
			System.out.println("scroll item: " + item.getText() + "    grid: " + title + (tick ? " (done)" : ""));
			assertEquals(titles[i], item.getText().toString());
			assertEquals(titles[i], title);
			// i == 1 matches the single done key stored above.
			assertEquals(i == 1, tick);
		}
	}
}
