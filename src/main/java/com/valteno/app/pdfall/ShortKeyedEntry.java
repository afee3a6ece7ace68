/*
 * KeyedEntry whose key is given as a short and passed, together with the count, straight to the
 * parent constructor.
 */
package com.valteno.app.pdfall;

public class ShortKeyedEntry extends KeyedEntry {

    public ShortKeyedEntry(short key, int count) {
        super(key, count);
    }
}
