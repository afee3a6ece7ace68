/*
 * Toolbar that inflates its own layout and binds a title, a subtitle, a back button and three
 * optional nav slots. Its background fades from transparent to nearly opaque. setAppToolBarAlpha
 * sets the background alpha and, at the two ends of its range, switches every nav button between
 * app-bar and toolbar styling. The nested Builder sets icons, tints, visibility and click
 * listeners on an existing toolbar, and each of its calls returns the same Builder so they chain.
 * Both constructors run initViews, which binds every view field, so members that use those fields
 * depend on it having run.
 */
package com.valteno.app.pdfall.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.valteno.app.pdfall.BitmapTinter
import com.valteno.app.pdfall.DimenUtils
import com.valteno.app.pdfall.R

class AppToolBar : FrameLayout {

    private val initialized = true

    /**
     * Container for a caller-supplied view; it is only made visible through setCustomView.
     */
    private var customView: LinearLayout? = null

    private var titleView: AppTextView? = null
    private var backNavButton: AppButton? = null
    private var optionalNavButton: AppButton? = null
    private var optionalNav2Button: AppButton? = null
    private var optionalNav3Button: AppButton? = null

    /**
     * Inner view that carries both the status-bar top padding and the fading background colour.
     */
    private var toolbarView: View? = null

    /**
     * Slot frames: visibility and click listeners are set on the frame, while the icon goes on the
     * AppButton with id roundedNavButton inside it.
     */
    lateinit var optionalNav: FrameLayout
    lateinit var optionalNav2: FrameLayout
    lateinit var optionalNav3: FrameLayout
    lateinit var btnBackNav: FrameLayout

    lateinit var appTextViewDescription: AppTextView

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        initViews()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context!!, attributeSet, defStyleAttr) {
        initViews()
    }

    fun getBackNavView(): View = btnBackNav

    fun getOptionalNav2View(): View = optionalNav2

    fun getOptionalNavView(): View = optionalNav

    fun getToolbarTitle(): AppTextView? = titleView

    /**
     * Each nav slot reuses the id roundedNavButton, so each button is looked up inside its own
     * frame rather than from the root. At the start, optionalNav is INVISIBLE and keeps its space,
     * while optionalNav2, optionalNav3 and the subtitle are GONE and take none.
     */
    private fun initViews() {
        inflate(context, R.layout.custom_toolbar, this)

        titleView = findViewById(R.id.title)
        appTextViewDescription = findViewById(R.id.desc)
        btnBackNav = findViewById(R.id.backNav)

        toolbarView = findViewById(R.id.toolbarView)
        optionalNav = findViewById<FrameLayout>(R.id.optionalNav).apply { visibility = View.INVISIBLE }
        optionalNav2 = findViewById<FrameLayout>(R.id.optionalNav2).apply { visibility = View.GONE }
        optionalNav3 = findViewById<FrameLayout>(R.id.optionalNav3).apply { visibility = View.GONE }
        appTextViewDescription.visibility = View.GONE

        customView = findViewById(R.id.customView)
        backNavButton = btnBackNav.findViewById(R.id.roundedNavButton)
        optionalNavButton = optionalNav.findViewById(R.id.roundedNavButton)
        optionalNav2Button = optionalNav2.findViewById(R.id.roundedNavButton)
        optionalNav3Button = optionalNav3.findViewById(R.id.roundedNavButton)

        // Both calls need toolbarView and the four buttons already bound, so they come last; alpha
        // 0 leaves a transparent background and app-bar styled buttons.
        applyTopPadding()
        setAppToolBarAlpha(0)
    }

    /**
     * Pushes the toolbar content down by the status bar height, which DimenUtils supplies in
     * pixels.
     */
    private fun applyTopPadding() {
        val s = DimenUtils.getStatusBarHeight(resources)
        toolbarView!!.setPadding(0, s, 0, 0)
    }

    /**
     * Transparent-state styling: an enabled button shows its tag as text, or an empty string if
     * the tag is null, and applyAppBarStyle runs whether or not it is enabled.
     */
    private fun setAppBarButtonText(button: AppButton?) {
        val b = button!!
        if (b.iEnabled) {
            b.text = b.tag?.toString() ?: ""
        }
        b.applyAppBarStyle()
    }

    private fun setHomeAsUpButtonIcon(icon: Drawable?) {
        backNavButton!!.setIcon(icon)
    }

    /**
     * Opaque-state styling: an enabled button's text is cleared, then applyToolbarStyle runs in
     * every case.
     */
    private fun setToolbarButtonText(button: AppButton?) {
        val b = button!!
        if (b.iEnabled) {
            b.text = ""
        }
        b.applyToolbarStyle()
    }

    /**
     * The colour is grey 61,61,61 when the night_mode boolean resource is true and white
     * otherwise. Its alpha is alphaF scaled by 0.92, so 255 gives (255 * 0.92).toInt() = 234 and
     * the bar never becomes fully opaque. Button styles change only at the ends: at 255 or above
     * they take toolbar style, at 0 or below app-bar style, and any value in between leaves them
     * as they were.
     */
    fun setAppToolBarAlpha(alphaF: Int) {
        if (resources.getBoolean(R.bool.night_mode)) {
            toolbarView!!.setBackgroundColor(Color.argb((alphaF * 0.92).toInt(), 61, 61, 61))
        } else {
            toolbarView!!.setBackgroundColor(Color.argb((alphaF * 0.92).toInt(), 255, 255, 255))
        }

        if (alphaF >= 255) {
            setToolbarButtonText(optionalNavButton)
            setToolbarButtonText(backNavButton)
            setToolbarButtonText(optionalNav2Button)
            setToolbarButtonText(optionalNav3Button)
        }

        if (alphaF <= 0) {
            setAppBarButtonText(optionalNavButton)
            setAppBarButtonText(backNavButton)
            setAppBarButtonText(optionalNav2Button)
            setAppBarButtonText(optionalNav3Button)
        }
    }

    fun setCustomView(view: View?) {
        // Earlier views are not removed, so repeated calls stack children in the container.
        customView!!.addView(view)
        customView!!.visibility = View.VISIBLE
    }

    fun setOptionalMenu2Drawable(icon: Drawable?) {
        optionalNav2Button!!.setIcon(icon)
    }

    fun setOptionalMenuDrawable(icon: Drawable?) {
        optionalNavButton!!.setIcon(icon)
    }

    fun setToolbarSubtitle(subtitle: CharSequence?) {
        appTextViewDescription.text = subtitle
        // Null or empty hides the subtitle with GONE, so it takes no space.
        appTextViewDescription.visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setToolbarTitle(title: CharSequence?) {
        titleView!!.text = title
    }

    fun setToolbarTitleIcon(@DrawableRes iconRes: Int) {
        // The icon sits at the right of the title; passing 0 clears it, since a resource id of 0
        // means no drawable.
        titleView!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
        // This padding is in pixels, not dp.
        titleView!!.compoundDrawablePadding = 3
    }

    /**
     * Works directly on the toolbar passed in and creates nothing, so each call takes effect at
     * once with no final build step.
     */
    class Builder(private val appToolBar: AppToolBar, private val context: Context) {

        /**
         * Every icon the Builder sets is sized to this dimension, in pixels.
         */
        private val navHeight = context.resources.getDimensionPixelSize(R.dimen.toolbar_nav_height)

        /**
         * A color of -1 means no tint; any other value is applied with SRC_IN, which keeps the
         * drawable's alpha shape and replaces its colours. Because -1 is also opaque white as an
         * ARGB int, passing white leaves the icon untinted.
         */
        private fun createTintedDrawable(
            @DrawableRes drawableRes: Int,
            color: Int
        ): Drawable? {
            val result = AppCompatResources.getDrawable(context, drawableRes)
            if (color != -1) {
                result!!.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }

            return result
        }

        fun hideOptionalNav3(): Builder {
            appToolBar.optionalNav3.visibility = View.GONE
            return this
        }

        /**
         * Unlike the optional slots, the back icon is first turned into a bitmap and passed to
         * BitmapTinter.tint with both tintColor and rippleColor. The result is then wrapped in a
         * BitmapDrawable at navHeight. The listener goes on the btnBackNav frame, not on the inner
         * button.
         */
        fun withBackNav(
            @DrawableRes drawableRes: Int,
            tintColor: Int,
            rippleColor: Int,
            onClick: OnClickListener?
        ): Builder {
            appToolBar.backNavButton!!.also {
                // Tint icon
                var bitmap = DimenUtils.drawableToBitmap(AppCompatResources.getDrawable(context, drawableRes))
                bitmap = BitmapTinter.tint(bitmap, tintColor, rippleColor)

                // Draw resource
                it.setIconWithSize(
                    BitmapDrawable(context.resources, bitmap),
                    navHeight
                )
            }

            appToolBar.apply {
                // Set visible
                btnBackNav.visibility = View.VISIBLE

                // Set click
                btnBackNav.setOnClickListener(onClick)
            }

            return this
        }

        /**
         * Get AppButton then set colorTint, visibility, onClick listener.
         */
        fun withOptionalNav2(
            @DrawableRes drawableRes: Int,
            color: Int,
            onClick: OnClickListener?
        ): Builder {
            appToolBar.optionalNav2Button!!.also {

                // Set icon and tint
                it.setIconWithSize(
                    createTintedDrawable(drawableRes, color),
                    navHeight
                )
            }

            // Making the slot VISIBLE overrides the GONE it was given in initViews.
            appToolBar.apply {
                // Set visibility
                optionalNav2.visibility = View.VISIBLE

                // Set click
                optionalNav2.setOnClickListener(onClick)
            }

            return this
        }

        /**
         * Same steps as withOptionalNav2 for the third slot; hideOptionalNav3 undoes only the
         * visibility and leaves the icon and listener in place.
         */
        fun withOptionalNav3(
            @DrawableRes drawableRes: Int,
            color: Int,
            onClick: OnClickListener?
        ): Builder {
            appToolBar.optionalNav3Button!!.also {

                // Set icon and tint
                it.setIconWithSize(
                    createTintedDrawable(drawableRes, color),
                    navHeight
                )
            }

            appToolBar.apply {
                // Set visibility
                optionalNav3.visibility = View.VISIBLE

                // Set click
                optionalNav3.setOnClickListener(onClick)
            }

            return this
        }

        /**
         * This slot starts INVISIBLE rather than GONE, so it holds its space in the layout even
         * before this is called.
         */
        fun withOptionalNav(
            @DrawableRes drawableRes: Int,
            color: Int,
            onClick: OnClickListener?
        ): Builder {
            appToolBar.optionalNavButton!!.also {

                // Set icon and tint
                it.setIconWithSize(
                    createTintedDrawable(drawableRes, color),
                    navHeight
                )
            }

            appToolBar.apply {
                // Set visibility
                optionalNav.visibility = View.VISIBLE

                // Set click
                optionalNav.setOnClickListener(onClick)
            }

            return this
        }

        /**
         * Set title and title color.
         */
        fun withTitle(
            title: String?,
            @ColorRes titleColorRes: Int
        ): Builder {
            appToolBar.titleView!!.also {
                // titleColorRes is a colour resource id resolved through ContextCompat, unlike the
                // raw colour ints the nav methods take.
                it.setTextColor(
                    ContextCompat.getColor(context, titleColorRes)
                )
            }

            // Set title
            appToolBar.titleView!!.text = title

            return this
        }
    }
}
