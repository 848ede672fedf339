package com.bramerel.mirror.frame.editor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.onesignal.OneSignal;

/**
 * The application: starts the push client and keeps one app-open ad, which the splash shows
 * when its timer ends.
 */
public class MyApplication extends Application {
    private static final String LOG_TAG = "MyApplication";
    private static final String APP_OPEN_AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    // The push stand-in needs no real app id.
    private static final String ONESIGNAL_APP_ID = "onesignal-app-id";
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
    }

    /** Loads an app-open ad unless one is loaded or loading. */
    public void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, APP_OPEN_AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoadingAd = false;
                Log.d(LOG_TAG, loadAdError.getMessage());
            }
        });
    }

    /** Shows the loaded ad, then completes; with no ad loaded it completes at once and loads one. */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            listener.onShowAdComplete();
            loadAd(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onAdDone();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onAdDone();
            }

            private void onAdDone() {
                appOpenAd = null;
                isShowingAd = false;
                listener.onShowAdComplete();
                loadAd(activity);
            }
        });
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
