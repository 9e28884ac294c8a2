/*
 * A page layer that shows either the live web view or a bitmap snapshot of itself, both coming
 * from container_layout. addContent adds the web view and puts it in front.
 * swapWebViewWithSnapshot captures the current look, shows the capture and detaches the web view.
 */
package com.eldarix.pf_android_sdk.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.eldarix.pf_android_sdk.navigation.PageType
import resources.R

internal class MultiplatformPage(context: Context) : FrameLayout(context) {
    val contentContainer: LinearLayout
    val snapshotView: ImageView
    /**
     * Nullable, but the container sets it right after construction.
     */
    var pageType: PageType? = null

    init {
        inflate(context, R.layout.container_layout, this)
        contentContainer = findViewById<LinearLayout>(R.id.content)!!
        snapshotView = findViewById<ImageView>(R.id.snapshot)!!
    }

    /**
     * Needs a laid-out page with nonzero width and height, because Bitmap.createBitmap rejects a
     * zero dimension.
     */
    private fun createSnapshot(): Bitmap {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }

    fun addContent(webView: MultiplatformWebView) {
        contentContainer.addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        contentContainer.visibility = View.VISIBLE
        snapshotView.visibility = View.INVISIBLE
        bringChildToFront(contentContainer)
    }

    /**
     * The page is drawn while the web view is still attached, so the bitmap captures the web
     * content; removeViewAt(0) then detaches the web view that addContent added.
     */
    fun swapWebViewWithSnapshot() {
        snapshotView.setImageBitmap(createSnapshot())
        snapshotView.visibility = View.VISIBLE
        contentContainer.visibility = View.INVISIBLE
        bringChildToFront(snapshotView)
        contentContainer.removeViewAt(0)
    }
}
