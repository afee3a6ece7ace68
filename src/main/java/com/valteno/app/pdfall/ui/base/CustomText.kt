/*
 * Plain text view; @JvmOverloads generates the one-, two- and three-argument constructors that XML
 * inflation and code call.
 */
package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CustomText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
