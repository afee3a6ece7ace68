/*
 * Wraps an ASN.1 sequence of X.509 CRL distribution points as a Bouncy Castle ASN1Object.
 * getInstance either returns an existing instance or wraps any other non-null object read as a
 * sequence. The sequence itself serves as the ASN.1 form, and its elements are turned into
 * DistributionPoint objects only when asked for.
 */
package com.valteno.app.pdfall;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.util.Strings;

public class CrlDistributionPoints
    extends ASN1Object
{
    /**
     * Shared by getDistributionPoints, toASN1Primitive and toString; it is never replaced after
     * construction.
     */
    ASN1Sequence sequence;

    private CrlDistributionPoints(
        ASN1Sequence seq)
    {
        sequence = seq;
    }

    /**
     * Null gives null; other objects go to ASN1Sequence.getInstance, which rejects what it cannot
     * read as a sequence.
     */
    public static CrlDistributionPoints getInstance(
        Object  obj)
    {
        if (obj instanceof CrlDistributionPoints)
        {
            return (CrlDistributionPoints)obj;
        }

        if (obj != null)
        {
            return new CrlDistributionPoints(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Builds a new array on each call, one entry per element in sequence order; an empty sequence
     * gives an empty array.
     */
    public DistributionPoint[] getDistributionPoints()
    {
        DistributionPoint[] dp = new DistributionPoint[sequence.size()];
        
        for (int i = 0; i != sequence.size(); i++)
        {
            dp[i] = DistributionPoint.getInstance(sequence.getObjectAt(i));
        }
        
        return dp;
    }

    /*
     * CRLDistPoint ::= SEQUENCE SIZE {1..MAX} OF DistributionPoint
     */
    @Override
    public ASN1Primitive toASN1Primitive() 
    {
        return sequence;
    }

    @Override
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        String sep = Strings.lineSeparator();

        buf.append("CRLDistPoint:");
        buf.append(sep);

        DistributionPoint[] distPoints = getDistributionPoints();

        // Each point gets its own four-space-indented line after the header, ended by the platform
        // line separator.
        for (int i = 0; i != distPoints.length; i++)
        {
            buf.append("    ");
            buf.append(distPoints[i]);
            buf.append(sep);
        }

        return buf.toString();
    }
}
