/*
 * Keeps the ByteSource passed to its constructor in a final field.
 */
package com.valteno.app.pdfall;

public class SourceHolder {

    private final ByteSource source;

    public SourceHolder(ByteSource source){
        this.source = source;
    }

}
