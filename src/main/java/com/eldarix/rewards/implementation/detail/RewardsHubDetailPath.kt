/*
 * Navigation path for the rewards hub detail page, carrying the id of the promo it shows.
 */
package com.eldarix.rewards.implementation.detail

import layouts.RewardsLayouts
import paths.PageOptions as NavigationPath

internal data class RewardsHubDetailPath(val promoId: String) :
  NavigationPath(RewardsLayouts.rewards_hub_detail_page)
