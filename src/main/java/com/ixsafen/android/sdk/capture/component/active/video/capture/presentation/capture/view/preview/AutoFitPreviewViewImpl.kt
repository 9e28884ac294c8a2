/*
 * Base for the preview backends: subclasses supply the Surface and a bitmap grab, and share a
 * centre-crop sizing that grows a view box to the preview's aspect ratio so one side fits and the
 * other overflows.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.util.Size
import android.view.Surface
import timber.log.Timber
import kotlin.math.roundToInt

internal abstract class AutoFitPreviewViewImpl {
    abstract fun initialize(onReady: (Surface) -> Unit)

    abstract fun getPreviewBitmap(width: Int, height: Int): Bitmap

    fun performCenterCrop(
        previewSize: Size,
        width: Int,
        height: Int
    ): Size {
        val previewRatio: Float = previewSize.width.toFloat() / previewSize.height.toFloat()
        Timber.d("Original dimensions: $width x $height")
        var newDimensions = width to height
        if (previewRatio != 0f) {
            // Landscape views use the preview ratio, portrait ones its inverse: a 1920x1080
            // preview in a 1080x2400 view gives 0.5625, and since 1080 < 2400*0.5625 = 1350 the
            // result is 1350x2400.
            val correctedRatio =
                if (width > height) previewRatio
                else 1 / previewRatio
            val width = width.toFloat()
            val height = height.toFloat()
            if (width < height * correctedRatio) {
                // View is taller than the previewSize; fit to height and let width overflow
                newDimensions = (height * correctedRatio).roundToInt() to height.toInt()
            } else {
                // View is wider than the previewSize; fit to width and let height overflow
                newDimensions = width.toInt() to (width / correctedRatio).roundToInt()
            }
            Timber.d("New dimensions: ${newDimensions.first} x ${newDimensions.second}")
        }
        return Size(newDimensions.first, newDimensions.second)
    }
}
