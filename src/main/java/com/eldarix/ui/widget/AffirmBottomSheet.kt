/*
 * Builds a bottom sheet from an inflated binding and exposes setters for its title, icons, body
 * text and two buttons. Both buttons get their text and visibility from setters, and their click
 * listeners are attached separately. Callers may invoke the setters in any order.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.capture.ContextUtils
import databinding.BottomSheetBinding

class AffirmBottomSheet(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  /**
   * The binding is inflated on first access and attached to this view. Because it uses NONE thread
   * safety, every setter must run on one thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    BottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
  }

  fun setBody(text: String) {
    binding.body.text = text
  }

  fun setButtonCancel(text: String) {
    val cancelButton = binding.cancelButton
    cancelButton.text = text
    // Setting the cancel button's text is the only thing that makes it visible, so a sheet that
    // never calls this shows no cancel button.
    cancelButton.visibility = VISIBLE
  }

  fun setButtonOnClickListener(onClickListener: OnClickListener) {
    binding.button.setOnClickListener(onClickListener)
  }

  fun setButtonText(text: String) {
    val button = binding.button
    button.text = text
    button.visibility = VISIBLE
  }

  fun setCancelButtonOnClickListener(onClickListener: OnClickListener) {
    binding.cancelButton.setOnClickListener(onClickListener)
  }

  fun setTitle(title: String) {
    binding.title.text = title
  }

  fun setTitleIcon(@DrawableRes drawable: Int) {
    // The icon takes the place of the title text instead of showing beside it. Calling setTitle
    // afterwards does not bring the text back.
    binding.title.visibility = GONE
    binding.titleIcon.apply {
      setImageDrawable(ContextUtils.getThemeDrawable(drawable, context))
      visibility = VISIBLE
    }
  }

  fun setTopIcon(@DrawableRes drawable: Int) {
    binding.topIcon.setImageDrawable(ContextUtils.getThemeDrawable(drawable, context))
  }

  fun setTopIconOnClickListener(onClickListener: OnClickListener) {
    binding.topIcon.setOnClickListener(onClickListener)
  }

  /**
   * Unlike the String overload, this installs LinkMovementMethod, so any clickable spans in the
   * text respond to taps.
   */
  fun setBody(text: Spannable) {
    binding.body.run {
      movementMethod = LinkMovementMethod.getInstance()
      this.text = text
    }
  }
}
