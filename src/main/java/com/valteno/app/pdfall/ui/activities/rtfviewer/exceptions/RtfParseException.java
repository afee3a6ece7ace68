/*
 * Checked exception that carries only a message about an RTF parsing failure.
 */
package com.valteno.app.pdfall.ui.activities.rtfviewer.exceptions;

public class RtfParseException extends Exception {
	private static final long serialVersionUID = 0l;
	
	public RtfParseException(String message) {
		super(message);
	}
}
