/*
 * Holds the thirty-one dependencies CardPage needs and builds a new page for each inflation
 * request. Some of these go to page properties and some go only to constructor parameters. The
 * page does not create its CardTabPresenter here: it builds it lazily from the shared
 * presenterFactory on first use, which is normally when the page is attached. Each page therefore
 * gets its own presenter and event queue, while the factory, the navigation host and the
 * ActivityResult event relay are the same objects for every page from one injector.
 */
package com.eldarix.pelvofen.implementation.card.ui

import activity.ActivityPathFactory
import alerts.CardManagementPathProvider
import alerts.LorvaTorLauncher
import alerts.PaywallLauncher
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.analytics.eliza.LiveChatManager
import app.bottomsheet.DialogCallbacks
import app.card.CardTabPresenter
import app.copy.compose.ArrayDispatcher
import app.featureflags2.ExperimentRegistry
import app.input2.LocaleProvider
import app.installment.action.ScreenFactory
import app.json2.JsonConverter
import app.loans.details.LoanDetailsPathFactory
import app.pelvofen.limits2.LimitsDetailsNavigator
import app.rx.subjects.EventRelay
import app.shopping.actions2.ShoppingScreenFactory
import app.tabs.HomePathProvider
import app.unload.vcn.VcnUnloadPathFactory
import com.eldarix.envelope_sdk.Envelope
import com.squareup.leakcanary.RefWatcher
import debitpath.PelvoFenPathFactory
import education.story.EducationStoryPathFactory
import inflater.ViewCreator
import loans.paths.LoanPathFactory
import mileza.MileZaEduPathProvider
import navigation3.NavigationHost
import permissions.ActivityResult
import receipts.ReceiptPathFactory
import refunds.RefundsPathFactory
import settings.confirmation.ConfirmationPathProvider
import shop.ShopPathFactory
import vcn.VcnApiHelper

/**
 * Builds CardPage from the root activity's dependencies when its layout is inflated; every page
 * built by one injector shares them.
 */
internal class CardPageInjector(
  private val flowNavigation: NavigationHost,
  private val experimentation: ExperimentRegistry,
  private val homePathProvider: HomePathProvider,
  private val confirmationPathProvider: ConfirmationPathProvider,
  private val refWatcher: RefWatcher,
  private val presenterFactory: CardTabPresenter.Factory,
  private val pelvoFenPathFactory: PelvoFenPathFactory,
  private val limitsDetailsNavigator: LimitsDetailsNavigator,
  private val shopPathFactory: ShopPathFactory,
  private val cardManagementPathProvider: CardManagementPathProvider,
  private val affirmThemeProvider: ArrayDispatcher,
  private val activityPathFactory: ActivityPathFactory,
  private val educationStoryPathFactory: EducationStoryPathFactory,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val jsonConverter: JsonConverter,
  private val localeProvider: LocaleProvider,
  private val receiptPathFactory: ReceiptPathFactory,
  private val loanDetailsPathFactory: LoanDetailsPathFactory,
  private val loanPathProvider: LoanPathFactory,
  private val refundsPathFactory: RefundsPathFactory,
  private val lorvaTorLauncher: LorvaTorLauncher,
  private val dialogManager: DialogCallbacks,
  private val envelope: Envelope,
  private val unloadReleasePathProvider: VcnUnloadPathFactory,
  private val paywallLauncher: PaywallLauncher,
  private val shopActionClickHandlerFactory: ShoppingScreenFactory,
  private val navigationActionClickHandlerFactory: ScreenFactory,
  private val vcnApiHelper: VcnApiHelper,
  private val liveChatCoordinator: LiveChatManager,
  private val activityResultEventBus: EventRelay<ActivityResult>,
  private val mileZaEduPathProvider: MileZaEduPathProvider,
) : ViewCreator {
  // CardPage takes the attribute set sixth, after confirmationPathProvider, not second as in most
  // pages. Its attrs parameter is nullable, but a non-null set is always passed here. The other
  // thirty-one arguments go by position in the constructor's order, which mostly matches the field
  // order. Several neighbours share a suffix but not a type, such as loanDetailsPathFactory and
  // loanPathProvider, so a swap of non-matching types fails to compile. Adding a page parameter
  // means adding a field and an argument in the same place.
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CardPage(
      context, flowNavigation, experimentation, homePathProvider, confirmationPathProvider,
      attributeSet, refWatcher, presenterFactory, pelvoFenPathFactory, limitsDetailsNavigator,
      shopPathFactory, cardManagementPathProvider, affirmThemeProvider, activityPathFactory,
      educationStoryPathFactory, trackingGateway, jsonConverter, localeProvider,
      receiptPathFactory, loanDetailsPathFactory, loanPathProvider, refundsPathFactory,
      lorvaTorLauncher, dialogManager, envelope, unloadReleasePathProvider, paywallLauncher,
      shopActionClickHandlerFactory, navigationActionClickHandlerFactory, vcnApiHelper,
      liveChatCoordinator, activityResultEventBus, mileZaEduPathProvider,
    )
}
