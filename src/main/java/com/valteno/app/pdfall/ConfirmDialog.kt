/*
 * Builds a confirm dialog on top of ActionDialog from an inflated layout. Confirm closes the
 * dialog and then calls the listener; the cancel button goes through the dialog's own cancel path.
 */
package com.valteno.app.pdfall

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.valteno.app.pdfall.databinding.ConfirmDialogBinding

/** Title, message, a confirm button and, when cancelText is not empty, a cancel button. */
class ConfirmDialog(
    ctx: Context,
    theme: String,
    content: String,
    confirmText: String,
    cancelText: String,
    listener: ActionDialogListener
) : ActionDialog(ctx, listener) {
    init {
        val binding = ConfirmDialogBinding.inflate(LayoutInflater.from(ctx))
        setContentView(binding.root)
        binding.titleText.text = theme
        binding.textView.text = content
        binding.primaryButton.text = confirmText
        binding.primaryButton.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        binding.buttonCancel.text = cancelText
        binding.buttonCancel.visibility = if (cancelText.isEmpty()) View.GONE else View.VISIBLE
        // Unlike dismiss(), cancel() also fires any cancel listener set on the dialog, the same as
        // a Back press.
        binding.buttonCancel.setOnClickListener { cancel() }
    }
}
