/*
 * Generic factory contract with one no-argument method that returns a T.
 */
package com.valteno.app.pdfall;

public interface ObjectFactory<T> {
    T construct();
}
