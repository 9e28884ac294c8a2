/*
 * Acts as the ViewCreator for ProvidePhoneNumberPage, adding eleven held dependencies to each
 * inflation's context and attributes. Among them are the activity, the self-service phone change
 * configuration and the AuthPathFactory imported as AuthPathProvider.
 */
package com.eldarix.auth.implementation.login

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.locale.LocaleResolver
import app.web.nav.WebPathProvider
import app.auth.contracts.AuthPathFactory as AuthPathProvider
import app.network.core.ErrorToastHandler as ErrorUtils
import inflater.ViewCreator
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import navigation3.NavigationHost
import phonechange.SelfServicePhoneChangeConfiguration

/**
 * Builds ProvidePhoneNumberPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class ProvidePhoneNumberPageInjector(
  private val errorUtils: ErrorUtils,
  private val flowNavigation: NavigationHost,
  private val presenterFactory: AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory,
  private val termsUrl: String,
  private val privacyUrl: String,
  private val refWatcher: LeakWatcher,
  private val webPathProvider: WebPathProvider,
  private val localeResolver: LocaleResolver,
  private val activity: Activity,
  private val selfServicePhoneChangeConfiguration: SelfServicePhoneChangeConfiguration,
  private val authPathProvider: AuthPathProvider,
) : ViewCreator {
  /**
   * Arguments are positional, in the page constructor's order. termsUrl and privacyUrl are both
   * strings, so swapping them would compile and give the page the wrong address. A new page is
   * built on each call.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    ProvidePhoneNumberPage(
      context, attributeSet, errorUtils, flowNavigation, presenterFactory, termsUrl, privacyUrl,
      refWatcher, webPathProvider, localeResolver, activity, selfServicePhoneChangeConfiguration,
      authPathProvider,
    )
}
