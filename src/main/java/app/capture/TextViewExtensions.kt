/*
 * Sets text, fonts and compound icons on TextViews. Clickable text goes from
 * setClickableResourceText to setClickableText, which builds the spannable with
 * createClickableSpans and turns on link movement. setTextStyle applies a text appearance and then
 * replaces its typeface with a font picked by which style id set holds the id, loaded through
 * getTypefaceForStyle.
 */
package app.capture

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import app.core.intToPx
import app.identity.ui.disableAutofill
import app.resources4.FontResources
import app.resources4.ResourceIds
import app.resources4.StyleResources
import com.eldarix.ui.utils.AffirmTypefaceSpan
import androidx.core.content.res.ResourcesCompat

/**
 * Puts one icon on the chosen edge and keeps the other three current compound drawables; drawable
 * wins over drawableRes, which is resolved with the neutral icon color attribute.
 */
fun TextView.setCompoundIcon(
        drawable: Drawable? = null,
        @DrawableRes drawableRes: Int? = null,
        @DimenRes sizeRes: Int? = null,
        sizePx: Int? = null,
        position: Edge,
) {
    @AttrRes val iconColor = ResourceIds.icon_content_neutral_theme

    // Throws IllegalArgumentException when neither source is given, which is what lets the
    // drawableRes!! below rely on a non-null value.
    require(drawable != null || drawableRes != null) { "drawable and drawableRes params can't be both null" }

    val iconDrawable = drawable ?: context.getThemeDrawableFromAttr(drawableRes!!, iconColor)
    // sizeRes wins over sizePx; with neither, the drawable keeps the bounds it already had.
    val size: Int? = sizeRes?.run {
        resources.getDimensionPixelSize(sizeRes)
    }?: sizePx

    if (size != null) {
        iconDrawable.setBounds(0, 0, size, size)
    }

    val left: Drawable?
    val top: Drawable?
    val right: Drawable?
    val bottom: Drawable?

    val (start, topCompoundDrawable, end, bottomCompoundDrawable) = compoundDrawables

    // compoundDrawables is ordered left, top, right, bottom, so start and end hold left and right
    // here; only the slot for position is replaced.
    when (position) {
        Edge.Left -> {
            left = iconDrawable
            top = topCompoundDrawable
            right = end
            bottom = bottomCompoundDrawable
        }
        Edge.Top -> {
            left = start
            top = iconDrawable
            right = end
            bottom = bottomCompoundDrawable
        }
        Edge.Right -> {
            left = start
            top = topCompoundDrawable
            right = iconDrawable
            bottom = bottomCompoundDrawable
        }
        Edge.Bottom -> {
            left = start
            top = topCompoundDrawable
            right = end
            bottom = iconDrawable
        }
    }

    // This setter draws each drawable with its current bounds rather than its intrinsic size,
    // which is why the size is written into the bounds above.
    setCompoundDrawables(left, top, right, bottom)

    if (compoundDrawablePadding == 0) {
        compoundDrawablePadding = 0.intToPx(context)
    }
}

/**
 * Creates a span and sets the provided [TextView] with clickable text.
 */
fun TextView.setClickableResourceText(@StringRes stringResPreClickableText: Int,
                                     clickablePlaceHolder: String,
                                     @StringRes clickableStringRes: Int,
                                     onClickSpan: () -> Unit) {
    val stringPreClickableText = context.getString(stringResPreClickableText)
    val clickableText = context.resources.getString(clickableStringRes)
    setClickableText(stringPreClickableText, clickablePlaceHolder, clickableText, onClickSpan)
}

/**
 * Creates a span and sets the provided [TextView] with clickable text.
 */
fun TextView.setClickableText(fullText: String,
                                     clickablePlaceHolder: String,
                                     clickableText: String,
                                     onClickSpan: () -> Unit) {
    // clickablePlaceHolder is the bare name, and StyleStringReplacement builds the {{name}}
    // placeholder from it; each call makes fresh span instances.
    val placeholderReplacement = StyleStringReplacement<Any>(
            stringToReplace = clickablePlaceHolder,
            replacementString = clickableText,
            spans = createClickableSpans(context = context, onClickSpan = onClickSpan)
    )

    val clickableSpannable = buildReplacedSpannable(fullText, placeholderReplacement)

    // Without LinkMovementMethod the ClickableCallbackSpan would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()

    text = clickableSpannable

    // Autofill APIs start at API 26, hence the version guard.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        disableAutofill()
    }
}

@SuppressWarnings("Deprecation")
fun getTypefaceForStyle(fontResId: Int, context: Context): Typeface {
    // Resources.getFont needs API 26. Older versions use ResourcesCompat.getFont and fall back to
    // the default typeface when it returns null.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        ResourcesCompat.getFont(context, fontResId)
                ?: Typeface.DEFAULT
    } else {
        context.resources.getFont(fontResId)
    }
}

/**
 * Returns new span instances on every call, applied together to the clickable text: a
 * medium-weight font, a click color from the indigo50 theme attribute, and an underline.
 */
fun createClickableSpans(
    context: Context,
    onClickSpan: () -> Unit
): List<Any> {
    val clickableSpanColor = ResourceIds.indigo50

    return listOf(
        (AffirmTypefaceSpan(
            "calibre_medium",
            getTypefaceForStyle(FontResources.calibre_medium, context)
        )),
        ClickableCallbackSpan(
            callback = onClickSpan,
            context = context,
            color = clickableSpanColor
        ),
        UnderlineSpan()
    )
}

/**
 * The spannable's own spans are used as given; link movement lets any clickable span in it respond
 * to taps.
 */
fun TextView.setSpannableText(spannable: SpannableString) {

    // set those spans to the whole text
    text = spannable
    movementMethod = LinkMovementMethod.getInstance()

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        disableAutofill()
    }
}

/**
 * Style ids grouped by the font setTextStyle pairs them with; an id found in none of these sets
 * gets calibre_regular.
 */
val largeTitleIds = setOf(StyleResources.DeprecatedLargeTitle,
    StyleResources.DeprecatedTitle1DisplayBlack,
    StyleResources.DeprecatedTitle2DisplayBlack,
    StyleResources.DeprecatedTitle3DisplayBlack)

val largeTitleAltIds = setOf(StyleResources.DeprecatedLargeTitleAlt)

val boldIds = setOf(
    StyleResources.DeprecatedTitle1Bold,
    StyleResources.DeprecatedTitle2Bold,
)

val semiboldIds = setOf(
    StyleResources.Title1SemiBold,
    StyleResources.Title2SemiBold,
    StyleResources.Title3SemiBold,
    StyleResources.BodySemibold,
    StyleResources.SubheadSemibold,
    StyleResources.FootnoteSemibold)

val displayBoldIds = setOf(
    StyleResources.DeprecatedTitle1DisplayBold,
    StyleResources.DeprecatedTitle2DisplayBold,
    StyleResources.DeprecatedTitle3DisplayBold,
)

val mediumIds = setOf(
    StyleResources.DisplayNumber,
    StyleResources.DeprecatedTitle2Medium,
    StyleResources.DeprecatedTitle3Medium,
    StyleResources.DeprecatedHeadlineMedium,
    StyleResources.BodyMedium,
    StyleResources.SubheadMedium,
    StyleResources.FootnoteMedium)

/**
 * Style a TextView with a text style
 */
fun TextView.setTextStyle(@StyleRes textStyle: Int) {
  // The appearance goes first because the typeface set afterwards replaces whatever font family
  // the style carried.
  setTextAppearance(textStyle)

  // The sets are checked in this order and the first match wins; for example, BodyMedium is in
  // mediumIds and yields calibre_medium.
  val fontFamily = when (textStyle) {
    in largeTitleIds -> FontResources.mangueira_black
    in largeTitleAltIds -> FontResources.mangueira_alt_regular
    in boldIds -> FontResources.calibre_bold
    in displayBoldIds -> FontResources.mangueira_bold
    in semiboldIds -> FontResources.calibre_semibold
    in mediumIds -> FontResources.calibre_medium
    else -> FontResources.calibre_regular
  }

  // Typeface.NORMAL applies the loaded font without synthetic bold or italic.
  setTypeface(getTypefaceForStyle(fontFamily, context), Typeface.NORMAL)
}

/**
 * Style a TextView with a text style referenced in the theme
 */
fun TextView.setTextStyleFromAttr(@StyleRes textStyleAttr: Int) {
  // Resolves the theme attribute to the style it points to; getResourceId returns 0 when the theme
  // does not set it.
  val a = context.theme.obtainStyledAttributes(intArrayOf(textStyleAttr))
  val textStyle = a.getResourceId(0, 0)
  a.recycle()
  setTextStyle(textStyle)
}

fun TextView.setHtmlText(htmlString: String) {
  // Legacy mode separates block-level elements with blank lines; link movement makes anchors in
  // the HTML tappable.
  text = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
  movementMethod = LinkMovementMethod.getInstance()
}
