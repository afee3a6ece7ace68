/*
 * Three boolean state queries: visible, ready and enabled.
 */
package com.valteno.app.pdfall;

public interface ToggleState {

    boolean isVisible();

    boolean isReady();

    boolean isEnabled();

}
