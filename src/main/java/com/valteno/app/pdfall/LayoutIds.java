/*
 * Holds three layout identifiers as compile-time integer constants.
 */
package com.valteno.app.pdfall;

public final class LayoutIds {
	public static final int layoutOne = 2131558879;
	public static final int layoutThree = 2131558881;
	public static final int layoutTwo = 2131558880;
}
