/*
 * A view-based page hosts a Compose screen for choosing the payment instrument of a subscription,
 * and the presenter makes all the decisions. The page finds its SubscriptionsInstrumentPath from
 * the context and builds its presenter from that path, both lazily on first use. Attaching to the
 * window binds the presenter, and detaching unbinds it. Content renders the presenter's view state
 * and sends clicks and refreshes back to it. The presenter calls back through the View methods to
 * open the add-payment flow or to show the renew confirmation dialog.
 */
package com.eldarix.subscriptions.implementation.instrument

import analytics.InstrumentEvents
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import casing.CasingUtils
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.instruments.network.api.models.Instrument
import navigation3.NavigationHost
import dialogs.DialogManager
import faq.ContextualFaqList
import app.help.HelpService as FaqPathProvider
import com.squareup.leakcanary.RefWatcher
import addcard.ui.PaymentSelectionComposePage as AffirmBaseView
import payments.PaymentPathProvider
import navigation3.NavigationMode as EnvelopeParams
import flow.PathResolver
import subscriptions.R
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

internal class SubscriptionsInstrumentPage(
    attrs: AttributeSet,
    context: Context,
    casingUtils: CasingUtils,
    faqPathProvider: FaqPathProvider,
    contextualFAQList: ContextualFaqList,
    refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenterFactory: SubscriptionsInstrumentPresenter.Factory,
    override val trackingGateway: TrackingGateway,
    private val paymentPathProvider: PaymentPathProvider,
    override val dialogManager: DialogManager
) : AffirmBaseView(
    context,
    attrs,
    flowNavigation,
    faqPathProvider,
    contextualFAQList,
    casingUtils,
    refWatcher
),
    SubscriptionsInstrumentPresenter.View {

    /**
     * The lookup is deferred until first use rather than done in the constructor. The cast throws
     * if the context resolves to a different path type.
     */
    private val path: SubscriptionsInstrumentPath by lazy {
        PathResolver.resolve(context) as SubscriptionsInstrumentPath
    }
    /**
     * The presenter is created once from the resolved path, so attach, Content and the dialog
     * callbacks all share one instance.
     */
    override val presenter: SubscriptionsInstrumentPresenter by lazy { presenterFactory.create(path) }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // remember calls viewState() only on the first composition. Recompositions reuse the
            // same holder instead of asking the presenter again.
            val viewState = remember { presenter.viewState() }
            SubscriptionsInstrumentContent(
                viewState = viewState.value,
                casingUtils = casingUtils,
                onAddInstrumentClick = presenter::onAddInstrumentClicked,
                onInstrumentClicked = presenter::onInstrumentClicked,
                modifier = Modifier.fillMaxWidth(),
                onCloseClick = { this.close() },
                onForceRefresh = presenter::onForceRefresh
            )
        }
    }

    override fun addAchLabels(userLabels: List<String>) {
        // This throws IllegalStateException, so reaching it from this page counts as a programming
        // error.
        error("Users should not be able to add ACH payment types")
    }

    override fun addUserLabels(userLabels: List<String>) {
        // The user's labels go in as overrideSkipOptions, and isSubscription is fixed to true for
        // this flow.
        val addNewFlowPath = paymentPathProvider.paymentPathWithLabels(
            isSubscription = true,
            overrideSkipOptions = userLabels
        )
        // The add-payment flow is added with APPEND rather than by any other navigation mode.
        navigate(addNewFlowPath, EnvelopeParams.APPEND)
    }

    override fun showRenewDialog(instrument: Instrument) {
        // Choosing the positive option renews with the given instrument, and choosing the neutral
        // option closes this page.
        AffirmDialog.create(context, dialogManager)
            .message(context.getString(R.string.subscriptions_instrument_are_you_sure))
            .title(context.getString(R.string.subscriptions_instrument_renew))
            .options(
                AffirmDialog.Option.Builder.create(
                    R.string.subscriptions_instrument_use_this_card,
                    AffirmDialog.Option.Type.POSITIVE
                )
                    .styleId(R.id.change_instrument_dialog_option)
                    .onClick(object : AffirmDialog.OptionListener {
                        override fun onOptionClick(dialog: DialogInterface, optionView: View) {
                            // The event is tracked before renewInstrument, so it is recorded even
                            // if the renewal later fails.
                            trackingGateway.track(InstrumentEvents.useThisCard())
                            presenter.renewInstrument(instrument)
                        }
                    })
                    .build(),
                AffirmDialog.Option.Builder.create(
                    R.string.subscriptions_instrument_no_go_back,
                    AffirmDialog.Option.Type.NEUTRAL
                )
                    .onClick(object : AffirmDialog.OptionListener {
                        override fun onOptionClick(dialog: DialogInterface, optionView: View) {
                            trackingGateway.track(InstrumentEvents.goBack())
                            close()
                        }
                    })
                    .build()
            ).build().show()
        // The page-view event fires on every showRenewDialog call, right after the dialog is shown
        // and not when an option is picked.
        trackingGateway.view(InstrumentEvents.viewPage())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching after super means the presenter only sees a view that is already in the
        // window.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        // Detaching before super stops presenter callbacks before the view is torn down.
        presenter.detach()
        super.onDetachedFromWindow()
    }
}
