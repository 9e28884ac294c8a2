/*
 * Context extension helpers that copy text to the clipboard flagged as sensitive, walk wrapper
 * contexts to the hosting Activity, read colours, drawables and resource ids from the theme, hide
 * the soft keyboard and capture the activity's root view as a JPEG byte array. requireActivity
 * depends on findActivity, and hideKeyboard and captureScreenshot depend on requireActivity, so
 * these throw IllegalStateException when the context chain holds no Activity. Each theme reader
 * obtains a one-entry TypedArray for a single attribute and recycles it before returning.
 */
package app.capture

import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PersistableBundle
import android.view.ContextThemeWrapper
import android.view.inputmethod.InputMethodManager
import java.io.ByteArrayOutputStream

internal fun Context.copyToClipboard(
    label: String,
    text: String,
    onSecurityException: ((SecurityException) -> Unit)?
) {
    try {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(label, text)
        // From API 33 the sensitive flag uses the platform constant; older versions get the same
        // key written out literally.
        val extras = PersistableBundle().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            } else {
                putBoolean("android.content.extra.IS_SENSITIVE", true)
            }
        }
        clipData.description.extras = extras
        clipboardManager.setPrimaryClip(clipData)
    } catch (e: SecurityException) {
        // The callback receives the SecurityException when one is given; with a null callback the
        // exception is rethrown to the caller.
        if (onSecurityException != null) onSecurityException(e) else throw e
    }
}

internal fun Context.requireActivity(): Activity {
    return this.findActivity() ?: throw IllegalStateException("Context not an activity")
}

fun Int.getThemeColor(context: Context): Int {
    val attrs = context.theme.obtainStyledAttributes(intArrayOf(this))
    // Index 0 is the only requested attribute, and an unset attribute yields colour 0.
    val color = attrs.getColor(0, 0)
    attrs.recycle()
    return color
}

/** [getThemeColor] with the attribute passed first, as screens call it. */
@JvmName("themeColor")
fun getThemeColor(attr: Int, context: Context): Int = attr.getThemeColor(context)

fun Int.loadThemeDrawable(context: Context): Drawable {
    // The !! throws NullPointerException when the resource resolves to no drawable.
    return androidx.core.content.res.ResourcesCompat.getDrawable(context.resources, this, context.theme)!!
}

fun Int.getThemeDrawable(context: Context): Drawable {
    val attrs = context.theme.obtainStyledAttributes(intArrayOf(this))
    val drawable = attrs.getDrawable(0)
    attrs.recycle()
    return drawable!!
}

fun Int.getThemeResourceId(context: Context): Int {
    val attrs = context.theme.obtainStyledAttributes(intArrayOf(this))
    // Returns 0 when the attribute holds no resource reference.
    val drawable = attrs.getResourceId(0, 0)
    attrs.recycle()
    return drawable
}

@Suppress("unused")
internal fun Context.getThemeDrawableFromAttr(drawableAttr: Int, attrDrawable: Int): Drawable {
    // Resolve the style referenced by attrDrawable, then read drawableAttr from a context themed with it
    val attrsStyle = theme.obtainStyledAttributes(intArrayOf(attrDrawable))
    val resId = attrsStyle.getResourceId(0, 0)
    attrsStyle.recycle()

    return drawableAttr.getThemeDrawable(context = ContextThemeWrapper(this, resId))
}

internal fun Context.loadThemeDrawableFromAttr(drawableRes: Int, attrDrawable: Int): Drawable {
    // Resolve the style referenced by attrDrawable, then load drawableRes with a context themed with it
    val attrsStyle = theme.obtainStyledAttributes(intArrayOf(attrDrawable))
    val resId = attrsStyle.getResourceId(0, 0)
    attrsStyle.recycle()

    return drawableRes.loadThemeDrawable(context = ContextThemeWrapper(this, resId))
}

internal fun hideKeyboard(context: Context) {
    val activity = context.requireActivity()
    val currentFocusedView = activity.currentFocus
    // Without a focused view there is no window token to pass, so nothing is hidden.
    if (currentFocusedView != null) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }
}

internal fun Context.captureScreenshot(): ByteArray {
    val view = requireActivity().window.decorView.rootView
    // The drawing cache must be on before drawingCache is read, and it is turned off again once
    // the scaled copy exists.
    view.isDrawingCacheEnabled = true
    val bitmap: Bitmap =
        Bitmap.createScaledBitmap(view.drawingCache, view.width, view.height, false)
    view.isDrawingCacheEnabled = false
    val outputStream = ByteArrayOutputStream()
    // Quality 10 of 100 keeps the JPEG small at the cost of detail.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
    bitmap.recycle()
    return outputStream.toByteArray()
}

/**
 * Unwraps ContextWrapper layers recursively until an Activity is found, and returns null once a
 * context that is neither ends the chain.
 */
tailrec fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> {
            null
        }
    }
}
