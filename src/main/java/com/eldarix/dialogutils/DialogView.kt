/*
 * The view behind each custom dialog; its sections stay hidden until a setter fills them and makes
 * them visible. DialogBuilder.create() inflates it, assigns dialog, then calls the setters.
 * addOptions turns each DialogOption into an inflated button wired to that dialog. As a
 * SpannableHost, setSpannable routes any spannable into the message view.
 */
package com.eldarix.dialogutils

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import ui.bindings.DialogBinding
import app.bottomsheet.DialogLayouts
import app.capture.IconTinter
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.dialogutils.DialogOptions.DialogOption
import app.core.DimensionUtils
import app.copy.render.CopyRenderer
import app.copy.render.SpannableHost
import app.resources4.Dimens

class DialogView(
  context: Context,
  attrs: AttributeSet,
  private val affirmCopyParser: CopyRenderer
) : FrameLayout(context, attrs), SpannableHost {
  /**
   * Must be assigned before any option button is clicked, since the click handlers read it.
   */
  lateinit var dialog: Dialog

  /**
   * Bound on first use without locking, so access belongs on the main thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    DialogBinding.bind(this)
  }

  /**
   * Reapplies link handling to the message, so clickable spans in it receive taps.
   */
  override fun refresh() {
    binding.message.movementMethod = LinkMovementMethod.getInstance()
  }

  fun addTable(view: TableLayout) {
    // Each call adds another view below any already in the wrapper.
    binding.bottomExtraViewWrapper.addView(view)
    binding.bottomExtraViewWrapper.visibility = View.VISIBLE
  }

  fun showDialogImage(widthInPixels: Int, heightInPixels: Int) {
    binding.dialogImage.visibility = View.VISIBLE
    IconTinter.setSize(binding.dialogImage, widthInPixels, heightInPixels)
  }

  fun setSpannableMessage(spannable: Spannable) {
    binding.message.visibility = View.VISIBLE
    // LinkMovementMethod makes clickable spans respond, and text selection is turned off
    // afterward.
    binding.message.movementMethod = LinkMovementMethod.getInstance()
    binding.message.text = spannable
    binding.message.setTextIsSelectable(false)
  }

  fun setMessageText(message: String) {
    // An empty string hides the message instead of leaving a blank line.
    if (message.isEmpty()) {
      binding.message.visibility = View.GONE
    } else {
      binding.message.visibility = View.VISIBLE
      binding.message.text = message
      binding.message.setTextIsSelectable(false)
    }
  }

  fun addOptions(
    options: ArrayList<DialogOption>?,
    shouldAddTopMargin: Boolean
  ) {
    binding.optionsWrapper.visibility = View.VISIBLE

    if (shouldAddTopMargin) {
      // This cast assumes the wrapper sits in a LinearLayout; any other parent makes it throw.
      val layoutParams = binding.optionsWrapper.layoutParams as LinearLayout.LayoutParams
      layoutParams.topMargin =
        context.resources.getDimensionPixelSize(Dimens.margin_between_dialog_views)
      binding.optionsWrapper.layoutParams = layoutParams
    }

    // A null list leaves the wrapper visible but empty. Otherwise each option type picks its own
    // layout, and the inflated root must be a Button.
    options?.forEachIndexed { index, option ->
      val button = LayoutInflater.from(context).inflate(
        when (option.type) {
          DialogOption.OptionType.NEUTRAL -> DialogLayouts.dialog_option_neutral
          DialogOption.OptionType.POSITIVE -> DialogLayouts.dialog_option_positive
          DialogOption.OptionType.NEGATIVE -> DialogLayouts.dialog_option_negative
          DialogOption.OptionType.POSITIVE_TRANSPARENT -> {
            DialogLayouts.dialog_option_positive_transparent
          }
        },
        binding.optionsWrapper,
        false
      ) as Button

      // Literal text takes precedence over the string resource.
      if (option.text != null) {
        button.text = option.text
      } else {
        button.setText(option.textResource)
      }

      if (option.id != null) {
        button.id = option.id
      }

      // Only buttons after the first get a top margin. With three options, the second and third
      // are spaced and the first sits flush.
      if (index > 0) {
        val lp = button.layoutParams as LinearLayout.LayoutParams
        lp.topMargin =
          context.resources.getDimensionPixelSize(Dimens.margin_between_dialog_buttons)
        button.layoutParams = lp
      }

      // The option's listener runs first; then dismissOnClick decides whether this view also
      // dismisses the dialog.
      button.setOnClickListener {
        option.dialogOptionClickListener.onOptionClick(dialog, it)
        if (option.dismissOnClick) {
          dialog.dismiss()
        }
      }

      binding.optionsWrapper.addView(button)
    }
  }

  fun showDivider() {
    binding.loadingSpinner.visibility = View.VISIBLE
  }

  fun setIllustration(@DrawableRes drawableRes: Int) {
    // Both sides get the same pixel size from DimensionUtils.toPx, so the image is square.
    val pixels = DimensionUtils.toPx(157, context)

    binding.dialogImage.visibility = View.VISIBLE
    binding.dialogImage.setImageResource(drawableRes)
    binding.dialogImage.layoutParams.height = pixels
    binding.dialogImage.layoutParams.width = pixels
  }

  fun setMessage(copy: AffirmCopy) {
    // Hands the copy to the renderer, along with this view as its SpannableHost.
    affirmCopyParser.bindTo(this, copy)
  }

  override fun setSpannable(spannable: Spannable) {
    setSpannableMessage(spannable)
  }

  /** Shows the theme's drawable for [iconAttr], tinted with the theme's colour for [tintAttr]. */
  fun setIcon(@AttrRes iconAttr: Int, @AttrRes tintAttr: Int) {
    val value = TypedValue()
    // If the theme cannot resolve the icon attribute, the image stays hidden and the tint is
    // skipped as well.
    if (!context.theme.resolveAttribute(iconAttr, value, true)) return
    binding.dialogImage.visibility = View.VISIBLE
    binding.dialogImage.setImageResource(value.resourceId)
    if (context.theme.resolveAttribute(tintAttr, value, true)) {
      // A non-zero resourceId means the attribute points to a colour resource; zero means a
      // literal colour stored in data.
      val tint = if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
      binding.dialogImage.setColorFilter(tint)
    }
  }

  fun setTitle(title: String) {
    binding.title.visibility = View.VISIBLE
    binding.title.text = title
  }
}
