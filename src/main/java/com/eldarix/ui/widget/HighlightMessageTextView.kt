/*
 * Shows one line of text made of a styled highlight prefix followed by a plain body. The init
 * block reads the header, body and type from XML and forwards them to showMessage. showMessage
 * tints the message background and colours and sets the font of the prefix according to the type.
 * It then joins the prefix and body into the single text view.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.use
import app.capture.ContextUtils
import app.capture.getTypefaceForStyle
import com.eldarix.ui.utils.AffirmTypefaceSpan
import databinding.HighlightMessageBinding
import app.resources4.FontResources
import app.resources4.ResourceIds
import app.resources8.StyleableIds

/**
 * A custom view that is used to convey messages with a highlighted prefix.
 *
 * The [showMessage] method can be used to set the type, highlight and message body of the view.
 */
class HighlightMessageTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
  /**
   * This is declared before the init block, so the binding is already inflated when init calls
   * showMessage.
   */
  private val binding = HighlightMessageBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Defines the type of the message.
   */
  enum class MessageType {
    /** Information message -type. */
    NEUTRAL,
    /** Information message -type. Has a different highlight color from [NEUTRAL]. */
    NEUTRAL_2,
    /** Positive feedback message -type. */
    POSITIVE,
    /** Warning -type defined message. */
    WARNING,
    /** Error message -type. */
    ERROR
  }

  init {
    context.obtainStyledAttributes(attrs, StyleableIds.HighlightMessageTextView).use {
      val messageHeader = it.getString(StyleableIds.HighlightMessageTextView_highlightMessageHeader)
      val messageBody = it.getString(StyleableIds.HighlightMessageTextView_highlightMessageBody)
      // The attribute values do not follow the enum's declared order. Value 3 maps to ERROR and 4
      // maps to WARNING, although WARNING is declared before ERROR. A missing or unknown value
      // gives NEUTRAL.
      val messageType = when (it.getInt(StyleableIds.HighlightMessageTextView_highlightMessageType, 0)) {
        1 -> MessageType.NEUTRAL_2
        2 -> MessageType.POSITIVE
        3 -> MessageType.ERROR
        4 -> MessageType.WARNING
        else -> MessageType.NEUTRAL
      }

      // If either string is absent, no message is shown and the inflated layout keeps its default
      // content.
      if (messageHeader != null && messageBody != null) {
        showMessage(messageType, messageHeader, messageBody)
      }
    }
  }

  /**
   * Sets the type, highlight and body of the view.
   */
  fun showMessage(messageType: MessageType, messageHighlight: String, messageBody: String) {
    // Each branch tints the background with a lighter shade and returns a darker colour for the
    // highlight text. NEUTRAL and NEUTRAL_2 share the indigo30 background and differ only in their
    // highlight colour.
    val highlightColor = when (messageType) {
      MessageType.NEUTRAL -> {
        binding.messageText.backgroundTintList = ColorStateList.valueOf(ContextUtils.getThemeColor(ResourceIds.indigo30, context))
        ContextUtils.getThemeColor(ResourceIds.indigo50, context)
      }
      MessageType.NEUTRAL_2 -> {
        binding.messageText.backgroundTintList = ColorStateList.valueOf(ContextUtils.getThemeColor(ResourceIds.indigo30, context))
        ContextUtils.getThemeColor(ResourceIds.gray90, context)
      }
      MessageType.WARNING -> {
        binding.messageText.backgroundTintList = ColorStateList.valueOf(ContextUtils.getThemeColor(ResourceIds.yellow30, context))
        ContextUtils.getThemeColor(ResourceIds.yellow50, context)
      }
      MessageType.POSITIVE -> {
        binding.messageText.backgroundTintList = ColorStateList.valueOf(ContextUtils.getThemeColor(ResourceIds.green30, context))
        ContextUtils.getThemeColor(ResourceIds.green60, context)
      }
      MessageType.ERROR -> {
        binding.messageText.backgroundTintList = ColorStateList.valueOf(ContextUtils.getThemeColor(ResourceIds.red30, context))
        ContextUtils.getThemeColor(ResourceIds.red60, context)
      }
    }
    // Both spans cover only the highlight string, so the body text keeps the text view's own font
    // and colour.
    SpannableString(messageHighlight).apply {
      val messageFont = getTypefaceForStyle(FontResources.calibre_semibold, context)
      // AffirmTypefaceSpan swaps in the semibold typeface and fakes any bold or italic style that
      // this typeface lacks.
      setSpan(
          AffirmTypefaceSpan("calibre_semibold", messageFont),
          0,
          messageHighlight.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      setSpan(
          ForegroundColorSpan(highlightColor),
          0,
          messageHighlight.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      // TextUtils.concat keeps the spans. For example, "Tip" and "Save your card" become "Tip Save
      // your card", with only "Tip" styled.
      binding.messageText.text = TextUtils.concat(this, " ", messageBody)
    }
  }
}
