/*
 * String keys for ad analytics events; each constant carries its event name in the text field.
 */
package com.valteno.support.ads.contract;

public enum AdEventName {
  LOAD_SUCCESS("zad_load_success"),
  LOAD_FAILED("zad_load_failed"),
  SHOW_SUCCESS("zad_show_success"),
  SHOW_FAILED("zad_show_failed"),
  EXPIRED("zad_expired"),
  LOAD("zad_load"),
  PAID("zad_paid");

  public final String text;

  AdEventName(String text) {
    this.text = text;
  }
}
