/*
 * A compound view that inflates its own layout in init and is configured by bind from a Selection.
 * The payOption variant decides the pay-over-time row (binding.mibeRa), and the cashBack variant
 * decides the cash-back row. Every option click hides the sheet through the BottomSheetManager and
 * then runs the chosen variant's action. The close button runs exitTracking before hiding the
 * sheet. The binding is lazy, so it attaches to the children that init has already inflated.
 */
package com.eldarix.monolith.flow.browser

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import bottomsheets.BottomSheetManager
import bottomsheets.ChooseHowToPay.Selection
import bottomsheets.PayOption.CannotHelp
import bottomsheets.PayOption.GetPrequalified
import bottomsheets.PayOption.PayOverTime
import bottomsheets.PayOption.PayWithAffirm
import bottomsheets.PayOptionCashBack.EarnCashBack
import bottomsheets.PayOptionCashBack.NoCashBack
import bottomsheets.PayOptionCashBack.PayNowEarnCashBack
import com.google.android.material.bottomsheet.BottomSheetBehavior
import contextutils.contextColor
import contextutils.contextDrawable
import databinding.BrowserChooseHowToPayBinding
import extensions.exhaustive
import kotlin.LazyThreadSafetyMode.NONE
import com.eldarix.central.R.attr.color_destructive_dark
import com.eldarix.central.R.attr.icon_credit_card
import com.eldarix.central.R.attr.icon_terms
import com.eldarix.central.R.layout.browser_choose_how_to_pay_bottom_sheet
import com.eldarix.central.R.string.browser_vcn_cannot_help
import com.eldarix.central.R.string.browser_vcn_earn_cash_back
import com.eldarix.central.R.string.browser_vcn_get_prequalified
import com.eldarix.central.R.string.browser_vcn_pay_now_earn_cash_back
import com.eldarix.central.R.string.browser_vcn_pay_now_earn_cash_back_subtext
import com.eldarix.central.R.string.browser_vcn_pay_over_time
import com.eldarix.central.R.string.browser_vcn_pay_over_time_subtext
import com.eldarix.central.R.string.browser_vcn_pay_with_affirm
import com.eldarix.central.R.string.browser_vcn_unlock_cash_back

class ChooseHowToPayBottomSheet constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {
  /**
   * Bound lazily, on the first use in bind, which comes after init has inflated the children into
   * this view.
   */
  private val binding by lazy(NONE) {
    BrowserChooseHowToPayBinding.bind(this)
  }

  init {
    View.inflate(context, browser_choose_how_to_pay_bottom_sheet, this)
  }

  /**
   * Tracking runs before the sheet is hidden.
   */
  private fun onCloseClick(
      exitTracking: () -> Unit,
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      it: View
  ) {
    exitTracking()
    bottomSheetManager.hide(behavior)
  }

  /**
   * Each handler hides the sheet first and then runs the action. Its cast names the same variant
   * that the when branch in bind matched when it attached the handler.
   */
  private fun onPayWithAffirmClick(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      it: View
  ) {
    bottomSheetManager.hide(behavior)
    (chooseHowToPay.payOption as PayWithAffirm).action()
  }

  private fun onMibeRaClick(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      it: View
  ) {
    bottomSheetManager.hide(behavior)
    (chooseHowToPay.payOption as PayOverTime).action()
  }

  private fun onGetPrequalifiedClick(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      it: View
  ) {
    bottomSheetManager.hide(behavior)
    (chooseHowToPay.payOption as GetPrequalified).action()
  }

  private fun onCannotHelpClick(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      it: View
  ) {
    bottomSheetManager.hide(behavior)
    (chooseHowToPay.payOption as CannotHelp).action()
  }

  private fun onUnlockCashBackClick(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      it: View
  ) {
    bottomSheetManager.hide(behavior)
    (chooseHowToPay.cashBack as EarnCashBack).action()
  }

  private fun onEarnCashBackClick(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      it: View
  ) {
    bottomSheetManager.hide(behavior)
    (chooseHowToPay.cashBack as PayNowEarnCashBack).action()
  }

  /**
   * Sets the pay-over-time row from payOption and the cash-back row from cashBack. A branch sets
   * only the views it needs, so views it does not touch keep whatever they held before.
   */
  fun bind(
      bottomSheetManager: BottomSheetManager,
      behavior: BottomSheetBehavior<View>,
      chooseHowToPay: Selection,
      exitTracking: () -> Unit
  ) {
    binding.closeButton
        .setOnClickListener { onCloseClick(exitTracking, bottomSheetManager, behavior, it) }
    binding.mibeRa.icon.setImageDrawable(context.contextDrawable(icon_terms))
    binding.mibeRa.title.text = resources.getString(browser_vcn_pay_over_time)
    // PayWithAffirm and PayOverTime differ only in the subtitle and the action. GetPrequalified
    // hides the subtitle and shows the prequalify button. CannotHelp colours the subtitle with the
    // destructive colour and dims the background, icon and title to 45% opacity.
    when (chooseHowToPay.payOption) {
      is PayWithAffirm -> {
        binding.mibeRa.subtitle.text = resources.getString(browser_vcn_pay_with_affirm)
        binding.mibeRa.actionButton
            .setOnClickListener {
              onPayWithAffirmClick(bottomSheetManager, behavior, chooseHowToPay, it)
            }
      }
      is PayOverTime -> {
        binding.mibeRa.subtitle.text = resources.getString(browser_vcn_pay_over_time_subtext)
        binding.mibeRa.actionButton
            .setOnClickListener {
              onMibeRaClick(bottomSheetManager, behavior, chooseHowToPay, it)
            }
      }
      is GetPrequalified -> {
        binding.mibeRa.prequalifyButton.text = resources.getString(browser_vcn_get_prequalified)
        binding.mibeRa.subtitle.isGone = true
        // In this branch only the prequalify button gets a listener; the action button is not
        // wired.
        binding.mibeRa.prequalifyButton
            .setOnClickListener {
              onGetPrequalifiedClick(bottomSheetManager, behavior, chooseHowToPay, it)
            }
        binding.mibeRa.prequalifyButton.isVisible = true
      }
      is CannotHelp -> {
        binding.mibeRa.actionButton
            .setOnClickListener {
              onCannotHelpClick(bottomSheetManager, behavior, chooseHowToPay, it)
            }
        binding.mibeRa.subtitle.text = resources.getString(browser_vcn_cannot_help)
        binding.mibeRa.subtitle
            .setTextColor(context.contextColor(color_destructive_dark))
        binding.mibeRa.background.alpha = 0.45f
        binding.mibeRa.icon.alpha = 0.45f
        binding.mibeRa.title.alpha = 0.45f
      }
    }.exhaustive
    when (chooseHowToPay.cashBack) {
      is EarnCashBack -> {
        binding.cashBack.container.isVisible = true
        binding.cashBack.icon.setImageDrawable(context.contextDrawable(icon_credit_card))
        // A null or empty text falls back to the default earn-cash-back string.
        binding.cashBack.title.text =
          if (chooseHowToPay.cashBack.text.isNullOrEmpty()) {
            resources.getString(browser_vcn_earn_cash_back)
          } else {
            chooseHowToPay.cashBack.text
          }
        binding.cashBack.unlockButton.text = resources.getString(browser_vcn_unlock_cash_back)
        binding.cashBack.unlockButton
            .setOnClickListener { onUnlockCashBackClick(bottomSheetManager, behavior, chooseHowToPay, it) }
        binding.cashBack.unlockButton.isVisible = true
        binding.cashBack.subtitle.isGone = true
        binding.cashBack.badge.isGone = true
      }
      is PayNowEarnCashBack -> {
        binding.cashBack.container.isVisible = true
        // Only a null text falls back here, using the string formatted with the amount; an empty
        // text is kept as it is.
        binding.cashBack.title.text =
          chooseHowToPay.cashBack.text ?: resources.getString(browser_vcn_pay_now_earn_cash_back,
              chooseHowToPay.cashBack.amount)
        binding.cashBack.icon.setImageDrawable(context.contextDrawable(icon_credit_card))
        binding.cashBack.subtitle.text = resources.getString(browser_vcn_pay_now_earn_cash_back_subtext)
        binding.cashBack.earnButton
            .setOnClickListener { onEarnCashBackClick(bottomSheetManager, behavior, chooseHowToPay, it) }
      }
      // With no cash-back offer, the whole cash-back row is hidden.
      NoCashBack -> {
        binding.cashBack.root.isGone = true
      }
    }
  }
}
