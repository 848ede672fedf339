/*
 * Shows a full-screen splash that gathers ad consent on every resume, then either starts the ads
 * flow or moves straight to MainActivity. When consent allows ads, initializeMobileAdsSdk runs
 * once per activity instance, starts a five-second timer and asks the application to load an ad.
 * When the timer ends, the application shows its ad if one is available, and its completion
 * callback starts MainActivity. When ads cannot be requested and the device is offline, a dialog
 * offers retry, which re-runs onResume, or close, which finishes the splash. onPause cancels the
 * timer so the splash does not advance while hidden.
 */
package com.bramerel.mirror.frame.editor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.FormError;
import com.bramerel.mirror.frame.editor.utils.Constants;
import com.bramerel.mirror.frame.editor.utils.DataBinder;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Five seconds is the delay between initializing ads and trying to show the ad and leave the
     * splash.
     */
    private static final long COUNTER_TIME_MILLISECONDS = 5 * 1000;
    private static final String LOG_TAG = "SplashActivity";
    /**
     * Both the consent callback and the end of onResume may call initializeMobileAdsSdk. getAndSet
     * returns the old value, so only the first call gets through, and only one timer and one ad
     * load start per activity instance.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    Button retryButton;
    AlertDialog internetDialog;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private Activity activity = this;
    TextView closeButton;
    private CountDownTimer countDownTimer;
    /**
     * Counts down with one-second ticks that do nothing; only onFinish matters. The timer stops
     * while the splash is paused and starts again from the full time when it resumes.
     */
    private void createTimer(long milliseconds) {
        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Leaving the splash depends on the application calling back when its ad is done;
                // if consent no longer allows ads at that point, the splash stays.
                MyApplication application = (MyApplication) getApplication();
                application.showAdIfAvailable(SplashScreenActivity.this, new MyApplication.OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        if (googleMobileAdsConsentManager.canRequestAds()) {
                            loadnextActivity();
                        }
                    }
                });
            }
        };
        countDownTimer.start();
    }

    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // The timer starts before the SDK is initialized, so the five seconds count from this
        // call, not from the end of initialization.
        createTimer(COUNTER_TIME_MILLISECONDS);
        MobileAds.initialize(this);
        ((MyApplication) getApplication()).loadAd(this);
    }

    private void loadnextActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the flag hides the status bar
        // while the splash is up.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is null until ads are initialized, because it is created only in
        // initializeMobileAdsSdk.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the timer is still null, so it is restarted here only when the
        // splash resumes after a pause.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        // Consent is gathered on every resume, so returning from the background or tapping retry
        // re-runs the whole flow.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        googleMobileAdsConsentManager.gatherConsent(
                SplashScreenActivity.this,
                consentError -> {
                    if (consentError != null) {
                        // Log an error if there is a problem gathering consent.
                        Log.w(
                                LOG_TAG,
                                String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                        // The offline dialog appears only when gathering consent failed, ads
                        // cannot be requested, the device is offline and no earlier dialog is
                        // still on screen.
                        if (!googleMobileAdsConsentManager.canRequestAds()) {
                            if (!DataBinder.checkInternet(activity) && (internetDialog == null || !internetDialog.isShowing())) {

                                AlertDialog.Builder builder = new AlertDialog.Builder(SplashScreenActivity.this);
                                builder.setView(R.layout.custom_dialog_internet);
                                internetDialog = builder.create();
                                internetDialog.setCancelable(true);
                                internetDialog.setCanceledOnTouchOutside(false);
                                // Showing a dialog on a finishing activity throws, so the show is
                                // guarded; its views exist only once it is shown.
                                if (!internetDialog.isShowing() && !activity.isFinishing()) {
                                    internetDialog.show();
                                    internetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    retryButton = internetDialog.findViewById(R.id.btnretry);
                                    closeButton = internetDialog.findViewById(R.id.btnclose);
                                    retryButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Retry dismisses the dialog first; when online,
                                            // re-running onResume gathers consent again, otherwise
                                            // the same dialog is shown again.
                                            Constants.dismissWithCheck(internetDialog);
                                            if (DataBinder.checkInternet(activity)) {
                                                onResume();
                                            } else if (!internetDialog.isShowing() && !activity.isFinishing()) {
                                                internetDialog.show();
                                            }
                                        }
                                    });
                                    closeButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Constants.dismissWithCheck(internetDialog);
                                            finish();
                                        }
                                    });
                                }
                            }
                        }
                    }
                    // This runs whether or not gathering consent failed. If ads are allowed, the
                    // SDK path starts, and repeat calls do nothing. If ads are not allowed but the
                    // device is online, the splash goes straight on.
                    if (googleMobileAdsConsentManager.canRequestAds()) {
                        initializeMobileAdsSdk();
                    } else if (DataBinder.checkInternet(activity)) {
                        // With no ads to wait for, the splash moves on at once; offline the
                        // dialog above asks to retry instead.
                        loadnextActivity();
                    }
                }
        );
        // If you can request ads, initialize the Google Mobile Ads SDK.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            // Checking here too lets consent saved earlier start the SDK without waiting for the
            // callback; the atomic flag keeps the two paths from both starting it.
            initializeMobileAdsSdk();
        }
    }
}
