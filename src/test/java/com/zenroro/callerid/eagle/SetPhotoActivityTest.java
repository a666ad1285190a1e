/*
 * Checks that the save button writes the framed photo as a JPEG named after
 * ContactListActivity.img_name and closes the screen, and that a failed write keeps the screen
 * open and shows the save_failed toast.
 */
package com.zenroro.callerid.eagle;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetPhotoActivityTest {

	@Test
	public void saveWritesTheFramedPhotoAsJpegAndCloses() throws Exception {
		ImagSav.img_all_edit = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
		ImagSav.img_all_edit.eraseColor(Color.rgb(30, 90, 200));
		ContactListActivity.img_name = "SetPhotoActivityTest";
		File f = new File("/sdcard/Flower_Caller/SetPhotoActivityTest.jpg");
		SetPhotoActivity activity = Robolectric.buildActivity(SetPhotoActivity.class).setup().get();
		try {
			activity.findViewById(R.id.con_img_save).performClick();
			byte[] jpeg = Files.readAllBytes(f.toPath());
			// A JPEG file begins with the bytes FF D8.
			assertTrue(jpeg[0] == (byte) 0xFF && jpeg[1] == (byte) 0xD8);
			Bitmap saved = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
			// The source is one solid colour, so whatever part is framed, the centre pixel should
			// be (30, 90, 200); the tolerance of 8 per channel absorbs JPEG's lossy rounding.
			int c = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
			assertEquals(30, Color.red(c), 8);
			assertEquals(90, Color.green(c), 8);
			assertEquals(200, Color.blue(c), 8);
			assertTrue(activity.isFinishing());
		} finally {
			f.delete();
		}
	}

	@Test
	public void failedSaveStaysOpenAndTellsTheUser() throws Exception {
		ImagSav.img_all_edit = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		ContactListActivity.img_name = "SetPhotoActivityTestDir";
		File f = new File("/sdcard/Flower_Caller/SetPhotoActivityTestDir.jpg");
		// A directory now sits where the JPEG should go, so writing the file fails; the finally
		// block removes that empty directory again.
		f.mkdirs();
		SetPhotoActivity activity = Robolectric.buildActivity(SetPhotoActivity.class).setup().get();
		try {
			activity.findViewById(R.id.con_img_save).performClick();
			assertFalse(activity.isFinishing());
			assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
		} finally {
			f.delete();
		}
	}
}
