/*
 * Wraps a search field and a clear button inflated from a layout. A text watcher shows the clear
 * button only while the field has text and forwards each change to one optional callback. The
 * keyboard helpers reach the current activity through the reference held by BaseActivity.
 */
package com.valteno.app.pdfall.ui.base

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.valteno.app.pdfall.R
import com.valteno.app.pdfall.dpToPx

class SearchBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Khai báo EditText và ImageView
    lateinit var searchEditText: EditText
    private lateinit var clearButton: ImageView
    /**
     * Only one callback is held; each call to setOnTextChange replaces the previous one. While it
     * is null, edits only toggle the clear button.
     */
    private var textChangeListener: ((String) -> Unit)? = null

    init {
        // Inflate layout từ XML
        LayoutInflater.from(context).inflate(R.layout.search_bar, this, true)

        // Cài đặt padding cho RelativeLayout
        val paddingRight = dpToPx(15f)
        val paddingTop = dpToPx(5f)
        val paddingBottom = dpToPx(5f)
        // Padding is 0 on the left, 5 dp on the top and bottom, and 15 dp on the right, each
        // converted to pixels and truncated by toInt.
        setPadding(
            0, paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt()
        )

        // Khởi tạo các view
        searchEditText = findViewById(R.id.search_edit_text)
        clearButton = findViewById(R.id.clear_search_button)

        // Thiết lập listener cho EditText và ImageView
        setUpListeners()
    }

    private fun setUpListeners() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Ẩn hoặc hiển thị nút clear tùy thuộc vào nội dung của EditText
                clearButton.visibility = if (s.isEmpty()) GONE else VISIBLE
                // Runs after every edit, including changes made in code, so the callback also
                // fires when text is set or cleared programmatically.
                textChangeListener?.invoke(s.toString())
            }
        })

        clearButton.setOnClickListener {
            // Xóa nội dung EditText khi nhấn vào nút clear
            onClearClicked(it)
        }

    }

    private fun onClearClicked(it: View) {
        // Clearing the Editable triggers afterTextChanged, which hides this button and passes an
        // empty string to the callback.
        searchEditText.text.clear()
    }

    fun showKeyboard() {
        searchEditText.requestFocus()
        // If no activity is held or its reference has been cleared, the null-checked calls stop
        // here and only the focus change takes effect.
        BaseActivity.holder.activityReference()?.get()?.showSoftKeyboard(searchEditText)
    }

    fun hideKeyboard() {
        searchEditText.clearFocus()
        BaseActivity.holder.activityReference()?.get()?.hideSoftKeyboard(searchEditText)
    }

    fun setOnTextChange(onTextChange: (String) -> Unit) {
        textChangeListener = onTextChange
    }
}
