/*
 * Fixed-size record with sid 0x22 whose payload is the single is1904 short; writePayload writes
 * that short and toString prints it in hex between [1904] tags.
 */
package com.valteno.app.pdfall;

public final class Date1904Record extends SizedRecord {

  private short is1904;

  @Override
  public short getSid() {
    return 0x22;
  }

  @Override
  protected int getPayloadSize() {
    // Two bytes, matching the one writeShort call in writePayload.
    return 2;
  }

  @Override
  public void writePayload(DataWriter out) {
    out.writeShort(getIs1904());
  }

  public short getIs1904() {
    return is1904;
  }

  @Override
  public String toString() {
    return new StringBuffer().append("[1904]\n").append("    .is1904          = ").append(Integer.toHexString(getIs1904())).append("\n").append("[/1904]\n").toString();
  }
}
