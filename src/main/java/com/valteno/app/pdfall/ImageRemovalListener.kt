/*
 * Callback through which a list asks its owner to remove the image at a given position.
 */
package com.valteno.app.pdfall

interface ImageRemovalListener {
    fun removeImage(position: Int)
}
