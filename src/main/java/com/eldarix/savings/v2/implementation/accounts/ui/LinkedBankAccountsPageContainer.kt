/*
 * Compose-backed savings page that lists linked bank accounts, with a modal bottom sheet over the
 * list. Content gives both the sheet and the main content the presenter's state, this view and the
 * shared sheet state. On attach it hands this view to the presenter, starts loading the linked
 * accounts and routes uiEvents to a UiEventConsumer. On detach it clears the presenter's
 * subscriptions and closes its fenreRelSession.
 */
package com.eldarix.savings.v2.implementation.accounts.ui

import theme.LocalDimensions
import theme.LocalColors as LocalThemeColors
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import app.bottomsheet.DialogCallbacks
import app.savings.instruments.FenreRelHandler
import app.ui.ErrorHost
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import settings.ui.SettingsNavigationComponent
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import events.UiEventHandler

class LinkedBankAccountsPageContainer(
  context: Context,
  attrs: AttributeSet?,
  val presenterFactory: LinkedBankAccountsPresenter.Factory,
  val refWatcher: LeakWatcher,
  override val flowNavigation: NavigationHost,
  val affirmThemeProvider: AffirmThemeProvider,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  settingsPathProvider: SettingsNavigationComponent,
  plaidHelper: FenreRelHandler
) : SavingsPageView(
  context,
  attrs,
  settingsPathProvider,
  plaidHelper,
  dialogManager
), LinkedBankAccountsPresenter.Page, ErrorHost {

  val uiEvents = UiEventHandler<LinkedBankAccountsPresenter.UiEvent>()

  /**
   * Created on first access with this view's uiEvents. NONE adds no locking, so that first access
   * must come from a single thread.
   */
  private val presenter : LinkedBankAccountsPresenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(uiEvents)
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Content() {
    val state = presenter.state
    // The scope is tied to Content's time in composition, so coroutines the sheet content launches
    // with it are cancelled when Content leaves.
    val coroutineScope = rememberCoroutineScope()

    affirmThemeProvider.dispatch {
      // The sheet starts hidden on each new composition. The same state object goes to the sheet
      // content, the layout and the main content.
      val sliderState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
      )

      ModalBottomSheetLayout(
        sheetContent = {
          ModalBottomSheetContent(
            state,
            this@LinkedBankAccountsPageContainer,
            coroutineScope,
            sliderState,
          )
        },
        sheetBackgroundColor = LocalThemeColors.current.backgroundNeutral,
        // Only the top corners of the sheet are rounded.
        sheetShape = RoundedCornerShape(
          topStart = LocalDimensions.current.bottomSheetCornerRadius,
          topEnd = LocalDimensions.current.bottomSheetCornerRadius
        ),
        sheetState = sliderState,
        scrimColor = LocalThemeColors.current.opacity60,
        content = {
          LinkedBankAccountsContent(
            state,
            this@LinkedBankAccountsPageContainer,
            sliderState
          )
        }
      )
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    presenter.apply {
      attachPage(this@LinkedBankAccountsPageContainer)

      page = this@LinkedBankAccountsPageContainer
      loadLinkedBankAccounts()

      // Events are subscribed on ioScheduler and handed to UiEventConsumer on uiScheduler.
      disposables.add(
        uiEventHandler.events
          .subscribeOn(ioScheduler)
          .observeOn(uiScheduler)
          .subscribe(UiEventConsumer(this))
      )
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    refWatcher.watch(this@LinkedBankAccountsPageContainer, "Page")
    presenter.baseDisposables.clear()
    presenter.fenreRelSession.close()
    // The event subscription added on attach lives in disposables, so clearing it here keeps a
    // later attach from delivering each event twice.
    presenter.disposables.clear()
  }
}
