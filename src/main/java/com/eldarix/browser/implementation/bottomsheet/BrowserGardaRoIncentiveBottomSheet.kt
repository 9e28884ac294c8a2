/*
 * Renders a ranked in-app-browser incentive response into an inflated layout. The title and
 * subtitle go through the copy renderer. The first eligible incentive fills the card and the close
 * button. A view-all button is set up only when more than one incentive is eligible. The three
 * click callbacks come from the caller, and each one is wired to a single control.
 */
package com.eldarix.browser.implementation.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import browser.R
import app.ui.button.ButtonEmphasis
import com.eldarix.incentives.network.api.response.gardaro.GardaRoIncentiveResponse
import com.eldarix.incentives.network.api.response.gardaro.GardaRoRankedIncentivesResponse
import app.copy.render.CopyRenderer
import app.binding2.GardaRoIncentiveBinding
import kotlin.LazyThreadSafetyMode

internal class BrowserGardaRoIncentiveBottomSheet(
  context: Context,
  attrs: AttributeSet,
  private val affirmCopyParser: CopyRenderer,
) : ConstraintLayout(context, attrs) {

  /**
   * Resolved on first use, after the layout has been inflated; it has no locking, so it must only
   * be used from one thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { GardaRoIncentiveBinding.bind(this) }

  fun bindResponse(
      response: GardaRoRankedIncentivesResponse.RankedIncentiveInAppBrowser,
      onIncentiveClick: (GardaRoIncentiveResponse) -> Unit,
      onViewAllClick: () -> Unit,
      onCloseClick: () -> Unit,
  ) = binding.run {
    affirmCopyParser.renderTo(title, response.title)
    affirmCopyParser.renderTo(subtitle, response.subtitle)
    // When the list is null or empty, the card, the close button label, its emphasis and both
    // listeners keep whatever they held before.
    response.eligibleIncentives?.firstOrNull()?.let { incentive ->
      card.xOffIncentive = incentive
      card.onClick = { onIncentiveClick(incentive) }
      closeButton.label = response.closeButton
      closeButton.setOnClickListener { onCloseClick() }
      closeButton.emphasis = if (incentive.isActivated) ButtonEmphasis.PRIMARY else ButtonEmphasis.SECONDARY
    }
    // With two incentives the view-all button is labelled, shown and wired; with one or none, this
    // block leaves the button untouched.
    if (response.eligibleIncentives.orEmpty().size > 1) {
      viewAllButton.label = resources.getString(R.string.view_all_promotions)
      viewAllButton.visibility = View.VISIBLE
      viewAllButton.setOnClickListener { onViewAllClick() }
    }
    // Makes bindResponse return Unit instead of the value of the if-expression.
    Unit
  }
}
