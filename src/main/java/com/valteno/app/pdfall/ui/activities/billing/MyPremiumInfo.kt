/*
 * Small panel that inflates its own layout and lets callers replace its description text through
 * setDescriptionText.
 */
package com.valteno.app.pdfall.ui.activities.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.valteno.app.pdfall.R

class MyPremiumInfo @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defAttrSet: Int = 0): LinearLayout(context, attributeSet, defAttrSet) {
    private val descriptionText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.my_premium_info, this, true)
        // The !! makes construction fail if the layout lacks a description_text view.
        descriptionText = findViewById<TextView>(R.id.description_text)!!
    }

    fun setDescriptionText(description: String) {
        descriptionText.text = description
    }
}
