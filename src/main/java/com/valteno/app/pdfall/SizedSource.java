package com.valteno.app.pdfall;

public interface SizedSource {
  int getLength();

  int getPosition();

  /**
   Returns how many bytes are available to read.
   */
  int available();
}
