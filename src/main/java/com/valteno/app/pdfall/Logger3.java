/*
 * A non-instantiable subclass that exposes Logger2's static methods under another name.
 */
package com.valteno.app.pdfall;

public final class Logger3 extends Logger2 {
    private Logger3() {
    }
}
