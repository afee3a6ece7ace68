/*
 * Names seven ad formats as plain constants with no attached data.
 */
package com.valteno.support.ads.contract;

public enum MediationAdType {
  AppOpen,
  Banner,
  Interstitial,
  Native,
  NativeBanner,
  Rewarded,
  RewardedInterstitial
}
