/*
 * Holds an immutable snapshot of the home feed's data, with each remote source wrapped in a
 * LoadState (Loading, Loaded or LoadingError) next to plain flags that decide which overlays and
 * banners show. DEFAULT is the starting point, and new states come from copy calls on it.
 * withoutErrors turns the errors of four sources back into Loading and keeps everything else,
 * while toSearchBarModule turns the animated search state into the home module that draws the
 * search bar.
 */
package app.homefeed.state

import activation.AnimationState
import app.notifications.api.NotificationCenterState
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.superapp.api.models.SelmeMexResult
import com.eldarix.superapp.api.models.FullScreenTakeOverResult
import com.eldarix.superapp.api.models.AlveVioResult
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.network.personalization.FeedResponse
import com.eldarix.superapp.network.search.AnimatedSearchResponse
import com.eldarix.superapp.network.search.PlaceHolder
import shop.feed.ShopSectionsUI

data class IAHomeFeedDataStateModel(
  val feedModulesState: LoadState<FeedResponse>,
  val installmentInfo: LoadState<InstallmentInfo>,
  val repaymentResponse: LoadState<IARepaymentResponse>,
  val shopModuleData: LoadState<ShopSectionsUI>,
  val notificationCenterState: LoadState<NotificationCenterState>,
  val gardaRoReminderState: AnimationState,
  val showPelvoFenOnboardingTooltip: Boolean,
  val showMembershipPromoBanner: Boolean,
  val alveVioBottomSheetState: LoadState<AlveVioResult>,
  val alveVioBottomSheetShown: Boolean,
  val selmeMexState: LoadState<SelmeMexResult>,
  val selmeMexShown: Boolean,
  val fullScreenTakeOverState: LoadState<FullScreenTakeOverResult>,
  val animatedSearchState: LoadState<AnimatedSearchResponse>,
  val shouldAnimatedMapSearch: Boolean,
  val showIntroModal: Boolean = false,
  val isNotificationCenterShown: Boolean = false,
  val needsRefresh: Boolean = false,
) {

  companion object {
    /**
     * Every LoadState starts as Loading, every flag starts false and the reminder animation starts
     * Hidden, so nothing is shown before any data arrives.
     */
    val DEFAULT = IAHomeFeedDataStateModel(
      feedModulesState = LoadState.Loading,
      installmentInfo = LoadState.Loading,
      repaymentResponse = LoadState.Loading,
      shopModuleData = LoadState.Loading,
      notificationCenterState = LoadState.Loading,
      gardaRoReminderState = AnimationState.Hidden,
      showPelvoFenOnboardingTooltip = false,
      showMembershipPromoBanner = false,
      alveVioBottomSheetState = LoadState.Loading,
      alveVioBottomSheetShown = false,
      selmeMexState = LoadState.Loading,
      selmeMexShown = false,
      fullScreenTakeOverState = LoadState.Loading,
      animatedSearchState = LoadState.Loading,
      shouldAnimatedMapSearch = false,
    )
  }

  // Turns error states of the patched data sources back into loading states.
  fun withoutErrors(): IAHomeFeedDataStateModel {
    // Only these four fields are reset; errors in feedModulesState, alveVioBottomSheetState,
    // selmeMexState, fullScreenTakeOverState and animatedSearchState stay as LoadingError, and all
    // flags are copied unchanged.
    return copy(
      installmentInfo = if (installmentInfo is LoadState.LoadingError) {
        LoadState.Loading
      } else {
        installmentInfo
      },
      repaymentResponse = if (repaymentResponse is LoadState.LoadingError) {
        LoadState.Loading
      } else {
        repaymentResponse
      },
      shopModuleData = if (shopModuleData is LoadState.LoadingError) {
        LoadState.Loading
      } else {
        shopModuleData
      },
      notificationCenterState = if (notificationCenterState is LoadState.LoadingError) {
        LoadState.Loading
      } else {
        notificationCenterState
      },
    )
  }

  fun toSearchBarModule(): HomeModule<ModuleData.SearchBarData> {
    // Each LoadState variant maps to the HomeModule variant of the same kind, and the when has no
    // else, so a new LoadState variant must be handled here too.
    return when (val searchBarState = animatedSearchState) {
      is LoadState.Loaded -> {
        val animatedSearchResponse = searchBarState.stateData
        // Only the two known placeholder styles keep their own hint style; any other style falls
        // back to DEFAULT_STYLE, so supplementary_style gives SUPPLEMENTARY_STYLE and every other
        // value gives DEFAULT_STYLE.
        val searchHintStyle = when (animatedSearchResponse.placeholder.style) {
          PlaceHolder.Style.default_style -> ModuleData.SearchBarData.SearchHint.SearchHintStyle.DEFAULT_STYLE
          PlaceHolder.Style.supplementary_style -> ModuleData.SearchBarData.SearchHint.SearchHintStyle.SUPPLEMENTARY_STYLE
          else -> ModuleData.SearchBarData.SearchHint.SearchHintStyle.DEFAULT_STYLE
        }
        val searchHint = ModuleData.SearchBarData.SearchHint(
          animatedSearchResponse.placeholder.text,
          searchHintStyle
        )
        // A missing animation in the response stays null in the module instead of becoming an
        // empty animation; otherwise its iterations and lottieAnimation are copied as they are.
        val prequalifiedAnimation = animatedSearchResponse.prequalifiedAnimation?.let {
          ModuleData.SearchBarData.SearchBarAnimationInfo(
            it.iterations,
            it.lottieAnimation
          )
        }
        // The same mapping as above, applied to the animation for users who are not prequalified.
        val notPrequalifiedAnimation = animatedSearchResponse.notPrequalifiedAnimation?.let {
          ModuleData.SearchBarData.SearchBarAnimationInfo(
            it.iterations,
            it.lottieAnimation
          )
        }
        // The hint and both animations, either of which may be null, go into one SearchBarData
        // wrapped as a loaded module.
        HomeModule.Loaded(
          ModuleData.SearchBarData(
            searchHint,
            prequalifiedAnimation,
            notPrequalifiedAnimation
          )
        )
      }

      is LoadState.Loading -> HomeModule.Loading
      is LoadState.LoadingError -> HomeModule.LoadingError
    }
  }
}
