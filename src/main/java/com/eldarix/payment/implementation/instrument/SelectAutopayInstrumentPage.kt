/*
 * Instrument picker within the autopay flow. The page reads an AutopayBuilder from its
 * SelectAutopayInstrumentPath and offers instrument classes based on whether the loan allows
 * credit card repayment. Add-card is appended as a list item, and an ACH disclosure navigates to
 * an add-ACH path. Picking an instrument stores it on the builder and then sets the screen to an
 * AutopayPath. Whether the builder already holds an instrument chooses the animations for the add
 * paths. autopayEnabled chooses the animations for the AutopayPath.
 */
package com.eldarix.payment.implementation.instrument

import analytics.CombinedAnalyticsTracker
import addcard.ui.PaymentSelectionLayout
import android.content.Context
import android.util.AttributeSet
import app.bottomsheet.DialogCallbacks
import app.help.HelpService
import app.help.ScreenFaqRegistry
import app.input2.LocaleTranslator
import app.ui.ListView
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Check
import com.eldarix.instruments.network.api.models.CreditCard
import com.eldarix.instruments.network.api.models.DebitCard
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import com.eldarix.payment.implementation.addach.AddAchAutopayPath
import com.eldarix.payment.implementation.addcard.AddCardAutopayPath
import com.eldarix.payment.implementation.autopay.AutopayPath
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import paths.PageOptions.PageAnimation
import payment.PaymentPathFactory
import com.squareup.leakcanary.RefWatcher

class SelectAutopayInstrumentPage(
    context: Context,
    attrs: AttributeSet,
    flowNavigation: NavigationHost,
    faqPathProvider: HelpService,
    contextualFAQList: ScreenFaqRegistry,
    presenterFactory: AutopayInstrumentSelectPage.AutopayInstrumentSelectPageFactory,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    refWatcher: RefWatcher,
    val paymentPathProvider: PaymentPathFactory,
    casingUtils: LocaleTranslator
) : PaymentSelectionLayout(
    context,
    attrs,
    flowNavigation,
    faqPathProvider,
    contextualFAQList,
    casingUtils,
    refWatcher
) {
    // Built on first use, after the builder and the supported types below are read from the path.
    override val presenter: AutopayInstrumentSelectPage by lazy {
        presenterFactory.create(listOf(autopayBuilder.loan.userLabel), supportedInstruments)
    }
    /**
     * The cast throws if the context key is not a SelectAutopayInstrumentPath. This runs at
     * construction, before the lazy presenter can read autopayBuilder.
     */
    private val autopayBuilder = (context.getKey() as SelectAutopayInstrumentPath).autopayBuilder
    /**
     * CreditCard is included only when the loan enables credit card repayment. Pad, Ach, Check and
     * DebitCard are always offered.
     */
    private val supportedInstruments: Set<Class<out Instrument>> = if (autopayBuilder.loan.creditCardRepaymentEnabled) {
        setOf(Pad::class.java, Ach::class.java, Check::class.java, CreditCard::class.java, DebitCard::class.java)
    } else {
        setOf(Pad::class.java, Ach::class.java, Check::class.java, DebitCard::class.java)
    }
    
    override fun setSupportedTypes(userLabels: List<String>) {
        // With an instrument already on the builder, the path gets explicit animations:
        // ENTER_RIGHT, ENTER_RIGHT, ENTER_BELOW. Otherwise the three-argument form is used.
        val addCardPath = if (autopayBuilder.instrument != null) {
            AddCardAutopayPath(
                autopayBuilder,
                presenter.supportsCreditCard,
                userLabels,
                PageAnimation.ENTER_RIGHT,
                PageAnimation.ENTER_RIGHT,
                PageAnimation.ENTER_BELOW
            )
        } else {
            AddCardAutopayPath(
                autopayBuilder,
                presenter.supportsCreditCard,
                userLabels
            )
        }
        (presenter.page as ListView).showItem(addCardPath, NavigationMode.APPEND)
    }

    override fun showSelectedInstrument(instrument: Instrument) {
        // Stored before the AutopayPath is built, so the next page reads the chosen instrument
        // from the shared builder.
        autopayBuilder.instrument = instrument

        // Both branches set the same screen for the same builder. Only when autopay is already
        // enabled are all three animations set to ENTER_BELOW.
        if (autopayBuilder.autopayEnabled) {
            val autopayPath = AutopayPath(autopayBuilder).apply {
                pageAnimationIn = PageAnimation.ENTER_BELOW
                pageAnimationBack = PageAnimation.ENTER_BELOW
                pageAnimationReplace = PageAnimation.ENTER_BELOW
            }
            flowNavigation.setScreen(context, autopayPath, false)
        } else {
            val autopayPath = AutopayPath(autopayBuilder)
            flowNavigation.setScreen(context, autopayPath, false)
        }
    }

    override fun showDisclosure(userLabels: List<String>) {
        // The two calls differ only in the last animation. It is ENTER_BELOW when the builder
        // already has an instrument and ENTER_RIGHT when it does not.
        val disclosurePath: AddAchAutopayPath = if (autopayBuilder.instrument != null) {
            paymentPathProvider.createAddAchAutopayPath(
                autopayBuilder,
                userLabels,
                PageAnimation.ENTER_RIGHT,
                PageAnimation.ENTER_RIGHT,
                PageAnimation.ENTER_BELOW
            )
        } else {
            paymentPathProvider.createAddAchAutopayPath(
                autopayBuilder,
                userLabels,
                PageAnimation.ENTER_RIGHT,
                PageAnimation.ENTER_RIGHT,
                PageAnimation.ENTER_RIGHT
            )
        }
        // Navigates with navigateTo, whereas a chosen instrument uses setScreen.
        flowNavigation.navigateTo(context, disclosurePath)
    }
}
