/*
 * Verifies that signedData was signed by the private key matching a Base64, X.509-encoded RSA
 * public key. Any empty argument returns false before any crypto runs. A malformed key or
 * malformed Base64 text throws instead, so callers get an exception rather than false.
 */
package com.valteno.app.pdfall;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Checks a purchase's signature against the app's Play public key (RSA, SHA1withRSA). */
public final class PurchaseVerifier {

    private PurchaseVerifier() {
    }

    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) throws Exception {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
        Signature verifier = Signature.getInstance("SHA1withRSA");
        verifier.initVerify(key);
        // The bytes use the platform charset, which is UTF-8 on Android.
        verifier.update(signedData.getBytes());
        return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
    }
}
