/*
 * Lets the user pick one of five button styles, each a pair of drawables stored together under
 * CHK_BTNA and CHK_BTNR in the default shared preferences. onCreate sets up the same banner and
 * self-showing interstitial as the background picker, then gets the preferences; setButton writes
 * the chosen pair and closes the screen.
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

public class SelectFlowerActivity extends Activity {
	SharedPreferences sharedPrefs;
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.select_flower_activity );
		// Any failure during ad setup is caught, so the preference lookup below still runs.
		try{
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(zzEagle.BANNER_AD_PUB_ID);
			
			RelativeLayout layout = findViewById(R.id.adView);
			if(!isNetworkAvailable())
				layout.setVisibility(View.GONE);
			layout.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(zzEagle.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			// Shows the interstitial as soon as it finishes loading; a failed load is ignored.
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
		
		sharedPrefs = PreferenceManager.getDefaultSharedPreferences( this );
	}

	/**
	 * Both keys are written in one commit, so a listed choice always sets a matching pair; for
	 * example linBtn2 stores btn_a_2 and btn_r_2. Unlisted ids write nothing but still commit and
	 * finish.
	 */
	public void setButton(View v) {
		SharedPreferences.Editor edit = sharedPrefs.edit();
		switch (v.getId()) {
		case R.id.linBtn1:
			edit.putInt("CHK_BTNA", R.drawable.btn_a_1);
			edit.putInt("CHK_BTNR", R.drawable.btn_r_1);
			break;

		case R.id.linBtn2:
			edit.putInt( "CHK_BTNA", R.drawable.btn_a_2);
			edit.putInt( "CHK_BTNR", R.drawable.btn_r_2);
			break;

		case R.id.linBtn3:
			edit.putInt( "CHK_BTNA", R.drawable.btn_a_3);
			edit.putInt( "CHK_BTNR", R.drawable.btn_r_3);
			break;

		case R.id.linBtn4:
			edit.putInt( "CHK_BTNA", R.drawable.btn_a_4);
			edit.putInt( "CHK_BTNR", R.drawable.btn_r_4);
			break;

		case R.id.linBtn5:
			edit.putInt( "CHK_BTNA", R.drawable.btn_a_5);
			edit.putInt( "CHK_BTNR", R.drawable.btn_r_5);
			break;

		default:
			break;
		}
		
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
