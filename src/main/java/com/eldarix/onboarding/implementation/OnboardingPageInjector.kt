package com.eldarix.onboarding.implementation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.locale.LocaleResolver
import app.onboarding.flow.OnboardingFlow
import com.squareup.leakcanary.RefWatcher
import guestmode.GuestModeConfiguration
import inflater.ViewCreator
import localization.LocalizationListener
import navigation3.NavigationHost
import onboarding.OnboardingConfiguration
import onboarding.OnboardingSlideUsecase

/**
 * Builds OnboardingPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class OnboardingPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenter: OnboardingFlow,
  private val activity: Activity,
  private val refWatcher: RefWatcher,
  private val onboardingSlideUsecase: OnboardingSlideUsecase,
  private val guestModeConfiguration: GuestModeConfiguration,
  private val localeResolver: LocaleResolver,
  private val localizationListener: LocalizationListener,
  private val onboardingConfiguration: OnboardingConfiguration,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    OnboardingPage(
      context, attributeSet, flowNavigation, presenter, activity, refWatcher,
      onboardingSlideUsecase, guestModeConfiguration, localeResolver, localizationListener,
      onboardingConfiguration,
    )
}
