package com.valteno.app.pdfall;

import org.spongycastle.asn1.f;
import org.spongycastle.asn1.f0;
import org.spongycastle.asn1.l;
import org.spongycastle.asn1.m;
import org.spongycastle.asn1.p;
import org.spongycastle.asn1.s0;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Holds an algorithm identifier and a digest. The sequence constructor and toASN1Primitive must
 * agree on that order.
 */
public class DigestInfo
        extends Asn1Encodable
{
    private f0 digest;
    private AlgorithmIdentifier algorithm;

    public DigestInfo(AlgorithmIdentifier algorithm, Asn1Element input) throws IOException
    {
        this.digest = new f0(input);
        this.algorithm = algorithm;
    }

    public static DigestInfo getInstance(
            Object o)
    {
        // An existing instance is returned as is, and null gives null rather than an exception.
        if (o instanceof DigestInfo)
        {
            return (DigestInfo)o;
        }
        else if (o != null)
        {
            return new DigestInfo(m.l(o));
        }

        return null;
    }

    public static DigestInfo getInstance(
            p ctx,
            boolean isExplicit)
    {
        return DigestInfo.getInstance(m.m(ctx, isExplicit));
    }

    public DigestInfo(
            m seq)
    {
        // Exactly two elements are required: the algorithm first, then the digest. Any other size
        // throws.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration e = seq.p();

        this.algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
        this.digest = f0.r(e.nextElement());
    }

    public DigestInfo(
            AlgorithmIdentifier algId,
            byte[] digest)
    {
        this.digest = new f0(digest);
        this.algorithm = algId;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public f0 getDigest()
    {
        return digest;
    }

    public l parseDigest() throws IOException
    {
        return new f(digest.o()).k();
    }

    /**
     * Encodes this object as a sequence of the algorithm identifier followed by the digest.
     */
    @Override
    public l toASN1Primitive()
    {
        Asn1EncodingVector v = new Asn1EncodingVector();

        // The order must match what the sequence constructor reads, or a round trip would fail.
        v.add(algorithm);
        v.add(digest);

        return new s0(v);
    }
}
