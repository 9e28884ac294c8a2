/*
 * Shows a passcode as a row of indicator dots that track how much text is in an owned
 * ExpectedLengthValidatedEditText. Construction reads the dot drawable, the count and two colors
 * from XML attributes. It then builds the edit text with that count, attaches a watcher and adds
 * one framed image per digit. On each text change the watcher walks those children in order,
 * tinting and scaling them, so the child order set up in init must stay intact.
 */
package com.eldarix.passcode.widget

import actions.PasscodeStyleable
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.eldarix.validator.ExpectedLengthValidatedEditText
import app.core.DimensionUtils
import app.resources8.AnimationResIds

/**
 * A view that shows typed passcode digits as indicator dots; the length and
 * colors are configurable through XML attributes
 */
class PasscodeInput(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet, 0) {

    /**
     * Loaded once at construction and exposed for callers to run; nothing in this class starts it.
     */
    val shakeAnimation: Animation = AnimationUtils.loadAnimation(context, AnimationResIds.shake)
    private val passcodeIndicator: Drawable?
    private val passcodeLength: Int
    private val filledColor: Int
    private val emptyColor: Int
    val editText: ExpectedLengthValidatedEditText

    inner class PasscodeTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // No Op
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // No Op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val textLength = s.length

            // The loop is bounded by passcodeLength, not by text length, so extra text leaves
            // every dot filled. For example, length 4 with text "12" fills dots 0 and 1 and resets
            // dots 2 and 3.
            for (i in 0 until passcodeLength) {
                // Assumes children 0 until passcodeLength are the FrameLayouts added in init, each
                // holding its ImageView at index 0.
                val frameLayout = this@PasscodeInput.getChildAt(i) as FrameLayout
                val imageView =
                    frameLayout.getChildAt(0) as ImageView
                imageView.setColorFilter(
                    if (i < textLength) filledColor else emptyColor,
                    PorterDuff.Mode.SRC_ATOP
                )
                if (i < textLength) {
                    // Filled dots grow to twice their size with a slight overshoot over 250 ms,
                    // and empty ones animate back to 1x, so deleting digits shrinks them again.
                    imageView.animate().scaleX(2f).scaleY(2f)
                        .setInterpolator(OvershootInterpolator(1.5f)).setDuration(250).start()
                } else {
                    imageView.animate().scaleX(1f).scaleY(1f)
                        .setInterpolator(OvershootInterpolator(1.5f)).setDuration(250).start()
                }
            }
        }
    }

    val text: CharSequence?
        get() = editText.text

    init {
        // Read XML attributes
        val attributes = context.obtainStyledAttributes(attributeSet, PasscodeStyleable.PasscodeInput, 0, 0)
        // The finally block recycles the TypedArray even when require throws for a missing
        // drawable.
        try {
            passcodeIndicator =
                attributes.getDrawable(PasscodeStyleable.PasscodeInput_passcodeIndicatorSrc)
            // Throws IllegalArgumentException during inflation when the attribute is absent.
            require(passcodeIndicator != null) { "Must specify 'passcodeIndicatorSrc' attribute" }
            passcodeLength =
                attributes.getInt(PasscodeStyleable.PasscodeInput_passcodeLength, 4)
            filledColor = attributes.getColor(
                PasscodeStyleable.PasscodeInput_passcodeFilledColor,
                Color.DKGRAY
            )
            emptyColor = attributes.getColor(
                PasscodeStyleable.PasscodeInput_passcodeEmptyColor,
                Color.DKGRAY
            )
        } finally {
            attributes.recycle()
        }

        // Built after the attributes are read because it needs the resolved passcodeLength.
        editText = ExpectedLengthValidatedEditText(
            passcodeLength,
            context
        )

        editText.addTextChangedListener(PasscodeTextWatcher())

        // Add one indicator view per passcode digit
        for (i in 0 until passcodeLength) {
            // Each dot sits in a 16dp square frame with 16dp top, right and bottom margins and
            // none on the left, and its 8dp image is centered.
            val padding = DimensionUtils.intToPx(16, context)
            val frameLayoutParams = LayoutParams(padding, padding)
            frameLayoutParams.setMargins(0, padding, padding, padding)
            val frameLayout = FrameLayout(context)
            frameLayout.layoutParams = frameLayoutParams
            val imageViewSize = DimensionUtils.intToPx(8, context)
            val imageViewLayoutParams =
                FrameLayout.LayoutParams(imageViewSize, imageViewSize)
            imageViewLayoutParams.gravity = Gravity.CENTER
            val imageView = AppCompatImageView(context)
            imageView.layoutParams = imageViewLayoutParams
            // Each dot gets its own drawable from the shared constant state instead of one
            // instance reused across views.
            imageView.setImageDrawable(passcodeIndicator!!.constantState!!.newDrawable())
            frameLayout.addView(imageView)
            imageView.setColorFilter(emptyColor, PorterDuff.Mode.SRC_ATOP)
            addView(frameLayout)
        }
    }
}
