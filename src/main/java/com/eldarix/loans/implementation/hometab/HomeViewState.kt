/*
 * Models the home tab as a sealed hierarchy: loading, loaded with an error, or loaded with content
 * in either a plain or a tabbed page layout. Every state has a guarantee-flow loading flag and a
 * view-state cache, loaded states add a refreshing flag, and content states add promotional module
 * visibility. Transitions go through withPageData and withGuaranteeFlowLoading, which return new
 * instances instead of mutating the receiver, so callers must keep the returned value.
 */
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

  data class LoadingState(
    override val isGuaranteeFlowLoading: Boolean = false,
  ) : HomeViewState()

  sealed class LoadedState(
    override val isGuaranteeFlowLoading: Boolean,
  ) : HomeViewState() {

    open val isRefreshing: Boolean = false

    data class LoadedWithErrorState(
      override val isGuaranteeFlowLoading: Boolean = false,
      override val isRefreshing: Boolean = false,
    ) : LoadedState(isGuaranteeFlowLoading)

    sealed class LoadedContentState(
      override val isGuaranteeFlowLoading: Boolean,
      open val promotionalContent: ModuleVisibility,
    ) : LoadedState(isGuaranteeFlowLoading) {

      override val isRefreshing: Boolean = false

      /**
       * Both concrete subclasses override this again through their constructors, so only their own
       * values are ever read.
       */
      override val viewStateCache: ManagePageViewStateCache = ManagePageViewStateCache(0)

      data class LoadedWithTabsState @JvmOverloads constructor(
        override val isGuaranteeFlowLoading: Boolean,
        val tabsPageData: ManagePageWithTabs,
        override val viewStateCache: ManagePageViewStateCache = ManagePageViewStateCache(0),
        override val isRefreshing: Boolean = false,
        override val promotionalContent: ModuleVisibility = ModuleVisibility.Loading,
      ) : LoadedContentState(isGuaranteeFlowLoading, promotionalContent)

      /**
       * Unlike the tabbed state, this constructor has no default for the cache, so every caller
       * must pass one explicitly.
       */
      data class LoadedPlainState(
        override val isGuaranteeFlowLoading: Boolean,
        override val viewStateCache: ManagePageViewStateCache,
        val pageData: ManagePagePlain,
        override val promotionalContent: ModuleVisibility = ModuleVisibility.Loading,
        override val isRefreshing: Boolean = false,
      ) : LoadedContentState(isGuaranteeFlowLoading, promotionalContent)
    }
  }

  /**
   * Helper function to get a [HomeViewState] with the given [ManagePageResponse].
   */
  fun withPageData(data: ManagePageResponse): HomeViewState {
    // States without content ignore the response and return themselves, so page data that arrives
    // while loading or after an error is dropped.
    return when (this) {
      is LoadingState,
      is LoadedState.LoadedWithErrorState,
      -> {
        this
      }

      is LoadedState.LoadedContentState.LoadedPlainState -> {
        // The cast assumes the response matches the current layout: a ManagePageWithTabs here
        // throws ClassCastException instead of switching to the tabbed state.
        val pagePlainData = data as ManagePagePlain
        // `copy` keeps the cache, promotional visibility and refreshing flag, replacing only the
        // page data.
        copy(pageData = pagePlainData)
      }

      is LoadedState.LoadedContentState.LoadedWithTabsState -> {
        val pageWithTabsData = data as ManagePageWithTabs
        copy(tabsPageData = pageWithTabsData)
      }
    }
  }

  /**
   * Helper function to get a [HomeViewState] with the given [isGuaranteeFlowLoading].
   * This only is possible for [LoadingState], [LoadedState.LoadedContentState], and [LoadedState.LoadedWithErrorState].
   */
  fun withGuaranteeFlowLoading(isGuaranteeFlowLoading: Boolean): HomeViewState {
    return when (this) {
      is LoadingState -> {
        // LoadingState has no other fields, so a new instance carries the whole state.
        LoadingState(isGuaranteeFlowLoading)
      }

      is LoadedState.LoadedContentState.LoadedWithTabsState,
      -> {
        copy(isGuaranteeFlowLoading = isGuaranteeFlowLoading)
      }

      is LoadedState.LoadedContentState.LoadedPlainState -> {
        copy(isGuaranteeFlowLoading = isGuaranteeFlowLoading)
      }

      is LoadedState.LoadedWithErrorState -> {
        // The current isRefreshing is passed through, so an error state that is refreshing stays
        // refreshing when the flag changes.
        LoadedState.LoadedWithErrorState(isGuaranteeFlowLoading, isRefreshing = isRefreshing)
      }
    }
  }
}
