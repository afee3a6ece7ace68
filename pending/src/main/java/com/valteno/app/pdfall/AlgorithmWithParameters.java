package com.valteno.app.pdfall;

import java.math.BigInteger;

/**
 * Pairs an AlgorithmId with a number and encodes them as a two-element sequence.
 */
public class AlgorithmWithParameters
        extends Asn1Encodable {
    private AlgorithmId algorithm;
    private org.spongycastle.asn1.g number;

    public AlgorithmWithParameters(org.spongycastle.asn1.m sequence) {
        // Element 0 is read as the algorithm and element 1 as the number, the same order
        // toASN1Primitive writes.
        algorithm = AlgorithmId.getInstance(sequence.o(0));

        // Integer
        number = (org.spongycastle.asn1.g) sequence.o(1);
    }

    /**
     * Returns the argument itself when already this type and null for null. Anything else is
     * converted through m.l first.
     */
    public static AlgorithmWithParameters getInstance(Object obj) {
        if (obj instanceof AlgorithmWithParameters) {
            return (AlgorithmWithParameters) obj;
        } else if (obj != null) {
            return new AlgorithmWithParameters(org.spongycastle.asn1.m.l(obj));
        }

        return null;
    }

    public AlgorithmId getAlgorithm() {
        return algorithm;
    }

    public org.spongycastle.asn1.g getNumber() {
        return number;
    }

    // Encoded as a sequence of the algorithm followed by the number.
    @Override
    public org.spongycastle.asn1.ASN1Primitive toASN1Primitive() {
        Asn1EncodingVector v = new Asn1EncodingVector();
        v.add(algorithm);
        v.add(number);
        return new org.spongycastle.asn1.s0(v);
    }


    public AlgorithmWithParameters(AlgorithmNumberPair algAndParams) {
        algorithm = algAndParams.getAlgorithm();
        number = algAndParams.getNumber();
    }

    public AlgorithmWithParameters(AlgorithmId alg, BigInteger value) {
        algorithm = alg;
        number = new org.spongycastle.asn1.g(value);
    }
}
