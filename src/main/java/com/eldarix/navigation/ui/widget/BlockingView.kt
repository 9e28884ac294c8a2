/*
 * A full-screen vertical layout that shows an icon, a title, body text and up to two buttons. The
 * init block inflates the layout, builds both buttons in code and adds them to the button
 * container, then reads optional XML attributes through the same setters that callers use. Text
 * can come in as plain character sequences or as AffirmCopy rendered by affirmCopyParser. Every
 * change to a button label re-runs the visibility and width rules, so at most one of the two
 * buttons is stretched per pass.
 */
package com.eldarix.navigation.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.eldarix.navigation.databinding.BlockingViewBinding
import app.ui.button.ButtonEmphasis
import app.capture.ContextUtils
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.capture.setTextStyleFromAttr
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.AffirmButton
import app.copy.compose.ArrayDispatcher
import app.core.DimensionUtils
import kotlin.properties.Delegates
import app.navbar.NavigateToRouteAction
import navigation3.LayoutIds
import navigation3.NavigationHost
import navigation3.StyleableAttrs
import navigation3.UrlRedirects
import navigation3.ViewIds
import app.copy.render.CopyRenderer
import app.copy.render.SpannableHost
import app.resources4.ResourceIds
import app.network.status.Either
import app.resources8.StringIds
import app.web.nav.WebPathProvider

public class BlockingView(
  context: Context,
  attrs: AttributeSet?,
  private val affirmCopyParser: CopyRenderer,
  private val affirmThemeProvider: ArrayDispatcher
) : LinearLayout(context, attrs) {

  /**
   * text holds either a single source for blockingText or a list of copy paragraphs for
   * setParagraphText; buttonText holds either a TextSource or an Int.
   */
  public data class BlockingViewInfo(
    val iconAttr: Int,
    val title: TextSource,
    val text: Either<TextSource, List<TextSource.AffirmCopyText>>,
    val buttonText: Either<TextSource, Int>?,
    val buttonText2: TextSource?
  )

  /**
   * A CharSequenceText carries optional UrlRedirects for link replacement, while an AffirmCopyText
   * carries copy to be rendered.
   */
  public sealed class TextSource {

    public data class CharSequenceText(
      val text: CharSequence,
      val replacements: List<UrlRedirects>?
    ) : TextSource()

    public data class AffirmCopyText(
      val text: AffirmCopy,
    ) : TextSource()

  }

  private val binding: BlockingViewBinding

  private lateinit var blockingButton: AffirmButton
  private lateinit var alternativeBlockingButton: AffirmButton

  /**
   * The observer runs only on assignment, after binding exists (first in init at the earliest);
   * the initial theme drawable is not pushed to blockingIcon by this delegate.
   */
  public var icon: Drawable by Delegates.observable(ContextUtils.getThemeDrawable(ResourceIds.icon_bank, context)) { _, _, newValue ->
    binding.blockingIcon.setImageDrawable(newValue)
  }

  init {
    // Inflated with attachToRoot false and then added explicitly, so the layout becomes a child of
    // this LinearLayout before binding is taken from it.
    val view = LayoutInflater.from(context).inflate(LayoutIds.blocking_view, this, false)
    addView(view)

    binding = BlockingViewBinding.bind(view)
    layoutParams = LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    orientation = VERTICAL

    // The primary button starts visible with the continue string as its label and a 40dp top
    // margin.
    blockingButton = AffirmButton(getContext(), null, affirmThemeProvider).apply {
      val buttonParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      buttonParams.setMargins(
        0,
        DimensionUtils.intToPx(40, getContext()),
        0,
        0
      )
      layoutParams = buttonParams
      label = getContext().getString(StringIds.continue_str).toString()
      id = ViewIds.blockingBtn
    }

    // The alternative button stays GONE until setButtonText2 receives non-empty text.
    alternativeBlockingButton = AffirmButton(getContext(), null, affirmThemeProvider).apply {
      val alternativeButtonParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      alternativeButtonParams.setMargins(
        0,
        DimensionUtils.intToPx(16, getContext()),
        0,
        0
      )
      setPadding(
        DimensionUtils.intToPx(8, getContext()),
        0,
        DimensionUtils.intToPx(8, getContext()),
        0
      )
      emphasis = ButtonEmphasis.TERTIARY
      visibility = View.GONE
      id = ViewIds.alternativeBlockingBtn
    }

    // The primary button is added to the container before the alternative one.
    binding.buttonContainer.addView(blockingButton)
    binding.buttonContainer.addView(alternativeBlockingButton)

    // Attributes are only read when the view is inflated with attrs, and each present value goes
    // through the public setters.
    attrs?.let {
      val ta = context.obtainStyledAttributes(it, StyleableAttrs.BlockingView)
      // A value of -1 means the attribute is absent, so the default icon stays in place.
      ta.getResourceId(StyleableAttrs.BlockingView_blockingIcon, -1).let { iconId ->
        if (iconId != -1) {
          icon = ContextUtils.loadThemeDrawable(iconId, context)
        }
      }

      ta.getString(StyleableAttrs.BlockingView_blockingTitle)?.let { title = it }
      ta.getString(StyleableAttrs.BlockingView_blockingText)?.let { setText(it) }
      ta.getString(StyleableAttrs.BlockingView_blockingButtonText)?.let { setButtonText(it) }
      ta.getString(StyleableAttrs.BlockingView_blockingButtonText2)?.let { setButtonText2(it) }
      // Recycled once all reads are done, and never used afterwards.
      ta.recycle()
    }
  }

  /**
   * Appends one TextView per paragraph without clearing earlier ones, so repeated calls accumulate
   * paragraphs. An empty list still hides blockingText and shows an empty container.
   */
  public fun setParagraphText(paragraphs: List<BlockingView.TextSource.AffirmCopyText>) {
    paragraphs.forEach { paragraph ->
      val textView = TextView(context)
      affirmCopyParser.renderTo(textView, paragraph.text);
      textView.setTextStyleFromAttr(ResourceIds.body_regular_style)
      textView.setTextColor(ContextUtils.getThemeColor(ResourceIds.gray90, textView.getContext()))

      val textViewParams = LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      textViewParams.setMargins(
        0,
        DimensionUtils.intToPx(16, textView.context),
        0,
        0

      )
      textView.layoutParams = textViewParams

      binding.blockingParagraphs.addView(textView)
    }

    binding.blockingParagraphs.visibility = View.VISIBLE
    binding.blockingText.visibility = View.GONE
  }

  public fun setButtonText(text: CharSequence) {
    blockingButton.label = text.toString()
    updateBlockingButton()
  }

  public fun setButtonText(copy: AffirmCopy) {
    // An adapter that keeps only the plain string, so any spans from bindTo are dropped and
    // refresh does nothing. updateBlockingButton reads the label right after bindTo returns.
    val host = object : SpannableHost {
      override fun refresh() = Unit

      override fun getContext(): Context = blockingButton.context

      override fun setSpannable(spannable: Spannable) {
        blockingButton.label = spannable.toString()
      }
    }

    affirmCopyParser.bindTo(host, copy)
    updateBlockingButton()
  }

  /**
   * Stretches the alternative button when the primary label is longer, otherwise the primary button.
   */
  public fun adjustButtonWidths() {
    val primaryButtonCount: Int = blockingButton.label.length
    val secondaryButtonCount: Int = alternativeBlockingButton.label.length

    // For example, "Continue" (8 characters) against "Cancel" (6) stretches the alternative
    // button, and equal lengths stretch the primary. Widths are only ever set to MATCH_PARENT and
    // never reset.
    if (primaryButtonCount > secondaryButtonCount) {
      (alternativeBlockingButton.layoutParams as LayoutParams).apply {
        width = LayoutParams.MATCH_PARENT
        alternativeBlockingButton.layoutParams = this
      }
    } else {
      (blockingButton.layoutParams as LayoutParams).apply {
        width = LayoutParams.MATCH_PARENT
        blockingButton.layoutParams = this
      }
    }
  }

  /**
   * A null value stores an empty label, and both null and empty hide the button.
   */
  public fun setButtonText2(value: String?) {
    alternativeBlockingButton.apply {
      label = value ?: ""
      this.visibility = if (value != null && value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    adjustButtonWidths()
  }

  /**
   * Only the primary button gets this listener; nothing here sets one on the alternative button.
   */
  public fun setContinueClickListener(listener: OnClickListener) {
    blockingButton.setOnClickListener(listener)
  }

  public fun setText(text: CharSequence) {
    binding.blockingText.text = text
  }

  public fun setText(copy: AffirmCopy) {
    affirmCopyParser.renderTo(binding.blockingText, copy)
  }

  private fun setMovementMethod(movementMethod: MovementMethod) {
    binding.blockingText.movementMethod = movementMethod
  }

  public fun setFormattedText(
    message: String,
    replacements: List<UrlRedirects>,
    flowNavigation: NavigationHost,
    webPathProvider: WebPathProvider
  ) {
    // Each UrlRedirects replaces strToReplace with replacementValue, wrapped in clickable spans
    // that route its url through NavigateToRouteAction.
    val processedMessage =
      buildReplacedSpannable(
        message,
        *replacements.map { button ->
          StyleStringReplacement(
            button.strToReplace,
            button.replacementValue,
            createClickableSpans(
              context,
              NavigateToRouteAction(
                flowNavigation,
                this,
                webPathProvider,
                button.url
              )
            )
          )
        }.toTypedArray()
      )

    setText(processedMessage)
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
    setMovementMethod(LinkMovementMethod.getInstance())
  }

  public fun updateBlockingButton() {
    // An empty label hides the button, so setButtonText("") removes it from view.
    blockingButton.visibility = if (blockingButton.label.isEmpty()) View.GONE else View.VISIBLE

    adjustButtonWidths()
  }

  public fun setTitle(text: CharSequence) {
    binding.blockingTitle.text = text
  }

  public fun setTitle(copy: AffirmCopy) {
    affirmCopyParser.renderTo(binding.blockingTitle, copy)
  }

  public fun getButtonText(): CharSequence? = blockingButton.label

  public fun getButtonText2(): String? = alternativeBlockingButton.label

  /**
   * Returns a String copy, so spans are lost; in paragraph mode this reads the hidden
   * blockingText.
   */
  public fun getText(): CharSequence? = binding.blockingText.text?.toString()

  public var title: String?
    get() = binding.blockingTitle.text?.toString()
    set(value) {
      binding.blockingTitle.text = value
    }
}
