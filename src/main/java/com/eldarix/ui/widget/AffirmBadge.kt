/*
 * Custom LinearLayout that inflates the badge layout as its child and styles it from XML
 * attributes: a right icon, text appearance, visual type, size, color and text. The constructor
 * reads these attributes in a fixed order, then applies text appearance, size and color through
 * private helpers. Later assignments to badgeColor, badgeText or badgeRightIconResId update the
 * inflated views directly.
 */
package com.eldarix.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import badge.BadgeSize
import databinding.UiBadgeLayoutBinding
import designsystem.R as DesignR
import app.core.intToPx as dpToPx
import kotlin.properties.Delegates
import resources.R
import theme.VisualType
import app.capture.setTextStyleFromAttr as applyTextAppearance
import app.capture.getThemeColor as toColorInt

class AffirmBadge(
  context: Context,
  attrs: AttributeSet
) : LinearLayout(context, attrs) {

  private val binding: UiBadgeLayoutBinding
  private var visualType: VisualType
  private val badgeSize: BadgeSize
  private var badgeTextAppearance: Int? = null

  /**
   * Null or -1 hides the icon; any other value is loaded as a drawable and shown.
   */
  var badgeRightIconResId: Int? = null
    set(value) {
      when (value) {
        null, -1 -> {
          binding.badgeRightIcon.visibility = GONE
        }
        else -> {
          binding.badgeRightIcon.visibility = VISIBLE
          binding.badgeRightIcon.setImageDrawable(ContextCompat.getDrawable(context, value))
        }
      }
    }

  /**
   * Every assignment, including the one in init, reruns setupBadgeColor, which reads visualType.
   */
  var badgeColor: Int by Delegates.observable(0) { _, _, newColorRes ->
    setupBadgeColor(newColorRes)
  }

  var badgeText: String
    get() = binding.badgeText.text.toString()
    set(value) {
      binding.badgeText.text = value
    }

  init {
    val lInflater = LayoutInflater.from(context)
    val badgeView = lInflater.inflate(R.layout.ui_badge_layout, this, false)
    addView(badgeView)
    // binding has to be set before the property setters below run, because they touch its views.
    binding = UiBadgeLayoutBinding.bind(badgeView)
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.AffirmBadge)
    try {
      badgeRightIconResId = if (attributes.hasValue(R.styleable.AffirmBadge_badgeRightIcon)) {
        attributes.getResourceId(R.styleable.AffirmBadge_badgeRightIcon, -1)
      } else {
        -1
      }
      badgeTextAppearance = if (attributes.hasValue(R.styleable.AffirmBadge_badgeTextAppearence)) {
        attributes.getResourceId(R.styleable.AffirmBadge_badgeTextAppearence, -1)
      } else {
        -1
      }
      // The int attribute is used as an ordinal index, so its values must follow the enum's
      // declaration order. visualType is assigned before badgeColor because the badgeColor
      // observer reads it.
      visualType = VisualType.values()[attributes.getInt(R.styleable.AffirmBadge_badgeVisualType, VisualType.MAIN.ordinal)]
      badgeSize = BadgeSize.values()[attributes.getInt(R.styleable.AffirmBadge_badgeSize, BadgeSize.SMALL.ordinal)]
      badgeColor = attributes.getColor(R.styleable.AffirmBadge_badgeColor, DesignR.attr.indigo50.toColorInt(context))
      badgeText = attributes.getString(R.styleable.AffirmBadge_badgeText).orEmpty()
      // badgeSize must already be set at this point, because setupTextAppearance falls back on it.
      setupTextAppearance(badgeTextAppearance)
      setupBadgeSize(badgeSize)
      setupBadgeColor(badgeColor)
    } finally {
      // The attributes are recycled even if reading one of them throws.
      attributes.recycle()
    }
  }

  private fun setupBadgeColor(newColorRes: Int) {
    // WHITE tints the icon and text with the color and swaps in an outlined background. MAIN gives
    // the icon and text the theme background color and keeps the existing background.
    when (visualType) {
      VisualType.WHITE -> {
        binding.badgeRightIcon.setColorFilter(newColorRes)
        binding.badgeContainer.background = ContextCompat.getDrawable(context, R.drawable.outlined_ripple_white_badge)
        binding.badgeText.setTextColor(newColorRes)
      }
      VisualType.MAIN -> {
        binding.badgeRightIcon.setColorFilter(DesignR.attr.background_color.toColorInt(context))
        binding.badgeText.setTextColor(DesignR.attr.background_color.toColorInt(context))
      }
    }
    // Both branches then tint whatever container background exists; a null background is skipped.
    binding.badgeContainer.background?.setTint(newColorRes)
  }

  private fun setupBadgeSize(badgeSize: BadgeSize) {
    // Width wraps the content; height is 24 for SMALL and 30 for LARGE, passed through dpToPx.
    when (badgeSize) {
      BadgeSize.SMALL -> binding.badgeContainer.layoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT, 24.dpToPx(context)
      )

      BadgeSize.LARGE -> binding.badgeContainer.layoutParams = LayoutParams(
        LayoutParams.WRAP_CONTENT, 30.dpToPx(context)
      )
    }
  }

  private fun setupTextAppearance(badgeTextAppearance: Int?) {
    // -1 marks a missing attribute, so the style falls back to footnote for SMALL or body for
    // LARGE. Any other value is applied as a style resource unchanged.
    when (badgeTextAppearance) {
      null, -1 -> {
        when (badgeSize) {
          BadgeSize.SMALL -> binding.badgeText.applyTextAppearance(DesignR.attr.footnote_semi_bold_style)
          BadgeSize.LARGE -> binding.badgeText.applyTextAppearance(DesignR.attr.body_semi_bold_style)
        }
      }
      else -> {
        binding.badgeText.setTextAppearance(badgeTextAppearance)
      }
    }
  }
}
