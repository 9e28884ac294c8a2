/*
 * Acts as the ViewCreator for CreateUserPage, pairing each inflation's context and attributes with
 * seventeen held dependencies. Several imports are aliases: ErrorUtils, FaqPathProvider,
 * OnboardingPathProvider and ScreenshotManager name ErrorToastHandler, HelpService,
 * OnboardingPathFactory and ScreenshotCapture. Four of the dependencies are plain strings: the
 * privacy, terms, e-sign and account disclosure addresses.
 */
package com.eldarix.auth.implementation.login

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.locale.LocaleResolver
import com.squareup.leakcanary.RefWatcher
import identityconfig.CreateUserPageConfiguration
import identityconfig.TermsDisclosureConfiguration
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import app.help.HelpService as FaqPathProvider
import app.web.nav.WebPathProvider
import inflater.ViewCreator
import java.util.Locale
import navigation3.NavigationHost
import app.onboarding3.OnboardingPathFactory as OnboardingPathProvider
import app.capture.ScreenshotCapture as ScreenshotManager

/**
 * Builds CreateUserPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class CreateUserPageInjector(
  private val flowNavigation: NavigationHost,
  private val errorUtils: ErrorUtils,
  private val locale: Locale,
  private val dialogManager: DialogManager,
  private val onboardingPathProvider: OnboardingPathProvider,
  private val presenterFactory: CreateUserPresenter.Factory,
  private val privacyUrl: String,
  private val termsUrl: String,
  private val eSignUrl: String,
  private val accountDisclosureUrl: String,
  private val termsDisclosureConfiguration: TermsDisclosureConfiguration,
  private val createUserPageConfiguration: CreateUserPageConfiguration,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
  private val faqPathProvider: FaqPathProvider,
  private val screenshotManager: ScreenshotManager,
  private val localeResolver: LocaleResolver,
) : ViewCreator {
  /**
   * All arguments are positional, in the page constructor's order. The four address strings share
   * one type, so swapping two of them would still compile and give the page the wrong address.
   * Each call builds a new page.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    CreateUserPage(
      context, attributeSet, flowNavigation, errorUtils, locale, dialogManager,
      onboardingPathProvider, presenterFactory, privacyUrl, termsUrl, eSignUrl,
      accountDisclosureUrl, termsDisclosureConfiguration, createUserPageConfiguration, refWatcher,
      webPathProvider, faqPathProvider, screenshotManager, localeResolver,
    )
}
