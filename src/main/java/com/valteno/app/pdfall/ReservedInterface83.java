/*
 * Empty interface with no methods or constants for implementers.
 */
package com.valteno.app.pdfall;

public interface ReservedInterface83 {}
