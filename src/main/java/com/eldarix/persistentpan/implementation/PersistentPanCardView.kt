/*
 * Renders a persistent PAN card from a CardModel. bindViewModel fills in the number, cardholder
 * name and details text, then picks the activated or the deactivated look from isActivated. The
 * activated look sets its own background, shows the end date and puts a copy icon after the card
 * number. The deactivated look swaps the background and hides the end date and the activated view.
 */
package com.eldarix.persistentpan.implementation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import databinding.CardViewBinding
import designsystem.R as DesignR
import kotlin.LazyThreadSafetyMode.NONE
import persistentpanui.CardModel
import persistentpanui.Drawables
import view.ViewUtils

/**
 * The persistent PAN card.
 */
@SuppressLint("ViewConstructor")
public class PersistentPanCardView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
  /**
   * The binding is made on first access from the view's own children, so it must not be read
   * before they are inflated. NONE skips locking, so it should be used from one thread only.
   */
  private val binding: CardViewBinding by lazy(NONE) { CardViewBinding.bind(this) }

  private fun setupActivatedCardDetails(viewModel: CardModel) {
    binding.container.background = ViewUtils.loadDrawable(Drawables.persistent_pan_activated_card, context)
    binding.deactivatedView.visibility = GONE

    binding.endDateView.visibility = VISIBLE
    binding.endDateView.setEndDate(viewModel.endDate)

    binding.cardNumberView.setCompoundDrawablesWithIntrinsicBounds(
      null, null, ViewUtils.loadIconDrawable(DesignR.attr.icon_copy, context), null
    )
    binding.activatedView.visibility = VISIBLE
  }
  public fun bindViewModel(viewModel: CardModel) {
    binding.container.clipToOutline = true

    binding.cardNumberView.text = viewModel.cardNumber
    binding.cardholderNameView.text = viewModel.cardholderName
    binding.detailsView.text = viewModel.details

    // Each branch sets the visibility of deactivatedView, activatedView and endDateView. A reused
    // view that switches state does not keep the other state's views.
    if (viewModel.isActivated) {
      setupActivatedCardDetails(viewModel)
    } else {
      binding.container.background = ViewUtils.loadDrawable(Drawables.persistent_pan_deactivated_card, context)

      binding.endDateView.visibility = GONE
      binding.deactivatedView.visibility = VISIBLE
      binding.activatedView.visibility = GONE
    }
  }
}
