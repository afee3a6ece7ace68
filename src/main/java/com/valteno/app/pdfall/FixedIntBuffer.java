/*
 * IntArrayHolder whose values array starts as 28 zeroed ints.
 */
package com.valteno.app.pdfall;

public class FixedIntBuffer extends IntArrayHolder {
    public FixedIntBuffer() {
        values = new int[7 * 4];
    }
}
