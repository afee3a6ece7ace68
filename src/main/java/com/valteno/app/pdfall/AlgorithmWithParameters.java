package com.valteno.app.pdfall;

import java.math.BigInteger;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Object;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

/**
 * Pairs an AlgorithmIdentifier with a number and encodes them as a two-element sequence.
 */
public class AlgorithmWithParameters
        extends ASN1Object {
    private AlgorithmIdentifier algorithm;
    private org.spongycastle.asn1.ASN1Integer number;

    public AlgorithmWithParameters(org.spongycastle.asn1.ASN1Sequence sequence) {
        // Element 0 is read as the algorithm and element 1 as the number, the same order
        // toASN1Primitive writes.
        algorithm = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));

        // Integer
        number = (org.spongycastle.asn1.ASN1Integer) sequence.getObjectAt(1);
    }

    /**
     * Returns the argument itself when already this type and null for null. Anything else is
     * converted through ASN1Sequence.getInstance first.
     */
    public static AlgorithmWithParameters getInstance(Object obj) {
        if (obj instanceof AlgorithmWithParameters) {
            return (AlgorithmWithParameters) obj;
        } else if (obj != null) {
            return new AlgorithmWithParameters(org.spongycastle.asn1.ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public AlgorithmIdentifier getAlgorithm() {
        return algorithm;
    }

    public org.spongycastle.asn1.ASN1Integer getNumber() {
        return number;
    }

    // Encoded as a sequence of the algorithm followed by the number.
    @Override
    public org.spongycastle.asn1.ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(algorithm);
        v.add(number);
        return new org.spongycastle.asn1.DERSequence(v);
    }


    public AlgorithmWithParameters(AlgorithmNumberPair algAndParams) {
        algorithm = algAndParams.getAlgorithm();
        number = algAndParams.getNumber();
    }

    public AlgorithmWithParameters(AlgorithmIdentifier alg, BigInteger value) {
        algorithm = alg;
        number = new org.spongycastle.asn1.ASN1Integer(value);
    }
}
