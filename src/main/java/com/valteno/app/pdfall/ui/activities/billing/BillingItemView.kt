/*
 * Custom row view for one billing option that inflates its own layout and caches its child views
 * once. bind fills the texts and, for a positive discount, rebuilds the undiscounted price from
 * the current price in micros. setSelectedStatus swaps the background, check icon and text colours
 * between a selected and an unselected look. The two calls set different properties, so they can
 * run in either order.
 */
package com.valteno.app.pdfall.ui.activities.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.valteno.app.pdfall.R
import java.text.DecimalFormat

class BillingItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defAttrSet: Int = 0): LinearLayout(context, attributeSet, defAttrSet) {
    private val contentView: View
    private val checkBox: ImageView
    private val titleText: TextView
    private val descriptionText: TextView
    private val strikeThroughView: View
    private val originalPriceText: TextView
    private val originalPriceView: View
    private val currentPriceText: TextView
    private val discountView: View
    private val percentDiscountText: TextView
    /**
     * Left for callers to tag the row with its product id; nothing in this class reads it.
     */
    var sku = ""

    init {
        // Inflating with attachToRoot true adds the layout's views as children so the lookups
        // below find them; each !! fails construction if an id is missing.
        LayoutInflater.from(context).inflate(R.layout.billing_item_layout, this, true)
        contentView = findViewById<View>(R.id.content_view)!!
        checkBox = findViewById<ImageView>(R.id.check_box)!!
        titleText = findViewById<TextView>(R.id.title_text)!!
        descriptionText = findViewById<TextView>(R.id.description_text)!!
        originalPriceView = findViewById<View>(R.id.original_price)!!
        originalPriceText = findViewById<TextView>(R.id.original_price_text)!!
        strikeThroughView = findViewById<View>(R.id.stroke_through)!!
        currentPriceText = findViewById<TextView>(R.id.current_price_text)!!
        discountView = findViewById<View>(R.id.discount_view)!!
        percentDiscountText = findViewById<TextView>(R.id.percent_discount_text)!!
    }

    fun bind(title: String, des: String, percent: Int, priceAmountMicros: Long, currency: String, formattedPrice: String) {
        titleText.text = title
        descriptionText.text = des
        currentPriceText.text = formattedPrice

        if (percent > 0) {
            originalPriceView.visibility = View.VISIBLE

            val formatter = DecimalFormat("#,###")
            // currentPrice = fullPrice * (100 - percent) / 100
            val fullPrice = priceAmountMicros / 1_000_000.0 / ((100.0 - percent) / 100.0)
            // The pattern drops decimals and groups thousands, so 12345.6 shows as 12,346.
            val formattedFullPrice = formatter.format(fullPrice)

            originalPriceText.text = formattedFullPrice
            discountView.visibility = View.VISIBLE
            // A percent of 20 shows as "- 20%".
            percentDiscountText.text = "- $percent%"
        } else {
            // GONE rather than INVISIBLE, so the row reserves no space for them when there is no
            // discount.
            originalPriceView.visibility = View.GONE
            discountView.visibility = View.GONE
        }
    }

    fun setSelectedStatus(selected: Boolean) {
        if (selected) {
            contentView.background = AppCompatResources.getDrawable(context, R.drawable.bg_billing_item_selected)
            checkBox.setImageResource(R.drawable.digit_filled)

            // The selected state uses opaque white for every text and for the strike-through line.
            titleText.setTextColor(0xFFFFFFFF.toInt())
            descriptionText.setTextColor(0xFFFFFFFF.toInt())
            currentPriceText.setTextColor(0xFFFFFFFF.toInt())
            strikeThroughView.setBackgroundColor(0xFFFFFFFF.toInt())
            originalPriceText.setTextColor(0xFFFFFFFF.toInt())
        } else {
            contentView.background = AppCompatResources.getDrawable(context, R.drawable.bg_billing_item)
            checkBox.setImageResource(R.drawable.digit_blank)

            val gray900 = context.getColor(R.color.gray900)
            titleText.setTextColor(gray900)
            descriptionText.setTextColor(gray900)
            currentPriceText.setTextColor(gray900)
            strikeThroughView.setBackgroundColor(context.getColor(R.color.gray600))
            originalPriceText.setTextColor(context.getColor(R.color.gray600))
        }
    }
}
