/*
 * Implements ViewCreator for VerifyPhoneNumberPage by holding six dependencies from construction
 * and passing them on unchanged. The page receives PhonePinResendFlowFactory rather than a built
 * presenter, and it also gets the input validator and the error toast handler.
 */
package com.eldarix.auth.implementation.login

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.featureflags2.ExperimentRegistry
import app.input2.InputValidator
import app.network.core.ErrorToastHandler
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds VerifyPhoneNumberPage from the root activity's dependencies when its layout is inflated;
 * every page built by one injector shares them.
 */
internal class VerifyPhoneNumberPageInjector(
  private val flowNavigation: NavigationHost,
  private val experimentation: ExperimentRegistry,
  private val errorUtils: ErrorToastHandler,
  private val phoneNumberParser: InputValidator,
  private val presenterFactory: PhonePinResendFlow.PhonePinResendFlowFactory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  /**
   * Each inflation returns a new page. The arguments are positional, context and attributeSet
   * first and then the fields in declared order, so this order must follow the page constructor's
   * parameters.
   */
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    VerifyPhoneNumberPage(
      context, attributeSet, flowNavigation, experimentation, errorUtils, phoneNumberParser,
      presenterFactory, refWatcher,
    )
}
