/*
 * A DialogFragment that builds an AlertDialog from the given title and message, with a single OK
 * button.
 */
package com.valteno.app.pdfall

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/** A title and a message with an OK button. */
class MessageDialogFragment(private val title: String = "", private val message: String = "") : DialogFragment() {
    /**
     * A null listener on the positive button means OK only dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
