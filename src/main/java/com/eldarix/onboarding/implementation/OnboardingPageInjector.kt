/*
 * Supplies OnboardingPage instances to the inflater through ViewCreator. It holds the onboarding
 * presenter, the slide and configuration sources, the guest mode check, the locale resolver and
 * listener, navigation, the RefWatcher and an Activity.
 */
package com.eldarix.onboarding.implementation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.locale.LocaleResolver
import app.onboarding.flow.OnboardingFlow
import com.squareup.leakcanary.RefWatcher
import app.flags2.Checkable
import inflater.ViewCreator
import app.input2.LocaleListener
import navigation3.NavigationHost
import app.onboarding.flow.OnboardingConfigurationHolder
import app.onboarding.flow.OnboardingSlideSource

/**
 * Builds OnboardingPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class OnboardingPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: OnboardingFlow,
  private val activity: Activity,
  private val refWatcher: RefWatcher,
  private val onboardingSlideUsecase: OnboardingConfigurationHolder,
  private val guestModeConfiguration: Checkable,
  private val localeResolver: LocaleResolver,
  private val localizationListener: LocaleListener,
  private val onboardingConfiguration: OnboardingSlideSource,
) : ViewCreator {
  /**
   * The held activity is passed in addition to the inflation context, so the page receives both,
   * and one presenter instance serves every page built here. All arguments are positional and must
   * follow OnboardingPage's constructor order.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    OnboardingPage(
      context, attributeSet, flowNavigation, presenter, activity, refWatcher,
      onboardingSlideUsecase, guestModeConfiguration, localeResolver, localizationListener,
      onboardingConfiguration,
    )
}
