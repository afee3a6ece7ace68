/*
 * Frameless full-screen dialog that asks for one line of text, at most 24 characters. Constructor
 * arguments give the hint and the primary button action. onCreateView builds the binding, wires
 * the cancel and primary buttons, applies any prefilled text and installs the input filters. The
 * primary button dismisses the dialog and reports the text only when the trimmed input is not
 * empty. setPrefilledText and setOnCancelListener are read only in onCreateView, so they must be
 * called before the view is created.
 */
package com.valteno.app.pdfall

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valteno.app.pdfall.databinding.DialogInputTextBinding

/**
 * dialogText is shown as the input hint, not as a message.
 */
class InputTextDialogFragment(
    private val title: String? = null,
    private val dialogText: String = "",
    private val primaryButtonText: String = "",
    private val primaryButtonListener: (String) -> Unit = {}
) : DialogFragment() {
    // Assigned in onCreateView; getInputText and setHint throw
    // UninitializedPropertyAccessException if called before then.
    private lateinit var binding: DialogInputTextBinding
    private var isViewAlive = false
    private var onDismissCallback: (() -> Unit)? = null
    // When set before onCreateView, it replaces the plain cancel handler and runs after the dialog
    // is dismissed.
    private var onCancelListener: View.OnClickListener? = null
    private var cancelButtonText: String? = null
    private var prefilledText: String? = null

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onCancelButtonClick(v: View) {
        dismiss()
        onCancelListener?.onClick(v)
    }

    // Trims surrounding whitespace, so "  ab " gives "ab" and an all-space entry gives "".
    fun getInputText(): String {
        return "${binding.textView.text}".trim()
    }

    private inline fun setTitle(title: String) {
    }

    fun setOnCancelListener(listener: View.OnClickListener) {
        this.onCancelListener = listener
    }

    private inline fun setPrimaryButtonText(buttonText: String) {
    }

    fun setPrefilledText(value: String) {
        prefilledText = value
    }

    fun setHint(message: String) {
        binding.textView.hint = message
    }

    private fun setPrimaryButtonListener(listener: (String) -> Unit) {
        binding.primaryButton.setOnClickListener { v ->
            onPrimaryButtonClick(listener, v)
        }
    }

    // The check uses the trimmed text, but the listener gets the raw text: "  " does nothing,
    // while " a " is passed on as " a ".
    private fun onPrimaryButtonClick(listener: (String) -> Unit, v: View) {
        if (getInputText().isNotEmpty()) {
            dismiss()
            listener(binding.textView.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses no frame and the platform Theme, so the dialog fills the screen with no system
        // frame.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogInputTextBinding.inflate(inflater, container)
        isViewAlive = true
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.buttonCancel.setOnClickListener { v ->
            onCancelClick(v)
        }
        setHint(dialogText)
        setPrimaryButtonText(primaryButtonText)
        setPrimaryButtonListener(primaryButtonListener)
        if (title.isNullOrEmpty().not()) {
            setTitle(title!!)
        }

        // Overrides the listener set a few lines above, so a custom cancel listener fully replaces
        // the plain dismiss.
        onCancelListener?.let {
            binding.buttonCancel.setOnClickListener { v ->
                onCancelButtonClick(v)
            }
        }

        cancelButtonText?.let {
            binding.buttonCancel.setText(it)
        }

        binding.textView.addTextChangedListener(NoOpTextWatcher())
        // The cursor is placed after the prefilled text so typing appends to it.
        prefilledText?.let {
            binding.textView.setText(it)
            binding.textView.setSelection(it.length)
        }

        // Rejects any inserted text that contains a line break
        val newlineFilter = InputFilter { source, start, end, dest, dstart, dend ->
            var keepOriginal = true
            // If any inserted character is a line break, the filter returns "" and drops the whole
            // insertion, so pasting "a\nb" adds nothing; null keeps the input as typed.
            for (i in start until end) {
                if (source[i] == '\n') {
                    keepOriginal = false
                }
            }
            if (keepOriginal) null else ""
        }

        // Assigning the array replaces any filters set earlier, and it caps the input at 24
        // characters.
        binding.textView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(24), newlineFilter)
        return binding.root
    }

    // The callback runs before the superclass handles the dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStop() {
        super.onStop()
        isViewAlive = false
    }

    private class NoOpTextWatcher() : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {}
    }

    companion object
}
