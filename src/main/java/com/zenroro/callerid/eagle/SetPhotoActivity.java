/*
 * Shows the bitmap held in ImagSav.img_all_edit in a TouchImageView, and on Save renders the
 * relCap layout to a JPEG on external storage named after ContactListActivity.img_name. onCreate
 * first sets up a banner and a self-showing interstitial, then wires the image view and the save
 * button; the save handler closes the screen only after the file is written.
 */
package com.zenroro.callerid.eagle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SetPhotoActivity extends Activity{

	private TouchImageView img;
	RelativeLayout relCap;
	Button btnSave;
	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_photo_activity);
		// Ad errors are swallowed here so the image view and save button below are still set up.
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
		relCap=findViewById(R.id.relCapImg);
		btnSave=findViewById(R.id.con_img_save);
		img = findViewById(R.id.img);
		img.setImageBitmap(ImagSav.img_all_edit);
		// The move callback is empty; it is registered without reacting to pans or zooms.
		img.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {

            @Override
            public void onMove() {
            }
        });
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Render the framed image and save it as <contact>.jpg
				relCap.setDrawingCacheEnabled(true);
				
					// The drawing cache captures relCap as currently drawn, so what is saved is
					// the rendered layout, not the bitmap passed to img.
					Bitmap photo = relCap.getDrawingCache();
		            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		            // Quality 100 is the highest JPEG setting; the whole encoded image is buffered
		            // in memory before any file is touched.
		            photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		            File photoDirectory = new File("/sdcard/Flower_Caller/");
		            photoDirectory.mkdirs();
		            // A name of abc gives /sdcard/Flower_Caller/abc.jpg.
		            File f = new File(photoDirectory, ContactListActivity.img_name + ".jpg"); 
		            try {
		            	// createNewFile returns false if the file already exists, which is
		            	// ignored; the stream below truncates and rewrites it and is closed by
		            	// try-with-resources even when write throws.
		            	f.createNewFile();
		            	try (FileOutputStream fo = new FileOutputStream(f)) {
		            		fo.write(bytes.toByteArray());
		            	}
		            	
		            } catch (IOException e) {
		            
		            	// On a write failure the user is told and the screen stays open.
		            	e.printStackTrace();
		            	Toast.makeText(SetPhotoActivity.this, R.string.save_failed, Toast.LENGTH_SHORT).show();
		            	return;
		            }
		            finish();
			}
		});	
			
	}
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
}
