/*
 * Holds the navigation path for the rewards hub, with an optional selected tab.
 */
package com.eldarix.rewards.implementation

import paths.PageOptions as NavigationPath
import rewardshub.R

data class RewardsHubPath(
    val selectedTab: String? = null,
) : NavigationPath(R.layout.rewards_hub_page)
