/*
 * Holds a key's bytes together with a security category, and rejects bytes whose length differs
 * from what SecurityCategory.getKeySize gives for that category.
 */
package com.valteno.app.pdfall;

public final class SecurityKey extends AsymmetricKey {

    private byte[] keyBytes;
    private int category;


    public SecurityKey(int category, byte[] keyBytes) {
        super(false);
        // A null array fails here with a NullPointerException before any field is set.
        if (keyBytes.length != SecurityCategory.getKeySize(category))
            throw new IllegalArgumentException("invalid key size for security category");
        this.category = category;
        this.keyBytes = ByteArrays.copy(keyBytes);
    }

    public byte[] getKey() {
        return ByteArrays.copy(keyBytes);
    }

    public int getCategory() {
        return category;
    }
}
