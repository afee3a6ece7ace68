package com.valteno.app.pdfall

import android.text.SpannableString

/** A host whose toolbar title its fragments set. */
interface ToolbarTitleUpdateCallback {
    fun updateTitle(title: SpannableString)
}
