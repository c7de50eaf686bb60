/*
 * Builds a chapter's item screen from the state that GlobalApplicationClass holds. For each of the
 * first innerlength items it adds an empty scroll entry and a grid cell carrying the item's
 * drawable, its title and the done flag read from SecurePreferences. Once the loop ends, the two
 * lists go to the scroll and grid adapters.
 */
package com.vellanex.pharmacologyandroid;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ListView;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

// The items of one chapter: the ringed scroll above and the grid below.
public class HalfCircleOuterActivity extends Activity {
	public static Activity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		setContentView(R.layout.half_circle_outer);
		GlobalApplicationClass gas = (GlobalApplicationClass) getApplicationContext();
		// Uses the same file name and user_key entry that AppStateTest writes, so the keys built
		// here match the ones the tests prepare.
		SharedPreferences sharedPreferences = new SecurePreferences(this, "sharedPreferences_" + getPackageName());
		String userKey = sharedPreferences.getString("user_key", "");

		ArrayList<MyBean> scrollViews = new ArrayList<MyBean>();
		ArrayList<GridBean> gridItems = new ArrayList<GridBean>();
		for (int i = 0; i < gas.getInnerlengthOfTextArrayforOuterHalfCircle(); i++) {
			scrollViews.add(new MyBean());
			int imageId = getResources().getIdentifier(gas.getImagename().get(i), "drawable", getPackageName());
			// Example: tagIdModule 0, item 1 and user key u1 give ModuleDone_1_1_u1. This is the
			// key the tests set to tick the second cell.
			boolean done = sharedPreferences.getBoolean("ModuleDone_" + (gas.getTagIdModule() + 1) + "_" + i + "_" + userKey, false);
			gridItems.add(new GridBean(BitmapFactory.decodeResource(getResources(), imageId),
					gas.getInnerTextArrayforOuterHalfCircle().get(i), done ? 1 : 0));
		}
		((ListView) findViewById(R.id.scroll_list)).setAdapter(new ScrollAdapter(scrollViews, this));
		((GridView) findViewById(R.id.grid_view)).setAdapter(new CustomGridAdapter(this, R.layout.grid_item, gridItems));
	}
}
