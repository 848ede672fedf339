// Stand-in for Google's User Messaging Platform (consent): online the info update succeeds and
// privacy options are required; offline it fails with a FormError. Consent once obtained is kept
// in the app's SharedPreferences, so ads can be requested on later starts, offline too.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public enum PrivacyOptionsRequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    private static final String PREFERENCES = "ump_consent";
    private static final String CONSENT_OBTAINED = "consent_obtained";

    final Context context;
    boolean updated;

    ConsentInformation(Context context) {
        this.context = context;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        boolean online = isOnline(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                updated = true;
                onSuccess.onConsentInfoUpdateSuccess();
            } else {
                onFailure.onConsentInfoUpdateFailure(offlineError());
            }
        });
    }

    static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    static FormError offlineError() {
        // 2 is UMP's internet error code.
        return new FormError(2, "No internet connection.");
    }

    void setObtained() {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(CONSENT_OBTAINED, true).apply();
    }

    public boolean canRequestAds() {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(CONSENT_OBTAINED, false);
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return updated ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }
}
