/*
 * Shows the shop to a signed-out user as a Compose view: a header with the logo and a sign-in link
 * sits above the shared shop feed, which is filled from the view model's UI state. Attaching to a
 * window gives the view model this page and a new tracker, then starts the feed subscription.
 * Detaching clears the view model's subscriptions and hands the view to the leak watcher. Feed
 * taps go to onShopAction, which depends on the tracker set during attach.
 */
package com.eldarix.guestmode.implementation.ui

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources4.DrawableResources
import app.bottomsheet.DialogCallbacks
import app.feed.action.ShopAction
import app.shop.state.ShopState
import app.verify.EntryPoint
import com.eldarix.shopping.network.api.anywhere.Action
import navigation3.NavigationMode
import app.guestmode.flow.GuestModeViewModel
import app.guestmode.flow.NoOpCallback
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.LoadingView
import app.ui.ResponseCallbacks
import ui.resources.DimenResources
import ui.resources.StringIds
import app.ui.callbacks.ShopPage
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import app.copy.compose.ArrayDispatcher
import datetime.Clock
import app.checkout.analytics.GuestModeTracker

/**
 * dialogManager, trackingGateway and flowNavigation override properties that the implemented host
 * interfaces declare.
 */
internal class GuestModePage(
  context: Context,
  attrs: AttributeSet?,
  internal val viewModel: GuestModeViewModel,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ArrayDispatcher,
  private val clock: Clock
) : AbstractComposeView(context, attrs), LoadingView, ResponseCallbacks, ListView, ErrorHost, FlowHost {

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      Column {
        Row(
          modifier = Modifier
            .padding(
              start = LocalDimensions.current.horizontalPadding,
              end = dimensionResource(id = DimenResources.sign_in_end_padding)
            )
            .fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Image(
            painter = painterResource(id = DrawableResources.affirm_logo),
            contentDescription = null,
            modifier = Modifier.size(
              width = dimensionResource(id = DimenResources.affirm_logo_width),
              height = dimensionResource(id = DimenResources.affirm_logo_height)
            )
          )
          // The weighted spacer takes all the leftover row width, which pushes the sign-in text
          // against the end padding.
          Spacer(modifier = Modifier.weight(1f))
          Text(
            text = stringResource(id = StringIds.sign_in),
            modifier = Modifier.clickable(onClick = remember(this@GuestModePage) {
              SignInClickHandler(this@GuestModePage)
            }),
            color = LocalColors.current.indigo50,
            style = LocalTypography.current.headlineSemibold
          )
        }
        // Remembered across recompositions, so the feed keeps its scroll position when the state
        // changes.
        val verticalScrollState = rememberLazyListState()
        // The guest shop has no deals mall, chat or section impressions: an empty idle deals state.
        ShopPage(
          dealsMallPageState = remember { ShopState.Loaded() },
          listState = verticalScrollState,
          onAction = remember(this@GuestModePage) { { action: ShopAction -> onShopAction(action) } },
          onDealsMallAction = {},
          onChatIconClick = {},
          onSectionSeen = remember {
            NoOpCallback()
          },
          shopPageState = viewModel.uiState.value,
          clock = clock,
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewModel.run {
      // The page is set before subscribeToFeed, so it is already in place when the subscription
      // starts.
      page = this@GuestModePage
      // Built from the presenter's own tracking gateway
      guestModeEventTracker = GuestModeTracker(this.trackingGateway)
      // Runs on every attach, and detaching clears the subscriptions, so a page that is attached
      // again subscribes again.
      subscribeToFeed()
    }
  }

  override fun onDetachedFromWindow() {
    // Clearing the view model's disposables stops feed updates from reaching this page once it
    // leaves the window.
    viewModel.disposables.clear()
    // After teardown the view is handed to the leak watcher under the label "Page".
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * A guest's tap in the shop: a merchant with a details page opens it, every other tap (and a
   * merchant without one) starts sign-up; each tap is tracked first. Retry loads the feed again.
   */
  fun onShopAction(action: ShopAction) {
    // Read from the view model, so this assumes onAttachedToWindow has already set
    // guestModeEventTracker.
    val tracker = viewModel.guestModeEventTracker
    when (action) {
      is ShopAction.MerchantClickAction -> {
        tracker.trackModuleClick(action.sectionIndex)
        // The safe cast gives null for any action type other than ActionMerchantDetails, and so
        // does missing data or a missing ari. For example, a merchant whose action is some other
        // type goes to sign-up.
        val merchantAri = (action.merchantUi.action as? Action.ActionMerchantDetails)?.data?.merchantAri
        if (merchantAri == null) {
          viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
        } else {
          // The view model's provider builds the details path from the ari, and the path is opened
          // with NavigationMode.APPEND.
          navigate(viewModel.guestMerchantDetailsPathProvider.createMerchantDetailsPath(merchantAri), NavigationMode.APPEND)
        }
      }
      is ShopAction.TileClickAction -> {
        tracker.trackModuleClick(action.sectionIndex)
        viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
      }
      is ShopAction.ViewAllClickAction -> {
        // View-all actions carry positionInFeed instead of sectionIndex, so that value is tracked
        // as the module position.
        tracker.trackModuleClick(action.positionInFeed)
        viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
      }
      is ShopAction.ReferralClickAction -> {
        tracker.trackModuleClick(action.sectionIndex)
        viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
      }
      // Unlike the actions above, refresh tracks no module click.
      ShopAction.RefreshAction -> viewModel.subscribeToFeed()
      else -> {}
    }
  }

  /**
   * The loading flag is ignored; this page shows no loading indicator of its own.
   */
  override fun setLoading(isLoading: Boolean) {}
}
