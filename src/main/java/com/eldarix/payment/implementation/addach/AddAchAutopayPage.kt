/*
 * An add-ACH page for the autopay flow. Once an account is added, it stores the account as the
 * instrument on the path's autopay builder and replaces the screen with the autopay page built
 * from it. The path comes from the context key, and the user labels come from that path.
 */
package com.eldarix.payment.implementation.addach

import analytics.CombinedAnalyticsTracker
import payment.PaymentPathFactory
import navigation3.getKey
import app.ach.ui.AddAchAccountView
import app.ach.ui.AddAchPresenter
import paths.PageOptions.PageAnimation
import navigation3.NavigationHost
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import com.eldarix.instruments.network.api.models.Ach
import app.network.core.ErrorToastHandler
import kotlin.LazyThreadSafetyMode

internal class AddAchAutopayPage(
  context: Context,
  attrs: AttributeSet?,
  errorUtils: ErrorToastHandler,
  dialogManager: DialogCallbacks,
  presenter: AddAchPresenter,
  private val flowNavigation: NavigationHost,
  override val trackingGateway: CombinedAnalyticsTracker,
  refWatcher: RefWatcher,
  private val paymentPathProvider: PaymentPathFactory
) : AddAchAccountView(context, attrs, errorUtils, dialogManager, presenter, refWatcher) {

  private val path: AddAchAutopayPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey<AddAchAutopayPath>() }

  /**
   * Read during construction, so the lazy path is resolved then and the context must already carry
   * an AddAchAutopayPath key.
   */
  override val userLabels: List<String> = path.userLabels

  override fun onAchAdded(ach: Ach) {
    // apply changes the builder held by the path itself, so the instrument stays set on the path's
    // builder.
    val autopayPath = path.autopayBuilder.apply {
      instrument = ach
    }

    // With autopay enabled, all three page animations are set to ENTER_BELOW; otherwise the
    // created path is used unchanged.
    if (autopayPath.autopayEnabled) {
      paymentPathProvider.createAutopayPath(autopayPath).apply {
        pageAnimationIn = PageAnimation.ENTER_BELOW
        pageAnimationBack = PageAnimation.ENTER_BELOW
        pageAnimationReplace = PageAnimation.ENTER_BELOW
      }
    } else {
      paymentPathProvider.createAutopayPath(autopayPath)
    }.let { flowNavigation.setScreen(context, it, true) }
  }
}
