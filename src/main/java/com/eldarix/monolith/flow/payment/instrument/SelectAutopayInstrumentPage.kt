/*
 * Lets the user pick the instrument for an autopay setup. It reads the AutopayBuilder from the
 * resolved SelectAutopayInstrumentPath, and every choice is written straight onto that builder.
 * That builder is the state the next pages receive. The offered instrument types depend on the
 * builder's credit card repayment setting, and they go, with the builder's user label, to a lazily
 * created presenter. Choosing an instrument records it and then launches AutopayPath. Adding a
 * bank account navigates to AddAchAutopayPath, with animations that depend on whether the builder
 * already holds a bank account.
 */
package com.eldarix.monolith.flow.payment.instrument

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import paths.FlowPath
import com.eldarix.monolith.flow.payment.addach.AddAchAutopayPath
import com.eldarix.monolith.flow.payment.autopay.AutopayPath
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import tracking.TrackingGateway
import db.BasePaymentPage
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import flow.PathResolver
import o8.SelectAutopayPresenter
import dialogs.DialogManager

@SuppressLint("ViewConstructor")
class SelectAutopayInstrumentPage(
  context: Context,
  attrs: AttributeSet,
  flowNavigation: NavigationHost,
  faqPathProvider: FaqPathProvider,
  contextualFAQList: ContextualFaqList,
  presenterFactory: SelectAutopayPresenter.Factory,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  refWatcher: RefWatcher
) : BasePaymentPage(
  context, attrs, flowNavigation, faqPathProvider, contextualFAQList, refWatcher
) {
  private val autopayBuilder = PathResolver.resolve<SelectAutopayInstrumentPath>(context).autopayBuilder;

  /* Credit cards are offered only when credit card repayment is enabled */
  private val instrumentTypes: Set<Class<out Instrument>> = if (autopayBuilder.settings.creditCardRepaymentEnabled) {
    // With the setting on, four types are offered.
    setOf(Ach::class.java, Check::class.java, CreditCard::class.java, DebitCard::class.java)
  } else {
    // With it off, CreditCard is dropped, leaving three types.
    setOf(Ach::class.java, Check::class.java, DebitCard::class.java)
  }

  override val presenter: SelectAutopayPresenter by lazy {
    presenterFactory.create(instrumentTypes, listOf(autopayBuilder.settings.userLabel))
  }

  override fun onInstrumentSelected(instrument: Instrument) {
    // The builder is updated before the listener call and before AutopayPath is created from it.
    autopayBuilder.selectInstrument(instrument)
    // When no listener is set, the safe call skips the notification and the code moves on.
    autopayBuilder.listener?.setInstrumentSelected(true)
    // Only when the builder follows the autopay date does AutopayPath enter from below; otherwise
    // it keeps that path's own animation.
    if (autopayBuilder.followsAutopayDate()) {
      flowNavigation.launch(
        context,
        AutopayPath(
          autopayBuilder
        ).withAnimation(FlowPath.EnterAnimation.ENTER_BELOW)
      )
    } else {
      flowNavigation.launch(context, AutopayPath(autopayBuilder))
    }
  }

  override fun onUserLabelsSaved(userLabels: List<String>) {
    presenter.saveUserLabels(autopayBuilder, userLabels)
  }

  override fun onAddAchSelected(userLabels: List<String>) {
    // With an existing bank account, the add page enters and finishes from the right and cancels
    // downward.
    val path = if (autopayBuilder.bankAccount != null) {
      AddAchAutopayPath(
        autopayBuilder,
        userLabels,
        enterAnimation = FlowPath.EnterAnimation.ENTER_RIGHT,
        doneAnimation = FlowPath.EnterAnimation.ENTER_RIGHT,
        cancelAnimation = FlowPath.EnterAnimation.ENTER_BELOW
      )
    } else {
      // With no bank account yet, AddAchAutopayPath's default animations apply.
      AddAchAutopayPath(autopayBuilder, userLabels)
    }
    flowNavigation.navigate(context, path)
  }
}
