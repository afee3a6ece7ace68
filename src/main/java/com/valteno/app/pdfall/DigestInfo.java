/*
 * Holds an ASN.1 DigestInfo pair of an algorithm identifier and digest octets, built from parts or
 * parsed from a two-element sequence. It encodes back as a DER sequence in that same order.
 */
package com.valteno.app.pdfall;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1InputStream;
import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;
import java.util.Enumeration;

public class DigestInfo
        extends ASN1Object
{
    private ASN1OctetString digest;
    private AlgorithmIdentifier algorithm;

    /**
     * Stores the DER encoding of input as the digest octets, which parseDigest can turn back into
     * an ASN.1 object.
     */
    public DigestInfo(AlgorithmIdentifier algorithm, ASN1Encodable input) throws IOException
    {
        this.digest = new DEROctetString(input);
        this.algorithm = algorithm;
    }

    /**
     * Returns a DigestInfo unchanged, parses anything else as a sequence, and returns null for
     * null.
     */
    public static DigestInfo getInstance(
            Object o)
    {
        if (o instanceof DigestInfo)
        {
            return (DigestInfo)o;
        }
        else if (o != null)
        {
            return new DigestInfo(ASN1Sequence.getInstance(o));
        }

        return null;
    }

    public static DigestInfo getInstance(
            ASN1TaggedObject ctx,
            boolean isExplicit)
    {
        return DigestInfo.getInstance(ASN1Sequence.getInstance(ctx, isExplicit));
    }

    /**
     * Requires exactly two elements, read as the algorithm first and the digest second; any other
     * size throws IllegalArgumentException.
     */
    public DigestInfo(
            ASN1Sequence seq)
    {
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration e = seq.getObjects();

        this.algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
        this.digest = ASN1OctetString.getInstance(e.nextElement());
    }

    public DigestInfo(
            AlgorithmIdentifier algId,
            byte[] digest)
    {
        this.digest = new DEROctetString(digest);
        this.algorithm = algId;
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    public ASN1OctetString getDigest()
    {
        return digest;
    }

    /**
     * Reads the first ASN.1 object from the digest octets, so it only works when they hold an
     * encoding, as the ASN1Encodable constructor stores.
     */
    public ASN1Primitive parseDigest() throws IOException
    {
        return new ASN1InputStream(digest.getOctets()).readObject();
    }

    /**
     * Encodes this object as a sequence of the algorithm identifier followed by the digest.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(algorithm);
        v.add(digest);

        return new DERSequence(v);
    }
}
