/*
 * Frame layout that shows either the live web view or a bitmap snapshot of itself. It is inflated
 * from a container layout that holds a content container and a snapshot image. addContent puts the
 * web view in the content container and brings that container to the front.
 * swapWebViewWithSnapshot draws the current frame into a bitmap, shows it, and then detaches the
 * web view so that another page can host it.
 */
package com.eldarix.envelope_sdk.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.eldarix.envelope_sdk.EnvelopeResources
import com.eldarix.envelope_sdk.navigation.PageType

internal class EnvelopePageImpl(context: Context) : FrameLayout(context), EnvelopePage {
    private val contentContainer: LinearLayout
    private val snapshotView: ImageView
    override var pageType: PageType? = null

    init {
        inflate(context, EnvelopeResources.layout.container_layout, this)
        contentContainer = findViewById<LinearLayout>(EnvelopeResources.IdResources.content)!!
        snapshotView = findViewById<ImageView>(EnvelopeResources.IdResources.snapshot)!!
    }

    /**
     * The page must already be laid out, because Bitmap.createBitmap throws when width or height
     * is zero.
     */
    private fun createSnapshot(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        this.draw(Canvas(bitmap))
        return bitmap
    }

    override fun addContent(webView: EnvelopeWebView) {
        contentContainer.addView(
            webView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT),
        )

        contentContainer.visibility = View.VISIBLE
        snapshotView.visibility = View.INVISIBLE
        bringChildToFront(this.contentContainer)
    }

    override fun swapWebViewWithSnapshot() {
        snapshotView.setImageBitmap(createSnapshot())
        snapshotView.visibility = View.VISIBLE
        contentContainer.visibility = View.INVISIBLE
        bringChildToFront(snapshotView)
        // Removal comes after the snapshot is drawn, so the bitmap still shows the web content.
        contentContainer.removeViewAt(0)
    }

    override fun asView(): View = this
}
