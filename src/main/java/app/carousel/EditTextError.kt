package app.carousel

import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.StringRes
import com.eldarix.ui.widget.AutoTextInputLayout

/**
 * Displays an error state on the [AutoTextInputLayout] which is the [EditText]’s parent’s parent.
 * Pass in null to clear the error.
 * Does nothing if the parent's parent is not an [AutoTextInputLayout].
 */
fun EditText.setErrorText(errorText: String?) {
    ((parent as? ViewGroup)?.parent as? AutoTextInputLayout)?.error = errorText
}

/**
 * Displays an error state on the [AutoTextInputLayout] which is the [EditText]’s parent’s parent.
 * Pass a string resource to show an error.
 */
fun EditText.setErrorRes(@StringRes errorRes: Int) {
    // The resource is resolved to a string and passed to setErrorText, so the same parent's-parent
    // rule applies. This overload cannot clear the error.
    setErrorText(context.getString(errorRes))
}
