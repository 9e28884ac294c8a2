package com.eldarix.auth.implementation.login

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.squareup.leakcanary.RefWatcher
import inflater.ViewCreator
import navigation3.NavigationHost

/**
 * Builds MfaEmailPinPage from the root activity's dependencies when its layout is inflated; every
 * page built by one injector shares them.
 */
internal class MfaEmailPinPageInjector(
  private val flowNavigation: NavigationHost,
  private val presenterFactory: MfaEmailPinPresenter.Factory,
  private val refWatcher: RefWatcher,
) : ViewCreator {
  override fun createView(context: Context, attributeSet: AttributeSet): View =
    MfaEmailPinPage(
      context, attributeSet, flowNavigation, presenterFactory, refWatcher,
    )
}
