/*
 * Callback contract that processes string data at an address and tag length, and reports strings.
 */
package com.valteno.app.pdfall;

import androidx.annotation.NonNull;

public interface StringProcessor extends BaseCallback {
	public int
	process(@NonNull String data, long address, int tagLength);
	public void report(@NonNull String data);
}
