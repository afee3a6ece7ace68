/*
 * Pairs each file kind with its file name suffix, which starts with a dot.
 */
package com.valteno.app.pdfall.ui.activities.vault.utils

enum class FileExtension(val extension : String) {
    JPEG(".jpeg"),
    PNG(".png"),
    MP4(".mp4"),
    PDF(".pdf"),
    NONE(""),
}
