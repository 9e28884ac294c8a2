/*
 * Shows themed error alert dialogs from either a Fragment or a Context. The Fragment overloads
 * take the host context with requireContext() and hand everything to the matching Context
 * overload, so they work only while the fragment is attached. The resource-id overload builds,
 * creates and shows a dialog with optional title, message and negative button, and returns it. The
 * string overload falls back to the generic network error texts and offers a single OK button.
 */
package com.ixsafen.android.sdk.capture.utils

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.R

/**
 * Same parameters as the Context overload, which this forwards to unchanged and whose shown
 * AlertDialog it returns.
 */
fun Fragment.showErrorDialog(
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    @StringRes positiveButtonResId: Int = R.string.ixsafen_ok,
    @StringRes negativeButtonResId: Int? = null,
    cancelable: Boolean = false,
    negativeButtonAction: ((DialogInterface) -> Unit)? = null,
    positiveButtonAction: (DialogInterface) -> Unit = {}
) = requireContext().showErrorDialog(
    titleResId,
    messageResId,
    positiveButtonResId,
    negativeButtonResId,
    cancelable,
    negativeButtonAction,
    positiveButtonAction
)

/**
 * The default title and message are read from the fragment's resources at call time, so even a
 * call with no arguments needs an attached fragment.
 */
fun Fragment.showErrorDialog(
    message: String? = getString(R.string.ixsafen_generic_error_network_detail),
    title: String? = getString(R.string.ixsafen_generic_error_network_title),
) = requireContext().showErrorDialog(message, title)

/**
 * A null title or message id leaves that part out of the dialog, and the created dialog is
 * returned already showing so callers can dismiss it later.
 */
fun Context.showErrorDialog(
    @StringRes titleResId: Int? = null,
    @StringRes messageResId: Int? = null,
    @StringRes positiveButtonResId: Int = R.string.ixsafen_ok,
    @StringRes negativeButtonResId: Int? = null,
    cancelable: Boolean = false,
    negativeButtonAction: ((DialogInterface) -> Unit)? = null,
    positiveButtonAction: (DialogInterface) -> Unit = {}
) = AlertDialog.Builder(this, R.style.IxsafenAlertDialogTheme).apply {
    // With the default false, back press and outside taps do nothing, so only a button closes the
    // dialog.
    setCancelable(cancelable)
    titleResId?.let { setTitle(getString(it)) }
    messageResId?.let { setMessage(getString(it)) }
    // AlertDialog closes itself after a button click, so the default empty action still dismisses
    // the dialog.
    setPositiveButton(positiveButtonResId) { dialog, _ ->
        positiveButtonAction(dialog)
    }
    // The negative button is only shown when both its text and its action are given
    negativeButtonResId?.let {
        if (negativeButtonAction != null) {
            setNegativeButton(it) { dialog, _ ->
                negativeButtonAction(dialog)
            }
        }
    }
}.create().also { it.show() }

fun Context.showErrorDialog(
    message: String? = getString(R.string.ixsafen_generic_error_network_detail),
    title: String? = getString(R.string.ixsafen_generic_error_network_title)
) {
    // Builder.show() both creates and shows the dialog, but its result is dropped, so this
    // overload returns Unit.
    AlertDialog.Builder(this, R.style.IxsafenAlertDialogTheme)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(R.string.ixsafen_ok) { dialog, _ -> dialog.dismiss() }
        .show()
}
