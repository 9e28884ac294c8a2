/*
 * Renders a full-screen cashback takeover in Compose inside a theme wrapper, driven by the
 * presenter's state. The view creates an event bus and gives it to the presenter factory. It
 * passes the same bus to the takeover content, so UI events reach the presenter. Attaching to a
 * window attaches the presenter to this page, and detaching detaches it.
 */
package com.eldarix.pelvofen.implementation.cashback.ui

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

import bus.EventBus

import com.eldarix.pelvofen.implementation.cashback.data.CashbackFullTakeOverStateModel
import navigation3.NavigationHost

import dialogs.DialogManager

import errors.ErrorHandlingPage

import loading.LoadingOverlay

import presentation.CashbackFullScreenTakeOverPresenter

import screens.CashbackTakeOverContent

import styles.LoaderStyle

import app.copy.compose.ArrayDispatcher as ThemeProvider
import tracking.TrackingGateway

internal class CashbackFullScreenTakeOverPage(
  context: Context,
  val attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val presenterFactory: CashbackFullScreenTakeOverPresenter.Factory,
  private val affirmThemeProvider: ThemeProvider,
) : AbstractComposeView(context, attrs),
  CashbackFullScreenTakeOverPresenter.Page,
  ErrorHandlingPage {
  /**
   * The same bus goes to the presenter when it is created and to the content on each composition.
   */
  private val events = EventBus<CashbackFullScreenTakeOverPresenter.Event>()

  /**
   * This lazy is unsynchronized. The first access, from Content or onAttachedToWindow, builds the
   * presenter, so every access must stay on one thread.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(events)
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      LoadingOverlay(
        isLoading = presenter.state.value is CashbackFullTakeOverStateModel.Loading,
        modifier = Modifier.fillMaxSize(),
        style = LoaderStyle.standard(),
      )
      // The overlay and the content are decided separately: the overlay shows only in Loading, and
      // the content shows only in DataAvailable.
      if (presenter.state.value is CashbackFullTakeOverStateModel.DataAvailable) {
        CashbackTakeOverContent(
          (presenter.state.value as CashbackFullTakeOverStateModel.DataAvailable).data,
          events,
        )
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.detach()
  }
}
