/*
 * Displays a loan barcode decoded from a Base64 string on a tinted, rounded background, next to
 * either the merchant's logo or its name. The constructor inflates the layout into this view and
 * looks up each required child, failing with the missing id's resource name if one is absent. It
 * then sets the padding and background. The logo and the name share one slot: showMerchantIcon and
 * the setMerchantText overloads switch them between VISIBLE and INVISIBLE, while merchantIcon
 * exposes the logo view so its image can be set from outside.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.LoanBarcodeViewBinding
import app.resources4.Dimens
import designsystem.R as DesignR
import app.ui.components.R
import views.ViewFinder
import app.capture.ContextUtils
import app.capture.getThemeColor

/**
 * Shows the barcode of a loan together with the merchant's logo or name.
 */
class LoanBarcodeView : ConstraintLayout {

    /**
     * Keeps only the barcode, logo and name views. The other children looked up below are checked
     * for presence but not stored.
     */
    private val binding: LoanBarcodeViewBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout, so the lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.loan_barcode_layout, this)

        // Every view of the layout is required; the id checked last names the missing one
        var viewId = R.id.barcodeImageLayout
        // Each id is stored in viewId before its lookup, and the block returns null at the first
        // missing view. For example, if barcodeViewLogo is missing, the exception message uses
        // that id's resource name even when later views are missing too.
        binding = run {
            ViewFinder.findChildViewById(viewId, this) as LinearLayout? ?: return@run null
            viewId = R.id.barcodeViewAffLogo
            ViewFinder.findChildViewById(viewId, this) as ImageView? ?: return@run null
            viewId = R.id.barcodeViewBarcode
            val barcode = ViewFinder.findChildViewById(viewId, this) as ImageView?
                ?: return@run null
            viewId = R.id.barcodeViewLogo
            val logo = ViewFinder.findChildViewById(viewId, this) as ImageView?
                ?: return@run null
            viewId = R.id.barcodeViewPoweredBy
            ViewFinder.findChildViewById(viewId, this) as TextView? ?: return@run null
            viewId = R.id.companyName
            val companyName = ViewFinder.findChildViewById(viewId, this) as TextView?
                ?: return@run null
            LoanBarcodeViewBinding(this, barcode, logo, companyName)
        } ?: throw NullPointerException(
            "Missing required view with ID: " + resources.getResourceName(viewId)
        )

        setPadding(0, 0, 0, resources.getDimensionPixelSize(Dimens.screen_vertical_margin))

        // The tint is set before the background drawable. The view keeps its background tint list
        // and applies it to the drawable assigned next.
        backgroundTintList = ColorStateList.valueOf(
            getThemeColor(DesignR.attr.walmart_blue, context)
        )
        background = ContextUtils.loadThemeDrawable(R.drawable.rounded_bg, context)
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input.
     * BitmapFactory.decodeByteArray returns null for bytes that are not an image, which leaves the
     * barcode view empty.
     */
    fun setBarcodeFromString(barcode: String) = binding.let { views ->
        val imageAsBytes = Base64.decode(barcode, Base64.DEFAULT)
        val barcodeBitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
        views.barcode.setImageBitmap(barcodeBitmap)
    }

    /**
     * Gives access to the logo view itself; its visibility is switched only by the methods below.
     */
    val merchantIcon: ImageView get() = binding.logo

    /** Shows the merchant's logo in place of its name (the logo keeps its space while hidden). */
    fun showMerchantIcon() = binding.let { views ->
        views.companyName.visibility = View.INVISIBLE
        views.logo.visibility = View.VISIBLE
    }

    /**
     * The reverse of showMerchantIcon: the name is shown and the logo is hidden but keeps its
     * space.
     */
    fun setMerchantText(text: String) = binding.let { views ->
        views.companyName.text = text
        views.companyName.visibility = View.VISIBLE
        views.logo.visibility = View.INVISIBLE
    }

    /**
     * Same as the String overload, but resolves a string resource id.
     */
    fun setMerchantText(textId: Int) = binding.let { views ->
        views.companyName.setText(textId)
        views.companyName.visibility = View.VISIBLE
        views.logo.visibility = View.INVISIBLE
    }
}
