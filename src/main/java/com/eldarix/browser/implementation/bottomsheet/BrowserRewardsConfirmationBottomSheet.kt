/*
 * Fills a rewards confirmation layout from server copy. Five fields of the per-screen copy and
 * three labels of the shared copy are rendered into their views. The call-to-action button reports
 * the reward identifier back when tapped.
 */
package com.eldarix.browser.implementation.bottomsheet

import databinding.BrowserRewardsConfirmationBinding

import app.copy.render.CopyRenderer as AffirmCopyParser

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.eldarix.rewards.network.api.response.ConfirmationScreenCopy
import com.eldarix.rewards.network.api.response.ConfirmationScreenSharedCopy

class BrowserRewardsConfirmationBottomSheet @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet,
  private val affirmCopyParser: AffirmCopyParser
) : ConstraintLayout(context, attrs) {

  /**
   * The binding is created on first access, so showConfirmation only works once the layout's
   * children exist; NONE skips locking, so access is expected from one thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { BrowserRewardsConfirmationBinding.bind(this) }

  fun showConfirmation(
    rewardsAri: String,
    rewardsCopy: ConfirmationScreenCopy,
    sharedCopy: ConfirmationScreenSharedCopy,
    ctaCallback: RewardsCtaCallback
  ) {
    affirmCopyParser.renderTo(binding.mainMessage, rewardsCopy.title)
    affirmCopyParser.renderTo(binding.subheadMessage, rewardsCopy.subtitle)
    affirmCopyParser.renderTo(binding.currentBalancePoints, rewardsCopy.currentBalanceValue)
    affirmCopyParser.renderTo(binding.rewardsNeededPoints, rewardsCopy.rewardsNeededValue)
    affirmCopyParser.renderTo(binding.remainingBalancePoints, rewardsCopy.remainingBalanceValue)
    affirmCopyParser.renderTo(binding.currentBalanceText, sharedCopy.currentBalance)
    affirmCopyParser.renderTo(binding.rewardsNeededText, sharedCopy.rewardsNeeded)
    affirmCopyParser.renderTo(binding.remainingBalanceText, sharedCopy.remainingBalance)
    // Unlike the other copy, the button label is set as plain text without going through the
    // renderer.
    val buttonText = sharedCopy.buttonText
    with(binding.ctaButton) {
      text = buttonText
      // The listener captures rewardsAri, so each call replaces the previous listener with one
      // bound to the latest identifier.
      setOnClickListener { ctaCallback(rewardsAri) }
    }
  }
}
