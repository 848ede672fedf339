/*
 * Wraps the User Messaging Platform's ConsentInformation for the whole app, one manager per
 * Application object. gatherConsent first asks the platform to update the consent information.
 * When that update succeeds, it loads and shows the consent form if one is needed. Both the
 * update's failure and the form's result go to the same listener. canRequestAds and
 * isPrivacyOptionsRequired only read the platform's stored state, so their answers reflect the
 * last update that finished. showPrivacyOptionsForm passes the activity and listener straight to
 * the platform.
 */
package com.bramerel.mirror.frame.editor;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers ad consent through the User Messaging Platform: the consent information is updated,
 * then the consent form is shown if it is required.
 */
public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;
    private final Context appContext;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        // The application context is kept rather than the caller's context, so the shared instance
        // does not hold an activity, and getInstance can compare against it.
        appContext = context.getApplicationContext();
        consentInformation = UserMessagingPlatform.getConsentInformation(appContext);
    }

    /** One manager per application instance. */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        // This is a reference comparison, so every activity of the same Application gets the same
        // manager; a new one is built only on the first call or when a different Application
        // object asks.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // Any status other than REQUIRED gives false, including the unknown status reported before
        // an update has completed.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Reports null when consent was gathered, or the error of the failed step. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The success callback chains straight into the form step, whose dismissal result (null on
        // success) reaches the listener. A failed update skips the form and reports its own
        // FormError, so the listener is called exactly once on either path.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
    }
}
