package com.zenroro.callerid.eagle;

import android.app.Activity;

/**
 * The app's contact list; here only the name of the contact whose photo SetPhotoActivity saves.
 */
public class ContactListActivity extends Activity {
	/**
	 * SetPhotoActivity names its file after this: "a" is saved as /sdcard/Flower_Caller/a.jpg.
	 */
	public static String img_name;
}
