// Stand-in for Google's User Messaging Platform (consent): forms close at once; the consent form,
// shown after a successful info update, leaves consent obtained; the privacy options form closes
// with no error online and with a FormError offline.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    /** One consent state per application (so per process, and per test under Robolectric). */
    public static ConsentInformation getConsentInformation(Context context) {
        Context app = context.getApplicationContext();
        if (consentInformation == null || consentInformation.context != app) {
            consentInformation = new ConsentInformation(app);
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation info = getConsentInformation(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.updated) {
                info.setObtained();
            }
            listener.onConsentFormDismissed(null);
        });
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        boolean online = ConsentInformation.isOnline(activity);
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(online ? null : ConsentInformation.offlineError()));
    }
}
