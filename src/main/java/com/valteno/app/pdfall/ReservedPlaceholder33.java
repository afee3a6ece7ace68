/*
 * Memberless final class that cannot be subclassed.
 */
package com.valteno.app.pdfall;

public final class ReservedPlaceholder33 {}
