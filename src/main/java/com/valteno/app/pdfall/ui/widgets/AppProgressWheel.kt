package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The app's indeterminate spinner. */
class AppProgressWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
