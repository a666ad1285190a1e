/*
 * Drives the TouchImageView inside a set-up SetPhotoActivity with built touch events, then reads
 * back its image matrix and the count of onMove() calls. JUnit makes a new instance for each test,
 * so moves starts at zero every time.
 */
package com.zenroro.callerid.eagle;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchImageViewTest {
	private TouchImageView img;
	private int moves;

	@Before
	public void startScreen() {
		// The picture is set before the activity is built, since the screen's caller must set
		// ImagSav before starting it.
		ImagSav.img_all_edit = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
		img = Robolectric.buildActivity(SetPhotoActivity.class).setup().get().findViewById(R.id.img);
		img.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
			@Override
			public void onMove() {
				moves++;
			}
		});
	}

	@Test
	public void dragPansByTheDistanceMoved() {
		touch(MotionEvent.ACTION_DOWN, 100, 100);
		touch(MotionEvent.ACTION_MOVE, 130, 80);
		touch(MotionEvent.ACTION_MOVE, 160, 60);
		touch(MotionEvent.ACTION_UP, 160, 60);
		float[] m = values();
		// Each move pans by its distance from the last point: (130-100, 80-100) = (30, -20), done
		// twice, gives (60, -40). Down and up only record the point, so moves is 2.
		assertEquals(60, m[Matrix.MTRANS_X], 0.01);
		assertEquals(-40, m[Matrix.MTRANS_Y], 0.01);
		assertEquals(2, moves);
	}

	@Test
	public void spreadZoomsIn() {
		touch(MotionEvent.ACTION_DOWN, 100, 300);
		// The second finger goes down with action index 1; each move then spreads the fingers by
		// 20 on each side, from 400 apart to 600, so the scale factor exceeds 1.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 300, 500, 300);
		for (int d = 20; d <= 100; d += 20)
			touch(MotionEvent.ACTION_MOVE, 100 - d, 300, 500 + d, 300);
		assertTrue(values()[Matrix.MSCALE_X] > 1);
		assertTrue(moves > 0);
	}

	private float[] values() {
		float[] m = new float[9];
		img.getImageMatrix().getValues(m);
		return m;
	}

	private long time;

	/** Sends one event with a pointer at each (x, y) pair. */
	private void touch(int action, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Each event is stamped 10 ms after the one before, so event times keep rising.
		time += 10;
		img.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}
}
