/*
 * Data holder for a list of view states, with helpers that resolve the empty-page title,
 * description and icon from resources through the Context passed in.
 */
package com.valteno.app.pdfall

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

data class IntrudersViewState(
    private var intruderPhotoItemViewStateList: List<Any>
) {
    fun getEmptyTitle(context: Context): String {
        return context.getString(R.string.empty_page_intruders_title)
    }

    fun getEmptyDescription(context: Context): String {
        return context.getString(R.string.empty_page_intruders_description)
    }

    /**
     * ContextCompat.getDrawable can return null, hence the nullable result.
     */
    fun getEmptyIcon(context: Context): Drawable? {
        return ContextCompat.getDrawable(
            context,
            R.drawable.ic_icon_empty_page_intruders
        )
    }

}
