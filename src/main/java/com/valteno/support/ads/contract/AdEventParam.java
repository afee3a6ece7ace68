/*
 * Each constant maps a parameter to the key string held in its text field.
 */
package com.valteno.support.ads.contract;

/** Custom param for ad events */
public enum AdEventParam {
  FORMAT("ad_format"),
  PLACEMENT("ad_placement"),
  VALUE("value"),
  CURRENCY("currency");

  public final String text;

  AdEventParam(String text) {
    this.text = text;
  }
}
