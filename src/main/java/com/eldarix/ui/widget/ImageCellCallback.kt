/*
 * Routes image-loading callbacks into the table cell's left icon: while loading, the progress
 * drawable is rasterised and shown, and once the resource is ready the icon is set to a
 * transparent color resource.
 */
package com.eldarix.ui.widget

import android.graphics.drawable.Drawable
import app.resources4.ColorResources
import androidx.core.graphics.drawable.toBitmap
import ui.image.DrawableCallbacks

class ImageCellCallback (private val cell: TableCellView) : DrawableCallbacks {
    // Shows the received drawable as a bitmap
    override fun onLoadStarted(progressDrawable: Drawable) {
        cell.binding.tableCellLeftIcon.setImageBitmap(progressDrawable.toBitmap())
    }

    // Clears the image
    override fun onResourceReady(resource: Drawable?) {
        cell.binding.tableCellLeftIcon.setImageResource(ColorResources.transparent)
    }
}
