package com.eldarix.superapp.implementation.models

import com.eldarix.superapp.network.personalization.FeedElement
import activation.AnimationState as GardaRoAnimationState

/**
 * What the home page shows: the skeleton while the feed loads, the error state (which still
 * carries the search bar), or the loaded modules.
 */
sealed class HomeFeed {

  data object Loading : HomeFeed()

  data class FeedError(val searchBarState: HomeModule<ModuleData.SearchBarData>) : HomeFeed()

  /**
   * The loaded feed, in the order the presenter builds it. [dataUpdating] is the pull-to-refresh
   * indicator, read by the page as [refreshing].
   */
  data class Modules(
    val dataUpdating: Boolean,
    val moduleOrder: List<FeedElement>,
    val moduleInfo: ModuleInfo,
    val gardaRoReminderState: GardaRoAnimationState,
    val showIntroModal: Boolean,
    val showHolidayHero: Boolean,
    val alveVioBottomSheetData: HomeModule<ModuleData>,
    val selmeMexData: HomeModule<ModuleData>,
    val fullScreenTakeOverData: HomeModule<ModuleData>,
    val shouldShowForterBanner: Boolean,
    val showPelvoFenBadge: Boolean,
    val shouldAnimatedMapSearch: Boolean = false,
    val showPelvoFenOnboardingTooltip: Boolean = false,
  ) : HomeFeed() {
    val refreshing: Boolean get() = dataUpdating
  }
}
