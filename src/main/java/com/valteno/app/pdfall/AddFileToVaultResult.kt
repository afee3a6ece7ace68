/*
 * Mutable holder for the outcome of a file copy, with every field defaulting to false, an empty
 * string or zero.
 */
package com.valteno.app.pdfall

data class AddFileToVaultResult(
    var isSuccess: Boolean = false,
    var originalPath: String = "",
    var copiedPath: String = "",
    var fileName: String = "",
    var fileSize: Long = 0,
    var duration: Long = 0,
    var isVideo: Boolean = false,
    var previewPath: String = "",
)
