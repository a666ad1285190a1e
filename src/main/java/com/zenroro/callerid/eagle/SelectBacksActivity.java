/*
 * Lets the user pick one of fourteen background images and keeps the choice in the app's default
 * shared preferences. onCreate lays out the screen, puts a banner ad in the adView container and
 * loads an interstitial that shows itself once loaded, then gets the preferences that setTheme
 * writes. setTheme turns the tapped image's view id into a drawable resource id, saves it under
 * CHK_THEME and closes the screen.
 */
package com.zenroro.callerid.eagle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectBacksActivity extends Activity{
	SharedPreferences sharedPrefs;
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.select_backs_activity );
		// Any exception from ad setup is swallowed, so onCreate still goes on to fetch the
		// preferences below.
		try{
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(zzEagle.BANNER_AD_PUB_ID);
			
			RelativeLayout layout = findViewById(R.id.adView);
			// Offline, the container is hidden, but the banner is still added and still asked to
			// load.
			if(!isNetworkAvailable())
				layout.setVisibility(View.GONE);
			layout.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(zzEagle.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			// The listener is attached right after loadAd; when loading finishes it shows the
			// interstitial at once over this screen, and a failed load does nothing.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					if(interstitial.isLoaded()){
						interstitial.show();
					}
				}
				@Override
				public void onAdFailedToLoad(int error) {
				}
			});
		}catch(Exception ex){
			
		}
		
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	}

	/**
	 * Example: tapping imgPunch3 stores the value of R.drawable.bg_3 under CHK_THEME; an id not
	 * listed leaves the editor empty, so the stored theme is unchanged, yet the screen still
	 * closes.
	 */
	public void setTheme(View v) {

		SharedPreferences.Editor edit = sharedPrefs.edit();

		switch (v.getId()) {

		case R.id.imgPunch1:
			edit.putInt( "CHK_THEME", R.drawable.bg_1 );
			break;

		case R.id.imgPunch2:
			edit.putInt( "CHK_THEME", R.drawable.bg_2 );
			break;

		case R.id.imgPunch3:
			edit.putInt( "CHK_THEME", R.drawable.bg_3 );
			break;

		case R.id.imgPunch4:
			edit.putInt( "CHK_THEME", R.drawable.bg_4 );
			break;

		case R.id.imgPunch5:
			edit.putInt( "CHK_THEME", R.drawable.bg_5 );
			break;
		case R.id.imgPunch6:
			edit.putInt( "CHK_THEME", R.drawable.bg_6 );
			break;
		case R.id.imgPunch7:
			edit.putInt( "CHK_THEME", R.drawable.bg_7 );
			break;
		case R.id.imgPunch8:
			edit.putInt( "CHK_THEME", R.drawable.bg_8 );
			break;
		case R.id.imgPunch9:
			edit.putInt( "CHK_THEME", R.drawable.bg_9 );
			break;
		case R.id.imgPunch10:
			edit.putInt( "CHK_THEME", R.drawable.bg_10 );
			break;
		case R.id.imgPunch11:
			edit.putInt( "CHK_THEME", R.drawable.bg_11 );
			break;
		case R.id.imgPunch12:
			edit.putInt( "CHK_THEME", R.drawable.bg_12 );
			break;
		case R.id.imgPunch13:
			edit.putInt( "CHK_THEME", R.drawable.bg_13 );
			break;
		case R.id.imgPunch14:
			edit.putInt( "CHK_THEME", R.drawable.bg_14 );
			break;

		default:
			break;
		}

		// commit writes synchronously, so the value is stored by the time finish closes the
		// screen.
		edit.commit();
		finish();
	}
	/**
	 * False when there is no active network or it is not connected.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
