/*
 * Fills a decline bottom sheet from a jaldelin declination event. It renders the optional header,
 * then builds one styled TextView per paragraph and adds it to the wrapper. It also sets the
 * optional button text, and wires both close buttons to hide the sheet through the given manager
 * and behavior.
 */
package com.eldarix.browser.implementation.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import bottomsheet.BottomSheetDisplayer
import com.eldarix.browser.implementation.BrowserPageEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.copy.render.CopyRenderer
import app.binding2.JaldelinDeclinationBinding
import kotlin.LazyThreadSafetyMode
import theme.R
import app.core.DimensionUtils
import app.capture.getThemeColor
import app.capture.setTextStyle

internal class JaldelinDeclinationBottomSheet(
  context: Context,
  attrs: AttributeSet,
) : LinearLayout(context, attrs) {

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    JaldelinDeclinationBinding.bind(this)
  }

  fun bindVariant(
      variant: BrowserPageEvent.JaldelinDeclination,
      affirmCopyParser: CopyRenderer,
      bottomSheetManager: BottomSheetDisplayer,
      behavior: BottomSheetBehavior<View>,
  ) = binding.run {
    // A null header leaves the title text as it was.
    variant.declineCopy.header?.let { header ->
      affirmCopyParser.renderTo(disclosureTitle, header)
    }
    // Emptied first so that rebinding does not stack paragraphs; binding three paragraphs twice
    // still leaves three views.
    disclosureWrapper.removeAllViews()
    variant.declineCopy.paragraphs.forEach { messageCopy ->
      TextView(context).run {
        affirmCopyParser.renderTo(this, messageCopy)
        setTextStyle(R.attr.body_regular_style)
        setTextColor(getThemeColor(R.attr.gray90, context))
        val paramsMore = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // A 16-unit top margin, converted to pixels, separates each paragraph from the view above
        // it, including the first one.
        paramsMore.setMargins(0, DimensionUtils.intToPx(16, context), 0, 0)
        layoutParams = paramsMore
        // Returns the TextView so that the following run hands it to addView.
        this
      }.run(disclosureWrapper::addView)
    }
    variant.declineCopy.buttonText?.let { buttonText ->
      affirmCopyParser.renderTo(optionCloseButton, buttonText)
    }
    // Both buttons hide the same behavior through the same manager.
    closeButton.setOnClickListener { bottomSheetManager.hide(behavior) }
    optionCloseButton.setOnClickListener { bottomSheetManager.hide(behavior) }
    // Makes bindVariant return Unit rather than the last expression.
    Unit
  }
}
