/*
 * Checks, under the Robolectric runner, three things: each of the fourteen background thumbnails
 * saves its drawable's resource id under the CHK_THEME preference and closes the screen; a view
 * with no matching id saves nothing but still closes; and the ad container holds the banner only
 * while a network is active.
 */
package com.zenroro.callerid.eagle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectBacksActivityTest {

	@Test
	public void eachThumbnailStoresItsBackgroundAndCloses() {
		// A fresh activity is built on each pass because the click before left the last one
		// finishing; ids are found by name, so tapping imgPunch3 must store the id of bg_3.
		for (int n = 1; n <= 14; n++) {
			SelectBacksActivity activity = Robolectric.buildActivity(SelectBacksActivity.class).setup().get();
			int id = activity.getResources().getIdentifier("imgPunch" + n, "id", activity.getPackageName());
			assertTrue(activity.findViewById(id).performClick());
			int bg = activity.getResources().getIdentifier("bg_" + n, "drawable", activity.getPackageName());
			assertEquals(bg, PreferenceManager.getDefaultSharedPreferences(activity).getInt("CHK_THEME", 0));
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void unknownIdStoresNothingAndCloses() {
		SelectBacksActivity activity = Robolectric.buildActivity(SelectBacksActivity.class).setup().get();
		// A plain new View carries no id, so it matches none of the thumbnails.
		activity.setTheme(new View(activity));
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).contains("CHK_THEME"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adContainerIsGoneOfflineAndHoldsTheBannerOnline() {
		ViewGroup online = Robolectric.buildActivity(SelectBacksActivity.class).setup().get().findViewById(R.id.adView);
		assertEquals(View.VISIBLE, online.getVisibility());
		assertTrue(online.getChildAt(0) instanceof AdView);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network affects only activities built after this line; the first one
		// was already set up online.
		shadowOf(cm).setActiveNetworkInfo(null);
		ViewGroup offline = Robolectric.buildActivity(SelectBacksActivity.class).setup().get().findViewById(R.id.adView);
		assertEquals(View.GONE, offline.getVisibility());
	}
}
