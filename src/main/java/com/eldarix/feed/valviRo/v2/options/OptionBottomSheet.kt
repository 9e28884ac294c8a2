/*
 * Builds filter sections at runtime inside a scrollable container and forwards selections and the
 * apply tap to a shared FilterCallback. Child views are resolved into a binding on first use, and
 * that lookup throws if any required child is absent. The callback must be assigned before any
 * filter is added, because filter views receive it when they are built. It must also be set before
 * apply is tapped. On attach, the scroll area is capped at 70% of the display height.
 */
package com.eldarix.feed.valviRo.v2.options

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import bindingutils.findChildViewById
import com.eldarix.network.models.anywhere.ValviRoFilterOption
import dimensions.dpToPx
import merchantbrowserbindings.OptionBottomSheetBinding
import merchantbrowserfilters.FilterCallback
import merchantbrowserfilters.FilterOption
import merchantbrowserfilters.MultiSelectFilterView
import merchantbrowserfilters.SingleSelectFilterView
import merchantbrowserresources.ValviRoViewIds
import typography.TypographyStyles
import viewextensions.applyStyle
import viewextensions.observeHeight

class OptionBottomSheet(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

  /**
   * These pixel sizes for 16dp and 8dp are computed once, on first use. They serve as the top and
   * bottom margins of each section title.
   */
  private val sixteenDp by lazy { dpToPx(16, context) }
  private val eightDp by lazy { dpToPx(8, context) }

  // Looks up every required child view; throws naming the first missing one.
  private val binding: OptionBottomSheetBinding by lazy(LazyThreadSafetyMode.NONE) {
    val sheet = this
    // The lookup sets missingId before each step, so when a lookup returns null, missingId still
    // holds the ID that was not found.
    var missingId = ValviRoViewIds.valviRoOptionNestedScrollView
    val valviRoOptionNestedScrollView = findChildViewById(missingId, sheet) as NestedScrollView?
    if (valviRoOptionNestedScrollView != null) {
      missingId = ValviRoViewIds.optionApplyButton
      val optionApplyButton = findChildViewById(missingId, sheet) as Button?
      if (optionApplyButton != null) {
        missingId = ValviRoViewIds.optionConstraintLayout
        // This view is only checked for presence; the binding does not keep it.
        if (findChildViewById(missingId, sheet) as ConstraintLayout? != null) {
          missingId = ValviRoViewIds.optionContainer
          val optionContainer = findChildViewById(missingId, sheet) as LinearLayout?
          if (optionContainer != null) {
            missingId = ValviRoViewIds.optionSheetTitle
            val optionSheetTitle = findChildViewById(missingId, sheet) as TextView?
            if (optionSheetTitle != null) {
              return@lazy OptionBottomSheetBinding(
                sheet,
                valviRoOptionNestedScrollView,
                optionApplyButton,
                optionContainer,
                optionSheetTitle,
              )
            }
          }
        }
      }
    }
    // This is reached when any of the five lookups returns null. For example, if only the title is
    // missing, the message names the title's resource.
    val resourceName = sheet.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
  /**
   * This must be set before a filter is added or apply is tapped; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var callback: FilterCallback

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.apply {
      optionApplyButton.setOnClickListener {
        callback.onApply()
      }
      valviRoOptionNestedScrollView.observeHeight { _, _, newHeight ->
        val maxHeight = context.resources.displayMetrics.heightPixels * 0.7
        // The cap is 70% of the display height. On a 2000px display the cap is 1400.0, so a 1500px
        // scroll view is cut to 1400, while one at or under the cap keeps its height.
        if (newHeight > maxHeight) {
          // Reassigning layoutParams, rather than only changing the height field, makes the view
          // request a new layout with the capped size.
          binding.valviRoOptionNestedScrollView.layoutParams =
            binding.valviRoOptionNestedScrollView.layoutParams.apply {
              height = maxHeight.toInt()
            }
        }
      }
    }
  }

  /**
   * The title is appended to the end of the container. Both filter adders call this first, so each
   * title sits directly above its filter view.
   */
  fun addSectionTitle(title: String) {
    binding.optionContainer.addView(
      TextView(context).apply {
        text = title
        applyStyle(TypographyStyles.headline_medium)
        layoutParams = ConstraintLayout.LayoutParams(
          ConstraintLayout.LayoutParams.WRAP_CONTENT,
          ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
          setMargins(0, sixteenDp, 0, eightDp)
        }
      },
    )
  }

  fun addSingleSelectFilter(
    filterTitle: String,
    filterId: String,
    valviRoOptions: List<ValviRoFilterOption>,
  ) {
    addSectionTitle(filterTitle)
    // Each option is copied into a FilterOption that keeps its title, id and selection state. The
    // current callback is passed in here, so it must already be set.
    binding.optionContainer.addView(
      SingleSelectFilterView(
        context,
        filterId,
        valviRoOptions.map { FilterOption(it.title, it.id, it.isSelected) },
        callback,
      ),
    )
  }

  fun addMultiSelectFilter(
    filterTitle: String,
    filterId: String,
    valviRoOptions: List<ValviRoFilterOption>,
  ) {
    addSectionTitle(filterTitle)
    // This mirrors the single-select case with a multi-select view. An empty option list still
    // adds the title and an empty filter view.
    binding.optionContainer.addView(
      MultiSelectFilterView(
        context,
        filterId,
        valviRoOptions.map { FilterOption(it.title, it.id, it.isSelected) },
        callback,
      ),
    )
  }

  fun showLoadingIndicator() {
    // Only the title's visibility changes; no other view is touched.
    binding.optionSheetTitle.isVisible = true
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
