package com.valteno.app.pdfall

import android.app.Dialog
import android.content.Context

/** A dialog whose choice goes to an ActionDialogListener; cancelling it counts as onCancel. */
open class ActionDialog(context: Context, protected val listener: ActionDialogListener) : Dialog(context) {
    interface ActionDialogListener {
        fun onConfirm()
        fun onCancel()
    }

    init {
        setOnCancelListener { listener.onCancel() }
    }
}
