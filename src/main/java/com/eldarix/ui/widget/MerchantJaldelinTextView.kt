/*
 * Shows merchant guarantee text or merchant copy in a body text style and a fixed gray color,
 * optionally followed by a disclosure line. init applies the style and color and builds one bold
 * span, which setGuaranteeText reuses for the amount. Each setter picks a string template
 * depending on whether a disclosure is given, then fills it through buildReplacedSpannable. Every
 * StyleStringReplacement passes a key, the text for it and the spans that text should carry. With
 * a disclosure, the new_line key receives a "\n" carrying extra line height, and the disclosure
 * gets a regular face at subhead size.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.eldarix.ui.utils.AffirmTypefaceSpan
import app.resources4.Dimens
import app.resources4.FontResources
import designsystem.R as DesignR
import app.ui.components.R
import app.capture.ExtraLineHeightSpan
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.getDimenPixels
import app.capture.getThemeColor
import app.capture.getTypefaceForStyle
import app.capture.setTextStyleFromAttr

/**
 * TextView that displays the jaldelin copy for merchants.
 */
class MerchantJaldelinTextView(context: Context, attrs: AttributeSet) :
    GravityTopTextView(context, attrs) {

    /**
     * Created once in init and reused by every setGuaranteeText call, so the amount is always bold
     * at body text size.
     */
    private val typefaceSpan: AffirmTypefaceSpan

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.MerchantJaldelinTextView)
        // The TypedArray is recycled in finally even if the style or typeface lookup throws.
        try {
            setTextStyleFromAttr(DesignR.attr.body_regular_style)
            typefaceSpan = AffirmTypefaceSpan(
                "calibre_bold",
                getTypefaceForStyle(FontResources.calibre_bold, context),
                resources.getDimension(Dimens.bodyTextSize)
            )
        } finally {
            styledAttributes.recycle()
        }
        // Because the color is set after setTextStyleFromAttr, any color that style applies is
        // replaced by gray90.
        setTextColor(getThemeColor(DesignR.attr.gray90, context))
    }

    fun setGuaranteeText(guaranteeAmount: String, markdisclosureCopy: String?) {
        // Without a disclosure, only the amount is inserted and styled. With one, the template
        // also receives a line break and the disclosure text.
        text = if (markdisclosureCopy == null) {
            context.getString(R.string.ia_merchant_jaldelin_amount).buildReplacedSpannable(
                StyleStringReplacement("dollars", guaranteeAmount, listOf(typefaceSpan))
            )
        } else {
            // Unlike the shared bold span, the disclosure spans are built fresh on each call.
            val disclosureTextSpan = AffirmTypefaceSpan(
                "calibre",
                getTypefaceForStyle(FontResources.calibre_regular, context),
                resources.getDimension(Dimens.subheadTextSize)
            )

            val foregroundColorSpan = ForegroundColorSpan(getThemeColor(DesignR.attr.gray90, context))
            val lineHeight = getDimenPixels(Dimens.screen_vertical_xx_small_margin)
            // The line break between the amount and the disclosure carries this span, built from
            // the extra-small vertical margin in pixels.
            val extraLineHeightSpan = ExtraLineHeightSpan(lineHeight)

            context.getString(R.string.ia_merchant_jaldelin_amount_with_disclosure)
                .buildReplacedSpannable(
                    StyleStringReplacement("dollars", guaranteeAmount, listOf(typefaceSpan)),
                    StyleStringReplacement("new_line", "\n", listOf(extraLineHeightSpan)),
                    StyleStringReplacement(
                        "disclosure",
                        markdisclosureCopy,
                        listOf(disclosureTextSpan, foregroundColorSpan)
                    )
                )
        }
    }

    fun setJaldelinCopyText(jaldelinCopy: String, markdisclosureCopy: String?) {
        // A null disclosure shows the jaldelin copy exactly as given, with no spans.
        text = if (markdisclosureCopy == null) {
            jaldelinCopy
        } else {
            val disclosureTextSpan = AffirmTypefaceSpan(
                "calibre",
                getTypefaceForStyle(FontResources.calibre_regular, context),
                resources.getDimension(Dimens.subheadTextSize)
            )

            val foregroundColorSpan = ForegroundColorSpan(getThemeColor(DesignR.attr.gray90, context))
            val lineHeight = getDimenPixels(Dimens.screen_vertical_xx_small_margin)
            val extraLineHeightSpan = ExtraLineHeightSpan(lineHeight)

            // The jaldelin copy is inserted with null spans, so only the line break and the
            // disclosure get styling here.
            context.getString(R.string.ia_merchant_jaldelin_copy_with_disclosure)
                .buildReplacedSpannable(
                    StyleStringReplacement("jaldelin_copy", jaldelinCopy, null),
                    StyleStringReplacement("new_line", "\n", listOf(extraLineHeightSpan)),
                    StyleStringReplacement(
                        "disclosure",
                        markdisclosureCopy,
                        listOf(disclosureTextSpan, foregroundColorSpan)
                    )
                )
        }
    }
}
