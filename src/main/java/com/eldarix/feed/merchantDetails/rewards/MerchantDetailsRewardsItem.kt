/*
 * Renders one rewards row as a selectable card. bind copies the RewardsRow's identifier, flags and
 * formatted amounts into the view. It then picks one of two states: an active card with apply and
 * cancel controls, or a greyed-out card with a progress bar toward the points cost. In the active
 * state both controls call toggleSelection, which notifies the callback and flips the selection
 * visuals. bind must run before any click, because rewardAri and callback are lateinit and are set
 * only there.
 */
package com.eldarix.feed.merchantDetails.rewards

import android.content.Context
import android.graphics.Paint
import android.icu.text.NumberFormat
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.eldarix.rewards.network.api.response.RewardsRow
import com.eldarix.rewards.network.api.response.SharedCopy
import app.copy.render.CopyRenderer as AffirmCopyParser
import dimensions.DpConverter
import drawableresources.DrawableIds
import kotlin.math.max
import rewardsbindings.RewardsItemBinding
import rewardsresources.RewardsStringIds
import rewardsselection.RewardsSelectionCallback
import com.eldarix.central.R.attr as ColorIds
import uiutils.ContextDrawables
import uiutils.NamedArgument
import uiutils.StringFormatter

class MerchantDetailsRewardsItem(
    context: Context,
    attrs: AttributeSet?,
    private val affirmCopyParser: AffirmCopyParser,
    private val numberFormat: NumberFormat
) : ConstraintLayout(context, attrs) {
  lateinit var rewardAri: String
    private set
  /**
   * Copied from sufficientPoints on each bind; only when true does a click flip the selection and
   * swap the visuals.
   */
  var toggleable = false
    private set
  /**
   * Starts from the row's selected flag and is then flipped locally, so it can differ from the
   * RewardsRow until the next bind.
   */
  var rewardsSelected: Boolean = false
    private set
  private lateinit var callback: RewardsSelectionCallback

  /**
   * Bound to this view's own children on first access, so the layout must already contain them by
   * then.
   */
  private val binding: RewardsItemBinding by lazy(LazyThreadSafetyMode.NONE) {
    RewardsItemBinding.bind(this)
  }

  /**
   * The callback always receives the reward identifier, even when toggleable is false. Selecting
   * shows a highlighted border, hides apply with INVISIBLE so it keeps its space, makes it
   * unclickable and shows cancel. Deselecting reverses this, with cancel set to GONE.
   */
  private fun toggleSelection() {
    callback.onRewardSelected(rewardAri)
    if (toggleable) {
      rewardsSelected = !rewardsSelected
      if (rewardsSelected) {
        binding.root.run {
          background = ContextDrawables.getSystemDrawable(
              DrawableIds.rounded_border_bg_primary_base, context)
        }
        binding.applyButton.run {
          visibility = View.INVISIBLE
          isClickable = false
        }
        binding.cancelText.run {
          visibility = View.VISIBLE
        }
      } else {
        binding.root.run {
          background = ContextDrawables.getSystemDrawable(DrawableIds.rounded_border_bg, context)
        }
        binding.cancelText.run {
          visibility = View.GONE
        }
        binding.applyButton.run {
          visibility = View.VISIBLE
          isClickable = true
        }
      }
    }
  }

  fun bind(
      rewardsRow: RewardsRow,
      pointsBalance: Int,
      sharedCopy: SharedCopy,
      rewardsSelectionCallback: RewardsSelectionCallback
  ) {
    rewardAri = rewardsRow.awardAri
    toggleable = rewardsRow.sufficientPoints
    rewardsSelected = rewardsRow.selected
    callback = rewardsSelectionCallback

    binding.amountOff.dollarAmount.text = rewardsRow.amountOffFormatted
    binding.rewardsUsedPoints.text = formatNumber(rewardsRow.pointsCost)
    // The struck-through original cost is shown only when the row carries one; otherwise the boost
    // view's visibility is left untouched.
    rewardsRow.originalPointsCost?.let {
      formatNumber(it).let { originalCost ->
        binding.rewardsUsedPointsBoost.apply {
          text = originalCost
          paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
          isVisible = true
        }
      }
    }
    // Both labels come from the shared copy and are rendered whichever branch below runs.
    affirmCopyParser.renderTo(binding.applyButton, sharedCopy.applyLabel)
    affirmCopyParser.renderTo(binding.cancelText, sharedCopy.deselectLabel)

    // Determine whether or not we can select this reward.
    if (rewardsRow.sufficientPoints) {
      binding.rewardsIcon.setImageDrawable(
          ContextDrawables.getIllustration(ColorIds.illustration_jewel_active, context))
      binding.rewardsUsedPoints.setTextColor(ContextDrawables.getThemeColor(ColorIds.gray90, context))
      binding.amountOff.run {
        listOf(dollarSign, dollarOff, dollarAmount).forEach { textView ->
          textView.setTextColor(ContextDrawables.getThemeColor(ColorIds.gray90, context))
        }
      }
      binding.applyButton.setOnClickListener {
        toggleSelection()
      }
      binding.cancelText.setOnClickListener {
        toggleSelection()
      }

      // The initial look follows the row's selected flag: when selected, only cancel is made
      // visible and apply is left as laid out.
      if (rewardsRow.selected) {
        binding.root.apply {
          background = ContextDrawables.getSystemDrawable(
              DrawableIds.rounded_border_bg_primary_base, context)
        }
        binding.cancelText.run {
          visibility = View.VISIBLE
        }
      } else {
        binding.applyButton.isVisible = true
      }

    } else {
      // No click listeners are attached in this branch, so the card cannot be selected; it shows
      // current versus required points instead.
      val currentPoints = pointsBalance
      val requiredPoints = rewardsRow.pointsCost
      binding.progress.apply {
        progressNumber.text = StringFormatter.format(
            context.getString(RewardsStringIds.rewards_progress_placeholder),
            NamedArgument("current_points", formatNumber(currentPoints), null),
            NamedArgument("points_required", formatNumber(requiredPoints), null)
        ).toString()
        // The bar's width in dp equals the filled percentage, with a floor of 1 so it never
        // collapses. For example, 250 of 1000 points gives 25f, which DpConverter turns into
        // pixels.
        val percentFilled = max(1f, currentPoints * 100f / requiredPoints)
        val widthPx = DpConverter.toPx(percentFilled, context)
        rewardsPointProgress.updateLayoutParams {
          width = widthPx
        }
        root.isVisible = true
      }
    }
  }

  /**
   * Uses the injected NumberFormat, so grouping and digits follow how that formatter was
   * configured.
   */
  private fun formatNumber(number: Int): String = numberFormat.format(number)
}
