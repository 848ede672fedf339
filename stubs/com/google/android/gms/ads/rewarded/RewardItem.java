// Stand-in for the Google Mobile Ads SDK: no ad ever fills.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
