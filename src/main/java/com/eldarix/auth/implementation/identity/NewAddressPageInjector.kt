package com.eldarix.auth.implementation.identity

import addresschallenge.NewAddressPresenter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import authpage.AuthCoordinator
import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage
import com.squareup.leakcanary.RefWatcher
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import inflater.ViewCreator
import java.util.Locale
import navigation.BackstackProvider
import navigation3.NavigationHost
import util.ErrorUtils
import app.web.nav.WebPathProvider

/**
 * Builds NewAddressPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class NewAddressPageInjector(
  private val authCoordinator: AuthCoordinator,
  private val flowNavigation: NavigationHost,
  private val experimentation: Experimentation,
  private val errorUtils: ErrorUtils,
  private val locale: Locale,
  private val presenterFactory: NewAddressPresenter.NewAddressPresenterFactory,
  private val dialogManager: DialogManager,
  private val backstackProvider: BackstackProvider,
  private val challengeUrl: String,
  private val signInUrl: String,
  private val privacyUrl: String,
  private val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher,
  private val webPathProvider: WebPathProvider,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    NewAddressPage(
      context, attributeSet, authCoordinator, flowNavigation, experimentation, errorUtils, locale,
      presenterFactory, dialogManager, backstackProvider, challengeUrl, signInUrl, privacyUrl,
      slingshotFaqsUrl, refWatcher, webPathProvider,
    )
}
