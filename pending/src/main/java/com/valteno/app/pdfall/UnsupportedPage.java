/*
 * Page type whose unsupported hook always ends by throwing a NullPointerException, since throw
 * null does so.
 */
package com.valteno.app.pdfall;

public final class UnsupportedPage extends BasePage {

	@Override
	public void unsupported() {
		throw null;
	}
}
