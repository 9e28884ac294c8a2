/*
 * A single reward row view. bindRow fills it from a RewardsRow and chooses between two layouts: an
 * apply/cancel pair when the row has enough points, and a progress bar otherwise. Views are
 * resolved lazily into a binding that fails with the resource name of the first missing child.
 * Selection lives in rewardsSelected, which toggleSelection flips while also notifying the
 * presenter stored by bindRow.
 */
package com.eldarix.browser.implementation.bottomsheet

import res.StringIds
import res.ViewIds

import util.ContextDrawables
import util.NamedArgument
import util.StringFormatter

import presenter.GuaranteeSuccessPresenter

import databinding.BrowserAmountOffBinding
import databinding.BrowserItemProgressBinding
import databinding.BrowserRewardsItemBinding

import com.eldarix.central.R.attr as ColorIds

import app.copy.render.CopyRenderer as AffirmCopyParser

import android.content.Context
import android.graphics.Paint
import android.icu.text.NumberFormat
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import units.DpConverter

import com.eldarix.rewards.network.api.response.RewardsRow
import com.eldarix.rewards.network.api.response.SharedCopy

import style.DrawableIds

import views.ViewFinder

import kotlin.math.max

class BrowserRewardsItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  private val affirmCopyParser: AffirmCopyParser,
  private val numberFormat: NumberFormat
) :
  ConstraintLayout(context, attrs) {

  /**
   * Lookups run in a fixed nested order and stop at the first absent view; each include layout is
   * resolved into its own child binding before the remaining top-level views are looked up.
   */
  private val binding by lazy<BrowserRewardsItemBinding>(LazyThreadSafetyMode.NONE) {
    // Each lookup records its id so a missing view can be reported by resource name
    var id = ViewIds.applyButton
    val applyButton = ViewFinder.findChildViewById(id, this) as AppCompatButton?
    if (applyButton != null) {
      id = ViewIds.browserAmountOffInclude
      val amountOffView = ViewFinder.findChildViewById(id, this)
      if (amountOffView != null) {
        val amountOff = run {
          var amountOffId = ViewIds.dollarAmount
          val dollarAmount = ViewFinder.findChildViewById(amountOffId, amountOffView) as TextView?
          if (dollarAmount != null) {
            amountOffId = ViewIds.dollarOff
            val dollarOff = ViewFinder.findChildViewById(amountOffId, amountOffView) as TextView?
            if (dollarOff != null) {
              amountOffId = ViewIds.dollarSign
              val dollarSign = ViewFinder.findChildViewById(amountOffId, amountOffView) as TextView?
              if (dollarSign != null) {
                return@run BrowserAmountOffBinding(amountOffView as LinearLayout, dollarAmount, dollarOff, dollarSign)
              }
            }
          }
          // Reached when any of the three children of the amount-off include is absent;
          // amountOffId then holds the id that failed.
          throw NullPointerException(
            "Missing required view with ID: " + amountOffView.resources.getResourceName(amountOffId)
          )
        }
        id = ViewIds.browserItemProgressInclude
        val progressView = ViewFinder.findChildViewById(id, this)
        if (progressView != null) {
          val progress = run {
            var progressId = ViewIds.progressNumber
            val progressNumber = ViewFinder.findChildViewById(progressId, progressView) as TextView?
            if (progressNumber != null) {
              progressId = ViewIds.rewardsPointProgress
              val rewardsPointProgress = ViewFinder.findChildViewById(progressId, progressView) as CardView?
              if (rewardsPointProgress != null) {
                return@run BrowserItemProgressBinding(progressView as LinearLayout, progressNumber, rewardsPointProgress)
              }
            }
            // Same pattern for the progress include: progressId holds whichever of its two
            // children was not found.
            throw NullPointerException(
              "Missing required view with ID: " + progressView.resources.getResourceName(progressId)
            )
          }
          id = ViewIds.cancelText
          val cancelText = ViewFinder.findChildViewById(id, this) as TextView?
          if (cancelText != null) {
            id = ViewIds.rewardsIcon
            val rewardsIcon = ViewFinder.findChildViewById(id, this) as ImageView?
            if (rewardsIcon != null) {
              id = ViewIds.rewardsUsedPoints
              val rewardsUsedPoints = ViewFinder.findChildViewById(id, this) as TextView?
              if (rewardsUsedPoints != null) {
                id = ViewIds.rewards_used_points_boost
                val rewardsUsedPointsBoost = ViewFinder.findChildViewById(id, this) as TextView?
                if (rewardsUsedPointsBoost != null) {
                  id = ViewIds.verticalSeparator
                  // The separator is only checked for presence; it is not kept in the binding.
                  if (ViewFinder.findChildViewById(id, this) != null) {
                    return@lazy BrowserRewardsItemBinding(
                      this,
                      applyButton,
                      amountOff,
                      progress,
                      cancelText,
                      rewardsIcon,
                      rewardsUsedPoints,
                      rewardsUsedPointsBoost
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
  }
  lateinit var rewardAri: String
    private set
  /**
   * Mirrors RewardsRow.sufficientPoints; when false, taps still notify the presenter but never
   * flip rewardsSelected.
   */
  var toggleable: Boolean = false
    private set
  var rewardsSelected = false
    private set

  /**
   * Assigned in bindRow, which is also where the click listeners that read it are attached.
   */
  private lateinit var callback: GuaranteeSuccessPresenter

  fun bindRow(
    rewardsRow: RewardsRow,
    currentPoints: Int,
    sharedCopy: SharedCopy,
    browserRewardsSelectionCallback: GuaranteeSuccessPresenter
  ) {
    rewardAri = rewardsRow.awardAri
    toggleable = rewardsRow.sufficientPoints
    rewardsSelected = rewardsRow.selected
    callback = browserRewardsSelectionCallback

    binding.browserAmountOffInclude.dollarAmount.text = rewardsRow.amountOffFormatted
    binding.rewardsUsedPoints.text = formatNumber(rewardsRow.pointsCost)
    // Only a row with an original cost shows that cost, struck through; otherwise that view's
    // visibility is left as the layout sets it.
    rewardsRow.originalPointsCost?.let {
      binding.rewardsUsedPointsBoost.text = formatNumber(it)
      binding.rewardsUsedPointsBoost.paintFlags =
        binding.rewardsUsedPointsBoost.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      binding.rewardsUsedPointsBoost.visibility = View.VISIBLE
    }
    affirmCopyParser.renderTo(binding.applyButton, sharedCopy.applyLabel)
    affirmCopyParser.renderTo(binding.cancelText, sharedCopy.deselectLabel)
    // Affordable rows get the active icon, dark text and apply/cancel handlers; other rows get
    // only the progress include, and their buttons get no listeners.
    if (rewardsRow.sufficientPoints) {
      binding.rewardsIcon.setImageDrawable(
        ContextDrawables.imageDrawable(ColorIds.illustration_jewel_active, context)
      )
      binding.rewardsUsedPoints.setTextColor(ContextDrawables.color(ColorIds.gray90, context))
      listOf(
        binding.browserAmountOffInclude.dollarSign,
        binding.browserAmountOffInclude.dollarOff,
        binding.browserAmountOffInclude.dollarAmount
      ).forEach { it.setTextColor(ContextDrawables.color(ColorIds.gray90, context)) }
      binding.applyButton.setOnClickListener {
        // Both controls call the same toggle, so whichever one is visible acts as apply or cancel
        // depending on the current state.
        toggleSelection(this)
      }
      binding.cancelText.setOnClickListener {
        toggleSelection(this)
      }
      // A selected row starts with the highlighted border and the cancel text, an unselected one
      // with the apply button; the other control keeps the visibility the layout gives it.
      if (rewardsRow.selected) {
        binding.rootView.background =
          ContextDrawables.backgroundDrawable(DrawableIds.rounded_border_bg_primary_base, context)
        binding.cancelText.visibility = VISIBLE
      } else {
        binding.applyButton.visibility = VISIBLE
      }
    } else {
      // The template's current_points and points_required placeholders are filled with formatted
      // numbers, for example 250 and 1,000 under a US-style format.
      val template = context.getString(StringIds.rewards_progress_placeholder)
      binding.browserItemProgressInclude.progressNumber.text = StringFormatter.format(
        template,
        NamedArgument("current_points", formatNumber(currentPoints), null),
        NamedArgument("points_required", formatNumber(rewardsRow.pointsCost), null)
      ).toString()
      // Percent of the cost already earned, computed in float so the fraction is kept: 250 points
      // against a cost of 1000 gives 25f.
      val originalProgress = 100f * currentPoints / rewardsRow.pointsCost
      // Floors the bar at 1 so zero points still draws a sliver: 0 points gives 0f, which is
      // raised to 1f.
      val progress = max(originalProgress, MIN_PROGRESS_PERCENT)
      // The percentage is used directly as a length in dp, so 25 percent becomes a 25dp-wide bar
      // and 100 percent a 100dp one.
      val width = DpConverter.dpToPx(progress, context)
      binding.browserItemProgressInclude.rewardsPointProgress.layoutParams =
        binding.browserItemProgressInclude.rewardsPointProgress.layoutParams.apply {
          this.width = width
        }
      binding.browserItemProgressInclude.rootView.visibility = VISIBLE
    }
  }

  fun formatNumber(value: Int): String = numberFormat.format(value)

  private fun toggleSelection(browserRewardsItem: BrowserRewardsItem) {
    // The presenter is notified on every tap, before the toggleable check and regardless of its
    // result.
    callback.onRewardSelected(rewardAri)
    if (toggleable) {
      rewardsSelected = rewardsSelected.not()
      // Selecting also disables clicks on the apply button, and deselecting restores them;
      // INVISIBLE keeps the button's space in the layout, while GONE removes the cancel text from
      // it.
      if (rewardsSelected) {
        binding.rootView.background =
          ContextDrawables.backgroundDrawable(DrawableIds.rounded_border_bg_primary_base, context)
        binding.applyButton.visibility = INVISIBLE
        binding.applyButton.isClickable = false
        binding.cancelText.visibility = VISIBLE
      } else {
        binding.rootView.background = ContextDrawables.backgroundDrawable(DrawableIds.rounded_border_bg, context)
        binding.cancelText.visibility = GONE
        binding.applyButton.visibility = VISIBLE
        binding.applyButton.isClickable = true
      }
    }
  }
}

/**
 * Lower bound, in percent, for the progress bar width; it maps to 1dp.
 */
private const val MIN_PROGRESS_PERCENT = 1f
