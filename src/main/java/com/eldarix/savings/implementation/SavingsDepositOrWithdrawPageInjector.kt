package com.eldarix.savings.implementation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.input2.LocaleTranslator
import app.money.MoneyFormatter
import app.tabs.HomePathProvider
import app.telretix.TabsPathFactory
import dialogs.DialogManager
import inflater.ViewCreator
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import tracking.TrackingGateway
import app.savings.instruments.AccountHolder
import app.user2.User2

/**
 * Builds SavingsDepositOrWithdrawPage from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class SavingsDepositOrWithdrawPageInjector(
  private val savingsGroundTruth: AccountHolder,
  private val locale: Locale,
  private val casingUtils: LocaleTranslator,
  private val moneyFormatter: MoneyFormatter,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogManager,
  private val presenterFactory: SavingsDepositOrWithdrawPresenter.Factory,
  private val trackingGateway: TrackingGateway,
  private val refWatcher: LeakWatcher,
  private val user: User2,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    SavingsDepositOrWithdrawPage(
      context, attributeSet, savingsGroundTruth, locale, casingUtils, moneyFormatter,
      flowNavigation, dialogManager, presenterFactory, trackingGateway, refWatcher,
      TabsPathFactory(), user,
    )
}
