/*
 * Wraps a ByteSource passed to the constructor and keeps it in a final field.
 */
package com.valteno.app.pdfall;

public class DelegatingHolder {
  private final ByteSource delegate;

  public DelegatingHolder(ByteSource delegate) {
    this.delegate = delegate;
  }
}
