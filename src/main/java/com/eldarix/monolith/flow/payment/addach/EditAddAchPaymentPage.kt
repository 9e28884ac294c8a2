package com.eldarix.monolith.flow.payment.addach

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.eldarix.monolith.flow.loan.payment.VerifyPaymentPath
import com.eldarix.network.models.Ach
import d5.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import h8.AchPresenter
import h8.BaseAchPage
import id.ErrorUtils
import la.FlowNavigation
import la.PathResolver
import p3.DialogManager

@SuppressLint("ViewConstructor")
class EditAddAchPaymentPage(
    context: Context,
    attributeSet: AttributeSet?,
    errorUtils: ErrorUtils,
    dialogManager: DialogManager,
    presenter: AchPresenter,
    private val flowNavigation: FlowNavigation,
    override val trackingGateway: TrackingGateway,
    refWatcher: RefWatcher
) : BaseAchPage(context, attributeSet, errorUtils, dialogManager, presenter, refWatcher) {

  /**
   * This is first read at construction through userLabels, so the cast to EditAddAchPaymentPath
   * must hold by then.
   */
  private val path by lazy(LazyThreadSafetyMode.NONE) { PathResolver.resolve(context) as EditAddAchPaymentPath }
  override val userLabels: List<String> = path.userLabels

  /**
   * The verify step gets the form with this ACH attached.
   */
  override fun submitAch(ach: Ach) =
      flowNavigation.navigate(context, VerifyPaymentPath(path.paymentForm.withAch(ach)))
}
