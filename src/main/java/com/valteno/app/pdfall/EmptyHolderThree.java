/*
 * Final class with no declared members, so an instance carries no state or behaviour.
 */
package com.valteno.app.pdfall;

public final class EmptyHolderThree {
}
