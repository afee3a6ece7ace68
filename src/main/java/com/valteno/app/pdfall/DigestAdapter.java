/*
 * Makes a Bouncy Castle Digest usable as a java.security.MessageDigest by passing each engine call
 * on to the wrapped digest. The MessageDigest algorithm name is taken from the digest itself.
 */
package com.valteno.app.pdfall;

import java.security.MessageDigest;

import org.bouncycastle.crypto.Digest;

/**
 * Lets a Digest be used through the java.security.MessageDigest API, taking the engine's
 * algorithm name.
 */
public class DigestAdapter
        extends MessageDigest {

    /**
     * The digest engine.
     */
    protected Digest digest;

    protected DigestAdapter(Digest digest) {
        super(digest.getAlgorithmName());
        this.digest = digest;
    }

    @Override
    public byte[] engineDigest() {
        // The buffer is sized to the engine's output length. Bouncy Castle's doFinal also resets
        // the engine, so the next update starts a new hash.
        byte[] result = new byte[digest.getDigestSize()];
        digest.doFinal(result, 0);
        return result;
    }

    @Override
    public void engineReset() {
        digest.reset();
    }

    @Override
    public void engineUpdate(final byte b) {
        digest.update(b);
    }

    @Override
    public void engineUpdate(final byte[] input, final int offset, final int length) {
        digest.update(input, offset, length);
    }
}
