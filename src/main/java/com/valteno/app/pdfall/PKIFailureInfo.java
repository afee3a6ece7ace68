/*
 * Bit-string subclass whose only constructor is protected and passes null bytes.
 */
package com.valteno.app.pdfall;

public class PKIFailureInfo
        extends org.bouncycastle.asn1.DERBitString
{
    protected PKIFailureInfo()
    {
        super((byte[]) null);
    }
}
