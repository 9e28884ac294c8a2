/*
 * Decodes a Base64 string into a Bitmap and tints drawables with SRC_ATOP blending. On Android Q
 * and later the tint uses a blend-mode filter; older versions use the PorterDuff call.
 */
package app.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64

internal fun String.decodeBase64Bitmap(): Bitmap {
    // Flag 0 is Base64.DEFAULT.
    val imageBytes = Base64.decode(this, 0)
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

internal fun Drawable.applyColorFilter(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val blendModeCompat = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        colorFilter = blendModeCompat
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
