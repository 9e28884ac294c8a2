/*
 * Keeps the presenter, the activity and the other dependencies it is built with, and passes them
 * to a new RepaymentEnvelopePage on each createView call. Its pages therefore share one presenter.
 */
package com.eldarix.loans.implementation.envelope

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import datetime.Clock
import app.bottomsheet.DialogCallbacks as DialogPresenter
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost

/**
 * Builds RepaymentEnvelopePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class RepaymentEnvelopePageInjector(
  private val presenter: RepaymentEnvelopePresenter,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val flowNavigation: NavigationHost,
  private val dialogManager: DialogPresenter,
  private val refWatcher: LeakWatcher,
  private val activity: Activity,
  private val clock: Clock,
) : ViewCreator {
  /**
   * Arguments go by position after context and attribute set. DialogPresenter and LeakWatcher are
   * import aliases for DialogCallbacks and RefWatcher.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    RepaymentEnvelopePage(
      context, attributeSet, presenter, trackingGateway, flowNavigation, dialogManager, refWatcher,
      activity, clock,
    )
}
