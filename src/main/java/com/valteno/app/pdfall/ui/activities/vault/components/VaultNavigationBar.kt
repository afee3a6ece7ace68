/*
 * Builds a top bar for vault screens as a LinearLayout that inflates its own layout and passes
 * button taps on to an AlbumActionListener. setMode picks which controls show and replaces the
 * listener. The back button's meaning depends on whether selectAllView is visible, and only
 * setMode changes that. The sort button opens a popup that is built fresh on each tap.
 * selectedSortIndex is the only thing carried between openings, and it decides which check mark is
 * shown.
 */
package com.valteno.app.pdfall.ui.activities.vault.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.valteno.app.pdfall.AlbumActionListener
import com.valteno.app.pdfall.DensityUtils
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.databinding.VaultNavigationBarBinding

class VaultNavigationBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Until setMode supplies a listener, the buttons other than sort do nothing because of the
     * null-safe calls.
     */
    var listener : AlbumActionListener? = null
    private val binding : VaultNavigationBarBinding
    init {
        // Attaching to this view makes the inflated layout the bar's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vault_navigation_bar, this, true)
        binding.backBtn.setOnClickListener {
            onBackClick()
        }
        binding.selectAllView.setOnClickListener{
            listener?.onSelectAll()
        }
        binding.sortBtn.setOnClickListener {
            showSortPopup(it)
        }
        binding.selectBtn.setOnClickListener {
            listener?.onSelect()
        }
        binding.deleteAllBtn.setOnClickListener {
            listener?.onDeleteAll()
        }
        binding.addBtn.setOnClickListener {
            listener?.onAdd()
        }

    }

    /**
     * -1 means no sort has been chosen yet. After a choice it holds 1 to 3, an index into
     * VaultSortMode, so NO_SORT at index 0 is never picked here.
     */
    private var selectedSortIndex = -1

    private fun onBackClick() {
        // In selection mode the back button leaves selection instead of leaving the screen.
        if (binding.selectAllView.visibility == View.VISIBLE) {
            listener?.onCloseSelection()
        } else {
            listener?.onBack()
        }

    }
    private fun showSortPopup(anchorView: View) {
        val context = binding.root.context
        val inflater = LayoutInflater.from(context)
        // There is no parent here, because the popup window hosts the view.
        val popupView = inflater.inflate(R.layout.popup_sort_vault_list, null)

        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // btnViews and checkViews are parallel lists. Their name, type and date order matches
        // VaultSortMode after NO_SORT.
        val btnViews = listOf(
            popupView.findViewById<View>(R.id.name_btn),
            popupView.findViewById<View>(R.id.type_btn),
            popupView.findViewById<View>(R.id.date_btn)
        )
        val checkViews = listOf(
            popupView.findViewById<View>(R.id.name_check),
            popupView.findViewById<View>(R.id.type_check),
            popupView.findViewById<View>(R.id.date_check)
        )

        // Handle selection
        btnViews.forEachIndexed { index, button ->
            if(index == selectedSortIndex-1) {
                // The check shows only for list index selectedSortIndex-1. While the field is -1
                // this compares with -2, so no check appears.
                checkViews[index].visibility = View.VISIBLE
            }
            else {
                checkViews[index].visibility = View.GONE
            }
            button.setOnClickListener {
                // Shifting by one skips NO_SORT. For example, type_btn at list index 1 stores 2,
                // which is SORT_BY_TYPE.
                selectedSortIndex = index + 1
                listener?.onSortChanged(VaultSortMode.values()[selectedSortIndex])
                popupWindow.dismiss()
            }
        }

        popupWindow.elevation = 10f

        // Calculate position: right-aligned to the anchor, just below it
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The popup has not been laid out yet, so it is measured with no limits to learn its width
        // before placing it.
        val popupWidth = popupView.measuredWidth

        val location = IntArray(2)
        // Screen coordinates fit showAtLocation with NO_GRAVITY. For example, with the anchor at
        // x=900 and 100 wide and the popup 400 wide, x is 600, so both right edges meet at 1000.
        anchorView.getLocationOnScreen(location)

        // x = screenX - popupWidth + viewWidth (to align right)
        // y = screenY + viewHeight (to align below)
        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            location[0] - popupWidth + anchorView.width,
            location[1] + anchorView.height
        )
    }

    /**
     * Every call first resets the icon, the padding and all four controls to the defaults, so the
     * branches only need to turn things on. A null listener is stored too.
     */
    fun setMode(mode: VaultNavigationBarMode, actionListener: AlbumActionListener?) {
        listener = actionListener
        binding.backBtn.setImageResource(R.drawable.back_btn_style1)
        // 5dp is the default back padding. It is restored on the next call after selection mode
        // sets 8dp.
        val pad = DensityUtils.dpToPx(binding.root.context, 5f).toInt()
        binding.backBtn.setPadding(pad, pad, pad, pad)
        binding.addBtn.visibility = View.GONE
        binding.selectAllView.visibility = View.GONE
        binding.mediaActionView.visibility = View.GONE
        binding.deleteAllBtn.visibility = View.GONE

        if (mode == VaultNavigationBarMode.MODE_MEDIA_LIST) {
            binding.addBtn.visibility = View.GONE
            binding.selectAllView.visibility = View.GONE
            binding.mediaActionView.visibility = View.VISIBLE
            binding.deleteAllBtn.visibility = View.GONE
        } else if (mode == VaultNavigationBarMode.MODE_ALBUM_LIST) {
            binding.addBtn.visibility = View.VISIBLE
            binding.selectAllView.visibility = View.GONE
            binding.mediaActionView.visibility = View.GONE
            binding.deleteAllBtn.visibility = View.GONE
        } else if (mode == VaultNavigationBarMode.MODE_TRASH_LIST) {
            binding.addBtn.visibility = View.GONE
            binding.selectAllView.visibility = View.GONE
            binding.mediaActionView.visibility = View.GONE
            binding.deleteAllBtn.visibility = View.VISIBLE
        } else if (mode == VaultNavigationBarMode.MODE_MEDIA_SELECTION) {
            // selection-mode back icon
            binding.backBtn.setImageResource(2131231286)
            val pad8 = DensityUtils.dpToPx(binding.root.context, 8f).toInt()
            binding.backBtn.setPadding(pad8, pad8, pad8, pad8)
            binding.addBtn.visibility = View.GONE
            // With this visible, onBackClick sends onCloseSelection instead of onBack.
            binding.selectAllView.visibility = View.VISIBLE
            binding.mediaActionView.visibility = View.GONE
            binding.deleteAllBtn.visibility = View.GONE
        }
    }

    /**
     * Only the icon changes. The listener is not told.
     */
    fun setSelectAllStatus(selectAll: Boolean) {
        if (selectAll) {
            binding.selectAllIcon.setImageResource(R.drawable.ic_checkbox_selected)
        } else {
            binding.selectAllIcon.setImageResource(R.drawable.ic_checkbox_normal)
        }
    }

    /**
     * Only 0, 1 and 2 map to modes. Any other index leaves the mode and listener as they were.
     * Selection mode can only be reached through setMode.
     */
    fun setModeByIndex(index: Int, actionListener: AlbumActionListener) {
        when (index) {
            0 -> setMode(VaultNavigationBarMode.MODE_MEDIA_LIST, actionListener)
            1 -> setMode(VaultNavigationBarMode.MODE_ALBUM_LIST, actionListener)
            2 -> setMode(VaultNavigationBarMode.MODE_TRASH_LIST, actionListener)
        }
    }
    /**
     * Replaces the bar's title text.
     */
    fun setTitle(title: String) {
        binding.titleView.setText(title)
    }
}
