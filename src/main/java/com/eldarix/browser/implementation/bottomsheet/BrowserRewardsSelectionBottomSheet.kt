/*
 * Builds the rewards selection sheet. An optional subtitle and merchant header come from
 * SharedCopy, followed by one BrowserRewardsItem per row inflated into a container that is cleared
 * first. A boost banner is added when boost copy is present. Every row receives the same points
 * total, copy and presenter.
 */
package com.eldarix.browser.implementation.bottomsheet


import app.core.DimensionUtils as Dimensions
import util.ImageUrlOption
import util.ImageUrls

import presenter.GuaranteeSuccessPresenter

import databinding.BrowserRewardsSelectionBinding

import theme.DimenIds

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldarix.rewards.network.api.response.RewardsRow
import com.eldarix.rewards.network.api.response.SharedCopy
import com.squareup.picasso.Picasso

import style.SizeIds

class BrowserRewardsSelectionBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  private val picasso: Picasso
) : ConstraintLayout(context, attrs) {

  private val binding by lazy(LazyThreadSafetyMode.NONE) { BrowserRewardsSelectionBinding.bind(this) }

  private fun setUpMerchant(sharedCopy: SharedCopy) {
    sharedCopy.merchantName
      ?.let {
        binding.merchantName.text = it
        binding.merchantName.visibility = View.VISIBLE
      }
    // The logo URL is rewritten for a square of icon_x_large_dimen pixels, and that sized URL is
    // what Picasso loads.
    sharedCopy.merchantLogoUrl?.let { url ->
      val size = ImageUrls.resizedUrl(
        url,
        Dimensions.toPixelSize(SizeIds.icon_x_large_dimen, this),
        Dimensions.toPixelSize(SizeIds.icon_x_large_dimen, this)
      )
      with(binding.merchantLogo) {
        picasso.load(size)
          .d(ImageUrlOption(size))
          .into(this, null)
        visibility = VISIBLE
      }
    }
  }

  private fun setUpSubtitle(sharedCopy: SharedCopy) {
    sharedCopy.remainingTime?.let {
      binding.subtitle.text = it
      binding.subtitle.visibility = VISIBLE
    }
  }

  fun showRewards(
    rewardsRows: List<RewardsRow>,
    currentPoints: Int,
    sharedCopy: SharedCopy,
    browserRewardsSelectionCallback: GuaranteeSuccessPresenter
  ) {
    setUpSubtitle(sharedCopy)
    setUpMerchant(sharedCopy)
    // Clearing first makes repeated calls replace the rows instead of appending; subtitle and
    // merchant views are only set when their copy is present.
    binding.rewardsContainer.removeAllViews()
    // Each row is inflated with this sheet as parent for its layout params but not attached, then
    // added to the container; the layout's root must be a BrowserRewardsItem or the cast throws.
    rewardsRows.forEachIndexed { _, rewardsRow ->
      LayoutInflater.from(context)
        .inflate(R.layout.browser_rewards_item, this, false)
        .let { it as BrowserRewardsItem }
        .apply {
          bindRow(rewardsRow, currentPoints, sharedCopy, browserRewardsSelectionCallback)
        }
        .let { binding.rewardsContainer.addView(it) }
    }
    // When the banner shows, the logo gets a sixteen_dp top margin, and the params are reassigned
    // so the change is applied.
    if (sharedCopy.earningsBoostFactorCopy != null) {
      binding.boostBanner.boostFactor.text = sharedCopy.earningsBoostFactorCopy
      binding.boostBanner.boostExpiration.text = sharedCopy.earningsBoostExpirationCopy
      binding.boostBanner.rootView.visibility = VISIBLE
      (binding.merchantLogo.layoutParams as ViewGroup.MarginLayoutParams).apply {
        topMargin = Dimensions.toPixelSize(DimenIds.sixteen_dp, this@BrowserRewardsSelectionBottomSheet)
      }.let { lp ->
        binding.merchantLogo.layoutParams = lp
      }
    }
  }
}
