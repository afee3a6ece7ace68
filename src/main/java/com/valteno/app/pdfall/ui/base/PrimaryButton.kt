/*
 * Builds a horizontal, centred button from an inflated layout. The constructor reads the label and
 * optional left and right icon resources from XML attributes, hides any icon that is not set, and
 * applies horizontal padding and a drawable background. Measurement forces a fixed height unless
 * the parent gives an exact one. Callers later change the label or the enabled look through the
 * two setters.
 */
package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.dpToPx

class PrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Kept as a field so setText can update the label after construction; the icon views are only
     * needed during init.
     */
    private val textView: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Attributes are read by index from the PrimaryButton styleable and copied into locals, so
        // the TypedArray can be recycled before the layout is inflated.
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.PrimaryButton, defStyleAttr, 0)
        val text = styledAttributes.getString(2)
        val leftIconRes = styledAttributes.getResourceId(0, 0)
        val rightIconRes = styledAttributes.getResourceId(1, 0)
        styledAttributes.recycle()

        // Thiết lập layout chính
        LayoutInflater.from(context).inflate(R.layout.primary_button, this)

        textView = findViewById(R.id.primary_button_text)
        val leftIconView: ImageView = findViewById(R.id.primary_button_icon_left)
        val rightIconView: ImageView = findViewById(R.id.primary_button_icon_right)

        textView.text = text

        // A resource id of 0 means the attribute was not set, so the icon is set to GONE and takes
        // no space in the row.
        if (leftIconRes != 0) {
            leftIconView.setImageResource(leftIconRes)
            leftIconView.visibility = View.VISIBLE
        } else {
            leftIconView.visibility = View.GONE
        }

        if (rightIconRes != 0) {
            rightIconView.setImageResource(rightIconRes)
            rightIconView.visibility = View.VISIBLE
        } else {
            rightIconView.visibility = View.GONE
        }

        // Cài đặt padding ngang
        val paddingHorizontal = context.resources.getDimensionPixelSize(R.dimen.primary_button_padding_horizontal)
        // Vertical padding is zero because the height is fixed in onMeasure.
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

        isClickable = true

        // Thiết lập drawable làm nền cho Button
        background =
            ContextCompat.getDrawable(context, R.drawable.primary_button_drawable)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Cố định chiều cao nếu MeasureSpec không phải EXACTLY
        var newHeightMeasureSpec = heightMeasureSpec
        // For AT_MOST or UNSPECIFIED specs, such as wrap_content, the height becomes exactly 44 dp
        // converted to pixels; an EXACTLY spec from the parent is passed through unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val desiredHeight = dpToPx(context, 44f).toInt()
            newHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(desiredHeight, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    fun setEnable(enable: Boolean){
        // The disabled state is shown by dimming to 30% opacity and turning off clickability; true
        // restores full opacity.
        alpha = if (enable) 1f else 0.3f
        isClickable = enable
    }

    fun setText(text: String) {
        textView.text = text
    }
}
