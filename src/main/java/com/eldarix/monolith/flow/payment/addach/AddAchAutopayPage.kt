/*
 * Takes an ACH account during autopay setup. When BaseAchPage calls submitAch, the account is
 * stored on the path's shared AutopayBuilder and the builder's callback is signalled with true.
 * This page is then replaced by an AutopayPath that wraps the same builder. The path is looked up
 * lazily from the context, but userLabels reads it while the page is being constructed.
 */
package com.eldarix.monolith.flow.payment.addach

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.monolith.flow.payment.autopay.AutopayPath
import com.eldarix.instruments.network.api.models.Ach
import paths.FlowPath
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import h8.AchPresenter
import h8.BaseAchPage
import app.network.core.ErrorToastHandler as ErrorUtils
import navigation3.NavigationHost
import flow.PathResolver
import dialogs.DialogManager

@SuppressLint("ViewConstructor")
class AddAchAutopayPage(
    context: Context,
    attributeSet: AttributeSet?,
    errorUtils: ErrorUtils,
    dialogManager: DialogManager,
    presenter: AchPresenter,
    private val flowNavigation: NavigationHost,
    override val trackingGateway: TrackingGateway,
    refWatcher: RefWatcher
) : BaseAchPage(context, attributeSet, errorUtils, dialogManager, presenter, refWatcher) {

  /**
   * NONE means no locking. Because the userLabels initializer below reads this value, the lookup
   * and cast run during construction.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as AddAchAutopayPath }
  override val userLabels: List<String> = path.userLabels

  override fun submitAch(ach: Ach) {
    val builder = path.autopayBuilder
    // The builder is changed in place, so AddAchAutopayPath and the new AutopayPath both see this
    // account.
    builder.ach = ach
    // If there is no callback, nothing is signalled, but navigation still goes ahead.
    builder.callback?.onComplete(true)
    // The only difference between the branches is that an eligible builder gets ENTER_BELOW as its
    // enter animation; both replace with true.
    if (builder.isEligible) {
      flowNavigation.replace(context, AutopayPath(builder).withEnterAnimation(
          FlowPath.EnterAnimation.ENTER_BELOW), true)
    } else {
      flowNavigation.replace(context, AutopayPath(builder), true)
    }
  }
}
