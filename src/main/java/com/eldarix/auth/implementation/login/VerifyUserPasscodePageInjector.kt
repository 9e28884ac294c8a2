/*
 * Implements ViewCreator for VerifyUserPasscodePage by holding eight dependencies and forwarding
 * them. Among them are the Activity, a UI Scheduler and one PasscodeVerificationPresenter instance
 * rather than a factory. Every page this injector builds therefore receives the very same
 * presenter object.
 */
package com.eldarix.auth.implementation.login

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.auth.flow.PasscodeVerificationPresenter
import app.biometric.BiometricAuthController
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import io.reactivex.rxjava3.core.Scheduler
import navigation3.NavigationHost

/**
 * Builds VerifyUserPasscodePage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class VerifyUserPasscodePageInjector(
  private val flowNavigation: NavigationHost,
  private val trackingGateway: CombinedAnalyticsTracker,
  private val biometricPromptManager: BiometricAuthController,
  private val uiScheduler: Scheduler,
  private val dialogManager: DialogCallbacks,
  private val activity: Activity,
  private val presenter: PasscodeVerificationPresenter,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Each inflation returns a new page. The arguments are positional, with context and attributeSet
   * ahead of the fields, so this order must match VerifyUserPasscodePage's constructor.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VerifyUserPasscodePage(
      context, attributeSet, flowNavigation, trackingGateway, biometricPromptManager, uiScheduler,
      dialogManager, activity, presenter, refWatcher,
    )
}
