/*
 * Implements ViewCreator for EmailConflictDialogView by holding five dependencies and forwarding
 * them. The view gets EmailLinkVerifyPresenter.Factory and an AuthPathFactory rather than
 * ready-made presenter or path objects.
 */
package com.eldarix.auth.implementation.login.emailconflict

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.auth.contracts.AuthPathFactory
import app.bottomsheet.DialogCallbacks
import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds EmailConflictDialogView from the root activity's dependencies when its layout is
 * inflated; every page built by one injector shares them.
 */
internal class EmailConflictDialogViewInjector(
  private val dialogManager: DialogCallbacks,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val presenterFactory: EmailLinkVerifyPresenter.Factory,
  private val flowNavigation: NavigationHost,
  private val authPathProvider: AuthPathFactory,
) : ViewCreator {
  /**
   * Each inflation builds a new view. Context and attributeSet go first, then the fields
   * positionally, so their order must match the view's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    EmailConflictDialogView(
      context, attributeSet, dialogManager, trackingGateway, presenterFactory, flowNavigation,
      authPathProvider,
    )
}
