package com.valteno.app.pdfall

import android.graphics.drawable.Drawable
import android.view.View

/** One row of an OptionListView popup. */
class OptionItem(val icon: Drawable?, val title: String, val isSelected: Boolean, val onClick: (View) -> Unit)
