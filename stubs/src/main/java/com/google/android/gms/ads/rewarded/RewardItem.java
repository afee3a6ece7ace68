// Stand-in for the Google Mobile Ads SDK (its API is not served by Maven Central): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public final class RewardItem {
}
