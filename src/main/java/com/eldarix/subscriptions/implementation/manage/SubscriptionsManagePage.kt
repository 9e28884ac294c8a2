/*
 * Shows the subscription management screen as a Compose page built on FaqPage. The FAQ, casing and
 * leak-watcher dependencies go to that superclass. The presenter is built from a resolved
 * SubscriptionsManagePath and an event relay. Screen callbacks either emit ManageEvent values or
 * call goBack directly. Payment label callbacks either reject ACH or open a payment flow.
 */
package com.eldarix.subscriptions.implementation.manage

import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import navigation3.NavigationHost
import addcard.ui.PaymentSelectionComposePage as FaqPage
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import casing.CasingUtils
import payments.PaymentPathProvider
import app.rx.subjects.EventRelay
import navigation3.NavigationMode as EnvelopeParams
import flow.PathResolver

internal class SubscriptionsManagePage(
  attrs: AttributeSet,
  context: Context,
  override val flowNavigation: NavigationHost,
  private val affirmThemeProvider: AffirmThemeProvider,
  factory: SubscriptionsManagePresenter.Factory,
  refWatcher: RefWatcher,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  casingUtils: CasingUtils,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val paymentPathProvider: PaymentPathProvider,
) : FaqPage(
  context,
  attrs,
  flowNavigation,
  faqPathProvider,
  contextualFAQList,
  casingUtils,
  refWatcher
) {

  private val eventRelay = EventRelay<ManageEvent>()
  private val path = PathResolver.resolve(context) as SubscriptionsManagePath
  /**
   * This overrides the superclass's presenter, so the superclass works with this manage presenter.
   */
  override val presenter = factory.create(eventRelay, path)

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      val stateHolder = remember { presenter.state() }
      SubscriptionsManageScreen(
        state = stateHolder.value,
        onClickBack = this::goBack,
        onBack = { eventRelay.emit(ManageEvent.Back) },
        onDismiss = { eventRelay.emit(ManageEvent.Dismiss) },
        onCancel = this::goBack,
        onRetry = { eventRelay.emit(ManageEvent.Retry) },
        onKeep = this::goBack,
        onRenew = { eventRelay.emit(ManageEvent.Update(path)) },
        onUpdate = { eventRelay.emit(ManageEvent.Dismiss) }
      )
    }
  }

  override fun addAchLabels(userLabels: List<String>) {
    // error throws IllegalStateException, so any call here ends in a crash rather than a silent
    // no-op.
    error("Users should not be able to add ACH payment types")
  }

  override fun addUserLabels(userLabels: List<String>) {
    val paymentPath =
      paymentPathProvider.create(isFullBnplJourney = true, eligibleProductLabels = userLabels)
    // APPEND puts the payment flow on top of this page rather than replacing it.
    navigate(paymentPath, EnvelopeParams.APPEND)
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before the leak watcher tracks the view and before the superclass
    // detaches.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
