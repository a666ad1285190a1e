/*
 * Holds app-wide string fields; BANNER_AD_PUB_ID and INTRESTITIAL_AD_PUB_ID are the ad unit ids
 * each picker and photo activity passes to its AdView and InterstitialAd.
 */
package com.zenroro.callerid.eagle;

public class zzEagle {
	public static String MORE_APPS_LINK 			= "https://play.google.com/store/apps/developer?id=Example+Developer";
	public static String BANNER_AD_PUB_ID 			= "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String INTRESTITIAL_AD_PUB_ID 	= "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	public static String ad1 = "https://play.google.com/store/apps/details?id=com.example.lockapp";
	public static String ad2 = "https://play.google.com/store/apps/details?id=com.example.photolock";
}
