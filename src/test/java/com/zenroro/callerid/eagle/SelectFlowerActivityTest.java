/*
 * Checks that tapping each of the five rows, linBtn1 to linBtn5, stores the ids of the matching
 * btn_a_ and btn_r_ drawables under CHK_BTNA and CHK_BTNR and closes the screen.
 */
package com.zenroro.callerid.eagle;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectFlowerActivityTest {

	@Test
	public void eachRowStoresItsButtonSetAndCloses() {
		// Each pass builds a new activity, since the click before finished the previous one.
		for (int n = 1; n <= 5; n++) {
			SelectFlowerActivity activity = Robolectric.buildActivity(SelectFlowerActivity.class).setup().get();
			String pkg = activity.getPackageName();
			assertTrue(activity.findViewById(activity.getResources().getIdentifier("linBtn" + n, "id", pkg)).performClick());
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
			assertEquals(activity.getResources().getIdentifier("btn_a_" + n, "drawable", pkg), prefs.getInt("CHK_BTNA", 0));
			assertEquals(activity.getResources().getIdentifier("btn_r_" + n, "drawable", pkg), prefs.getInt("CHK_BTNR", 0));
			assertTrue(activity.isFinishing());
		}
	}
}
