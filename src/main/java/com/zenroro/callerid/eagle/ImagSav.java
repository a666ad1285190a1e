package com.zenroro.callerid.eagle;

import android.graphics.Bitmap;

/**
 * Holds the picture that SetPhotoActivity frames; its caller sets it before starting the screen.
 */
public class ImagSav {
	/**
	 * Static, so it outlives any one screen; each test sets its own bitmap first.
	 */
	public static Bitmap img_all_edit;
}
