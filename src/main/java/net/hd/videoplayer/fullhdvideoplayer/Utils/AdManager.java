/*
 * Holds one shared interstitial ad and a flag that says whether it has finished loading. loadAd
 * builds and requests the ad, and its listener sets adLoaded to true once the load succeeds.
 * getInterstitialAd hands the ad out only while that flag is set. showAd shows the ad after a
 * half-second spinner and clears the flag. Callers such as FolderAdapter read and reset adLoaded
 * directly, so the flag is state shared across the app.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.kaopiz.kprogresshud.KProgressHUD;

public class AdManager {

  private String adUnitId = "YOUR_AD_UNIT_ID";
    /**
     * Set true only by the load listener; set false by showAd and by callers after an ad closes.
     */
    public boolean adLoaded = false;

    public static AdManager instance = null;

    private InterstitialAd interstitialAd;
    /**
     * Creates the instance on the first call, and every later call returns the same object, so all
     * callers share one ad and one flag.
     */
    public static AdManager getInstance(){
        if(instance==null){
            instance = new AdManager();
        }
        return instance;
    }

    public InterstitialAd getInterstitialAd(){

        if(adLoaded){
            return interstitialAd;
                  }
        else{
            return null;
        }
    }



    /**
     * Creates a fresh ad object on each call; the result arrives asynchronously through the
     * listener, which is the only place adLoaded becomes true.
     */
    public void loadAd(Context context) {
try{
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
         interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adLoaded = true;
            }
        });
}
 catch (Exception ex){}



    }

    /**
     * Requires loadAd to have run first so that interstitialAd is set.
     */
    public void showAd(Context context){
try {

    final KProgressHUD hud = KProgressHUD.create(context)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Showing Ads")
            .setMaxProgress(100)
            .setCancellable(false)
            .show();

    // A no-argument Handler posts to the calling thread's Looper, so this must be called from a
    // thread that has one, such as the main thread.
    new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
            try {
                hud.dismiss();
                interstitialAd.show();

                adLoaded = false;
            } catch (Exception ex) {
            }
        }

    },500);
}
catch (Exception ex)
{}

    }


}
