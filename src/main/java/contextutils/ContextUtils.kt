package contextutils

import android.content.Context
import android.graphics.drawable.Drawable
import app.capture.getThemeColor
import app.capture.getThemeDrawable

/** The drawable the current theme gives for the attribute attr. */
fun Context.contextDrawable(attr: Int): Drawable = attr.getThemeDrawable(this)

/** The colour the current theme gives for the attribute attr. */
fun Context.contextColor(attr: Int): Int = attr.getThemeColor(this)
