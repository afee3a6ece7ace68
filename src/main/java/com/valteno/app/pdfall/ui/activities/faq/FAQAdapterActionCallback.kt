/*
 * Declares the single callback through which the FAQ list reports which action button was tapped.
 */
package com.valteno.app.pdfall.ui.activities.faq

import com.valteno.app.pdfall.ui.faq.FAQButtonType

interface FAQAdapterActionCallback {
    fun onClickActionBtn(type: FAQButtonType)
}
