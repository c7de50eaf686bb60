package com.vellanex.pharmacologyandroid;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class HalfCircleOuterActivityTest extends AppStateTest {

	@Test
	public void startShowsChapterItems() {
		chapter("Video", "Quiz", "Tutorial", "FlashCard");
		prefs.edit().putBoolean("ModuleDone_1_1_u1", true).commit();
		HalfCircleOuterActivity activity = launch();

		ListView list = activity.findViewById(R.id.scroll_list);
		GridView grid = activity.findViewById(R.id.grid_view);
		System.out.println("list children " + list.getChildCount() + " grid children " + grid.getChildCount());
		for (int i = 0; i < 4; i++) {
			MyView item = (MyView) list.getAdapter().getView(i, null, list);
			View row = grid.getAdapter().getView(i, null, grid);
			System.out.println(item.getText() + " | " + ((TextView) row.findViewById(R.id.grid_textId)).getText()
					+ " tick " + (row.findViewById(R.id.green_tick_image).getVisibility() == View.VISIBLE));
		}
	}
}
