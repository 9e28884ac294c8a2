/*
 * Instrument picker used when editing an existing payment form. The page reads an
 * EditPaymentInstrumentPath from its context and builds its presenter from the form's description
 * and instrument types. It handles three presenter callbacks. Add-card is appended as a list item,
 * an ACH choice navigates to the add-ACH path, and picking an instrument replaces the screen with
 * a verify page for a copy of the form made by withInstrument.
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
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.payment.implementation.addach.EditAddAchPaymentPath
import com.eldarix.payment.implementation.addcard.EditAddCardPaymentPath
import com.eldarix.payment.implementation.loans.VerifyPaymentPath
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import com.squareup.leakcanary.RefWatcher

class EditPaymentSelectInstrumentPage(
    context: Context,
    attrs: AttributeSet,
    flowNavigation: NavigationHost,
    faqPathProvider: HelpService,
    contextualFAQList: ScreenFaqRegistry,
    val presenterFactory: PaymentInstrumentSelectPage.PaymentInstrumentSelectPageFactory,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    casingUtils: LocaleTranslator,
    refWatcher: RefWatcher
) : PaymentSelectionLayout(
    context,
    attrs,
    flowNavigation,
    faqPathProvider,
    contextualFAQList,
    casingUtils,
    refWatcher
) {

    // The form's label and instrument types pick the instruments offered.
    override val presenter: PaymentInstrumentSelectPage by lazy {
        presenterFactory.create(listOf(path.paymentForm.description), path.paymentForm.instrumentTypes)
    }
    /**
     * The cast throws if the context key is not an EditPaymentInstrumentPath. The lazy presenter
     * above reads this value only when it is first accessed.
     */
    private val path: EditPaymentInstrumentPath = context.getKey() as EditPaymentInstrumentPath

    override fun setSupportedTypes(userLabels: List<String>) {
        // A local copy reads the lazy delegate once for both uses below.
        val presenter = presenter
        (presenter.page as ListView).showItem(
            EditAddCardPaymentPath(
                path.paymentForm,
                presenter.supportsCreditCard,
                userLabels
            ),
            NavigationMode.APPEND
        )
    }

    override fun showSelectedInstrument(instrument: Instrument) {
        // Uses setScreen, unlike showDisclosure, which uses navigateTo.
        flowNavigation.setScreen(
            context,
            VerifyPaymentPath(path.paymentForm.withInstrument(instrument)),
            false
        )
    }

    override fun showDisclosure(userLabels: List<String>) {
        flowNavigation.navigateTo(
            context,
            EditAddAchPaymentPath(
                path.paymentForm,
                userLabels
            )
        )
    }
}
