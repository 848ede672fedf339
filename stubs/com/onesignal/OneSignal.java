// Stand-in for the OneSignal push SDK (no push service): the permission request answers with the
// app's real notification-permission state; location sharing is a flag.
package com.onesignal;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the app context and a location flag; requestPermission never prompts, unlike OneSignal,
 * and only reports the current permission on the main thread.
 */
public class OneSignal {
    private static Context appContext;
    private static final Notifications NOTIFICATIONS = new Notifications();
    private static Location location = new Location();

    public static void initWithContext(Context context, String appId) {
        appContext = context.getApplicationContext();
        location = new Location();
    }

    public static Notifications getNotifications() {
        return NOTIFICATIONS;
    }

    public static Location getLocation() {
        return location;
    }

    public static class Notifications {
        public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
            boolean granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? appContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    : ((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
            new Handler(Looper.getMainLooper()).post(() -> continuation.resume(granted));
        }
    }

    public static class Location {
        private boolean shared;

        public void setShared(boolean shared) {
            this.shared = shared;
        }
    }
}
