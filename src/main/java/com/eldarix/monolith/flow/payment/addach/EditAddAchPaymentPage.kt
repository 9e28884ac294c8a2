/*
 * Takes an ACH account under EditAddAchPaymentPath. The chosen account is applied to that path's
 * LoanPaymentForm with withAch, and the result is sent on to VerifyPaymentPath. The path lookup is
 * lazy, but the userLabels initializer forces it during construction.
 */
package com.eldarix.monolith.flow.payment.addach

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.monolith.flow.loan.payment.VerifyPaymentPath
import com.eldarix.instruments.network.api.models.Ach
import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import h8.AchPresenter
import h8.BaseAchPage
import app.network.core.ErrorToastHandler as ErrorUtils
import navigation3.NavigationHost
import flow.PathResolver
import dialogs.DialogManager

@SuppressLint("ViewConstructor")
class EditAddAchPaymentPage(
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
   * Resolved once, without locking; the cast needs the context's current path to be an
   * EditAddAchPaymentPath.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as EditAddAchPaymentPath }
  override val userLabels: List<String> = path.userLabels

  /**
   * The form comes from the edit path rather than AddAchPaymentPath, while the destination is the
   * same VerifyPaymentPath.
   */
  override fun submitAch(ach: Ach) =
      flowNavigation.navigate(context, VerifyPaymentPath(path.paymentForm.withAch(ach)))
}
