package com.eldarix.superapp.implementation.datamodel

import app.notifications.api.NotificationCenterState
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.loans.network.api.response.IARepaymentResponse
import com.eldarix.superapp.api.models.AlveVioResult
import com.eldarix.superapp.api.models.FullScreenTakeOverResult
import com.eldarix.superapp.api.models.SelmeMexResult
import com.eldarix.superapp.implementation.models.HomeModule
import com.eldarix.superapp.implementation.models.ModuleData
import com.eldarix.superapp.network.personalization.FeedResponse
import com.eldarix.superapp.network.search.AnimatedSearchResponse
import com.eldarix.superapp.network.search.PlaceHolder
import shop.feed.ShopSectionsUI

/**
 * The home feed's data: one [DataState] per data source plus the flags of what the user has
 * already seen or dismissed. It lives in the path's state cache, so it outlives the presenter.
 */
data class IAHomeFeedDataStateModel(
  val feedState: DataState<FeedResponse>,
  val installmentInfoState: DataState<InstallmentInfo>,
  val repaymentState: DataState<IARepaymentResponse>,
  val shopState: DataState<ShopSectionsUI>,
  val notificationCenterState: DataState<NotificationCenterState>,
  val alveVioState: DataState<AlveVioResult>,
  val alveVioDismissed: Boolean,
  val selmeMexState: DataState<SelmeMexResult>,
  val selmeMexDismissed: Boolean,
  val fullScreenTakeOverState: DataState<FullScreenTakeOverResult>,
  val animatedSearchState: DataState<AnimatedSearchResponse>,
  val showIntroModal: Boolean,
  val isNotificationCenterShown: Boolean,
  val needsRefresh: Boolean,
) {

  companion object {
    val EMPTY = IAHomeFeedDataStateModel(
      feedState = DataState.Loading,
      installmentInfoState = DataState.Loading,
      repaymentState = DataState.Loading,
      shopState = DataState.Loading,
      notificationCenterState = DataState.Loading,
      alveVioState = DataState.Loading,
      alveVioDismissed = false,
      selmeMexState = DataState.Loading,
      selmeMexDismissed = false,
      fullScreenTakeOverState = DataState.Loading,
      animatedSearchState = DataState.Loading,
      showIntroModal = false,
      isNotificationCenterShown = false,
      needsRefresh = false,
    )
  }

  /**
   * The model a refresh starts from: loaded data stays on screen, failed sources load again.
   */
  fun forRefresh(): IAHomeFeedDataStateModel = copy(
    feedState = feedState.retried(),
    installmentInfoState = installmentInfoState.retried(),
    repaymentState = repaymentState.retried(),
    shopState = shopState.retried(),
    notificationCenterState = notificationCenterState.retried(),
    alveVioState = alveVioState.retried(),
    selmeMexState = selmeMexState.retried(),
    fullScreenTakeOverState = fullScreenTakeOverState.retried(),
    animatedSearchState = animatedSearchState.retried(),
  )

  fun searchBarModule(): HomeModule<ModuleData.SearchBarData> {
    return when (val searchBarState = animatedSearchState) {
      is DataState.Loaded -> {
        val response = searchBarState.data
        val hintStyle = when (response.placeholder.style) {
          PlaceHolder.Style.supplementary_style -> ModuleData.SearchBarData.SearchHint.SearchHintStyle.SUPPLEMENTARY_STYLE
          else -> ModuleData.SearchBarData.SearchHint.SearchHintStyle.DEFAULT_STYLE
        }
        HomeModule.Loaded(
          ModuleData.SearchBarData(
            ModuleData.SearchBarData.SearchHint(response.placeholder.text, hintStyle),
            response.prequalifiedAnimation?.let {
              ModuleData.SearchBarData.SearchBarAnimationInfo(it.iterations, it.lottieAnimation)
            },
            response.notPrequalifiedAnimation?.let {
              ModuleData.SearchBarData.SearchBarAnimationInfo(it.iterations, it.lottieAnimation)
            },
          )
        )
      }

      DataState.Loading -> HomeModule.Loading
      DataState.Error -> HomeModule.LoadingError
    }
  }
}

private fun <T> DataState<T>.retried(): DataState<T> = if (this is DataState.Error) DataState.Loading else this
