/*
 * Static helper that stores a given ColorSpace in a BitmapFactory.Options output color space
 * field.
 */
package com.valteno.app.pdfall;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class BitmapOptionsHelper {

	public static void setOutColorSpace(BitmapFactory.Options opts, ColorSpace cs) {
		opts.outColorSpace = cs;
	}

}
