/*
 * Inflates a layout with an amount text, an animated dots image and a retry text, and switches
 * between them using four prebuilt cross-fade animator sets. Each public call picks the set for
 * the move from the current state to the target. Assigning that set to currentAnim ends the
 * previous set and starts the new one. Start listeners on each set then update currentState. The
 * dots drawable runs only while the view is attached to a window.
 */
package com.eldarix.ui.widget

import textview.DrawablePosition
import textview.setDrawableLeft
import textview.setTextAppearanceAttr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import uiwidgets.R

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import com.eldarix.central.R.attr as ColorIds

import animations.crossfadeTo

import views.ViewFinder

import databinding.LoadingdotsTextviewBinding

/**
 * A view which displays loading dots, amount text or a retry message, cross-fading between them.
 *
 * states:
 *   - [State.LOADING]: loading dots
 *   - [State.TEXT]: Plain amount text
 *   - [State.ERROR]: retry text on error
 *
 */
class LoadingDotsTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context, attrs) {

  enum class State {
    LOADING, TEXT, ERROR
  }

  private val binding: LoadingdotsTextviewBinding
  private val loadingAnimation: Animatable
  private lateinit var loadingToTextAnim: AnimatorSet
  private lateinit var textToLoadingAnim: AnimatorSet
  private lateinit var loadingToErrorAnim: AnimatorSet
  private lateinit var errorToLoadingAnim: AnimatorSet

  var currentState = State.LOADING
    private set

  /**
   * Writing this property ends the previously held set and then starts the newly assigned one,
   * through CurrentAnimProperty.
   */
  private var currentAnim by CurrentAnimProperty()

  init {
    LayoutInflater.from(context).inflate(R.layout.loadingdots_textview, this)

    // Look the children up one by one; the first one missing is reported by its id
    var missingId = R.id.amountTextView
    val amountTextView = ViewFinder.findChildViewById(missingId, this) as TextView?
    val loadingDots = if (amountTextView != null) {
      missingId = R.id.loadingDots
      ViewFinder.findChildViewById(missingId, this) as ImageView?
    } else {
      null
    }
    val retryTextView = if (loadingDots != null) {
      missingId = R.id.retryTextView
      ViewFinder.findChildViewById(missingId, this) as TextView?
    } else {
      null
    }
    // missingId holds the id of the first lookup that failed, because later lookups are skipped
    // once one returns null. For example, if loadingDots is absent, retryTextView is never
    // searched and the message names loadingDots.
    if (amountTextView == null || loadingDots == null || retryTextView == null) {
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    binding = LoadingdotsTextviewBinding(this, amountTextView, loadingDots, retryTextView)

    // The cast throws if the image's drawable is not Animatable.
    loadingAnimation = loadingDots.drawable as Animatable

    retryTextView.setDrawableLeft(
        drawableRes = ColorIds.icon_warning,
        tint = ColorIds.icon_content_critical_theme,
        sizeRes = R.dimen.icon_xxsmall_dimen,
        position = DrawablePosition.Left
    )

    loadingToTextAnim = loadingDots.crossfadeTo(amountTextView)
    textToLoadingAnim = amountTextView.crossfadeTo(loadingDots)
    loadingToErrorAnim = loadingDots.crossfadeTo(retryTextView)
    errorToLoadingAnim = retryTextView.crossfadeTo(loadingDots)

    // State changes when a fade starts, not when it ends. A showText or showLoading call made
    // mid-fade therefore already sees the target state.
    loadingToTextAnim.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        currentState = State.TEXT
      }
    })

    loadingToErrorAnim.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        currentState = State.ERROR
      }
    })

    listOf(textToLoadingAnim, errorToLoadingAnim).forEach {
      it.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
          currentState = State.LOADING
        }
      })
    }

    context.obtainStyledAttributes(attrs, R.styleable.LoadingDotsTextView).apply {
      try {
        // An absent or zero attribute selects the large title style; any other value selects the
        // semi-bold title2 style.
        val type = getInt(R.styleable.LoadingDotsTextView_textSize, 0)
        val textStyle = if (type == 0) {
          ColorIds.deprecated_large_title_style
        } else {
          ColorIds.title2_semi_bold_style
        }

        binding.amountTextView.setTextAppearanceAttr(textStyle)
      } finally {
        // Recycling inside finally releases the TypedArray even if applying the text appearance
        // throws.
        recycle()
      }
    }
  }

  fun showText(text: String) {
    binding.amountTextView.text = text

    // When the view is already in TEXT, only the text changes; the fade is not replayed.
    if (currentState != State.TEXT) {
      currentAnim = loadingToTextAnim
    }
  }

  fun showLoading() {
    when (currentState) {
      // The dots are already showing, so no animation is needed.
      State.LOADING -> return
      State.TEXT -> currentAnim = textToLoadingAnim
      State.ERROR -> currentAnim = errorToLoadingAnim
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The dots drawable animates only while attached and is stopped on detach in
    // onDetachedFromWindow.
    loadingAnimation.start()
  }

  override fun onDetachedFromWindow() {
    loadingAnimation.stop()
    super.onDetachedFromWindow()
  }

  private class CurrentAnimProperty : ObservableProperty<AnimatorSet?>(null) {
    override fun afterChange(
      property: KProperty<*>,
      oldValue: AnimatorSet?,
      newValue: AnimatorSet?
    ) {
      // end() jumps the old set to its final values before the new set starts. This keeps two
      // fades from running on the same views at once.
      oldValue?.end()
      newValue?.start()
    }
  }
}
