/*
 * Immutable value form of HeartBeatResult that holds a user agent and a list of date strings. The
 * constructor rejects nulls, and equals, hashCode and toString are all built from these two
 * fields.
 */
package com.valteno.app.pdfall;

import java.util.List;

final class HeartBeatResultData extends HeartBeatResult {
  private final String userAgent;
  private final List<String> usedDates;

  HeartBeatResultData(String userAgent, List<String> usedDates) {
    // Both fields are checked for null here, so equals and hashCode can call methods on them
    // without further checks.
    if (userAgent == null) {
      throw new NullPointerException("Null userAgent");
    }
    this.userAgent = userAgent;
    if (usedDates == null) {
      throw new NullPointerException("Null usedDates");
    }
    // The list is stored by reference, so later changes made by the caller show through
    // getUsedDates, equals and hashCode.
    this.usedDates = usedDates;
  }

  @Override
  public List<String> getUsedDates() {
    return usedDates;
  }

  @Override
  public String getUserAgent() {
    return userAgent;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any HeartBeatResult through its getters, not only this class.
    if (o instanceof HeartBeatResult) {
      HeartBeatResult that = (HeartBeatResult) o;
      return (this.userAgent.equals(that.getUserAgent()))
           && (this.usedDates.equals(that.getUsedDates()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, the hash is multiplied by 1000003 and then XORed with each field hash in
    // turn, so the field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userAgent.hashCode();
    h$ *= 1000003;
    h$ ^= usedDates.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "HeartBeatResult{"
         + "userAgent=" + userAgent + ", "
         + "usedDates=" + usedDates
         + "}";
  }

}
