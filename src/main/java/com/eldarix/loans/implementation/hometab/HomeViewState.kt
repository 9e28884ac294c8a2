package com.eldarix.loans.implementation.hometab

import com.eldarix.loans.network.ManagePageResponse
import com.eldarix.loans.network.ManagePageResponse.ManagePagePlain
import com.eldarix.loans.network.ManagePageResponse.ManagePageWithTabs
import app.lanes.ModuleVisibility
import app.loans.handlers.ManagePageViewStateCache

/**
 * View state of the home tab, with helpers for state transitions.
 */
sealed class HomeViewState {

  /**
   * Flag to indicate if making a guarantee flow call.
   */
  open val isGuaranteeFlowLoading: Boolean = false

  /**
   * ViewState cache kept as the page switches between loading states.
   */
  open val viewStateCache = ManagePageViewStateCache(0)

  data class Loading(
    override val isGuaranteeFlowLoading: Boolean = false,
  ) : HomeViewState()

  sealed class LoadedState(
    override val isGuaranteeFlowLoading: Boolean,
  ) : HomeViewState() {

    open val isRefreshing: Boolean = false

    data class LoadedWithError(
      override val isGuaranteeFlowLoading: Boolean = false,
      override val isRefreshing: Boolean = false,
    ) : LoadedState(isGuaranteeFlowLoading)

    sealed class LoadedContentState(
      override val isGuaranteeFlowLoading: Boolean,
      open val promotionalContent: ModuleVisibility,
    ) : LoadedState(isGuaranteeFlowLoading) {

      override val isRefreshing: Boolean = false

      override val viewStateCache: ManagePageViewStateCache = ManagePageViewStateCache(0)

      data class LoadedWithTabs(
        override val isGuaranteeFlowLoading: Boolean,
        override val viewStateCache: ManagePageViewStateCache = ManagePageViewStateCache(0),
        override val isRefreshing: Boolean = false,
        val data: ManagePageWithTabs,
        override val promotionalContent: ModuleVisibility = ModuleVisibility.Loading,
      ) : LoadedContentState(isGuaranteeFlowLoading, promotionalContent)

      data class LoadedPlain(
        override val isGuaranteeFlowLoading: Boolean,
        override val viewStateCache: ManagePageViewStateCache,
        override val isRefreshing: Boolean = false,
        val data: ManagePagePlain,
        override val promotionalContent: ModuleVisibility = ModuleVisibility.Loading,
      ) : LoadedContentState(isGuaranteeFlowLoading, promotionalContent)
    }
  }

  /**
   * Helper function to get a [HomeViewState] with the given [ManagePageResponse].
   */
  fun withPageData(data: ManagePageResponse): HomeViewState {
    return when (this) {
      is Loading,
      is LoadedState.LoadedWithError,
      -> {
        this
      }

      is LoadedState.LoadedContentState.LoadedPlain -> {
        val pagePlainData = data as ManagePagePlain
        LoadedState.LoadedContentState.LoadedPlain(isGuaranteeFlowLoading, viewStateCache, isRefreshing, pagePlainData, promotionalContent)
      }

      is LoadedState.LoadedContentState.LoadedWithTabs -> {
        val pageWithTabsData = data as ManagePageWithTabs
        LoadedState.LoadedContentState.LoadedWithTabs(isGuaranteeFlowLoading, viewStateCache, isRefreshing, pageWithTabsData, promotionalContent)
      }
    }
  }

  /**
   * Helper function to get a [HomeViewState] with the given [isGuaranteeFlowLoading].
   * This only is possible for [Loading], [LoadedState.LoadedContentState], and [LoadedState.LoadedWithError].
   */
  fun withGuaranteeFlowLoading(isGuaranteeFlowLoading: Boolean): HomeViewState {
    return when (this) {
      is Loading -> {
        Loading(isGuaranteeFlowLoading)
      }

      is LoadedState.LoadedContentState.LoadedWithTabs,
      -> {
        copy(isGuaranteeFlowLoading = isGuaranteeFlowLoading)
      }

      is LoadedState.LoadedContentState.LoadedPlain -> {
        copy(isGuaranteeFlowLoading = isGuaranteeFlowLoading)
      }

      is LoadedState.LoadedWithError -> {
        LoadedState.LoadedWithError(isGuaranteeFlowLoading, isRefreshing = isRefreshing)
      }
    }
  }
}
