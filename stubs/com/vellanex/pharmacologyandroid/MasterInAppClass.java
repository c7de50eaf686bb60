// Stand-in for the purchase screen of the larger app: billing is not part of this code.
// It answers unpaid (RESULT_CANCELED) and closes, writing no purchase flag.
package com.vellanex.pharmacologyandroid;

import android.app.Activity;
import android.os.Bundle;

public class MasterInAppClass extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}
