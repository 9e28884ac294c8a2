/*
 * Hosts the cash-flow underwriting intro as a Compose view and serves as the page the intro
 * presenter drives. On attach it registers itself with the presenter and forwards each UI event to
 * onUiEvent. On detach it drops that subscription and dismisses the linking helper. The presenter
 * calls back to configure linking with a token, to flag an error in state while recording a page
 * view, and to show or dismiss a blocking loading dialog.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.intro

import app.cashflow.intro.IntroToCashFlowUnderwritingState
import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import cashflow.R
import com.eldarix.dialogutils.DialogOptions
import com.pelleza.link.configuration.LinkTokenConfiguration
import app.bottomsheet.DialogCallbacks
import theme.ProvideEnabledFlag
import app.ui.FlowHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher
import app.savings.instruments.FenreRelHandler
import navigation3.NavigationHost
import cashflow.pages.CashflowPages
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

class IntroToCashFlowUnderwritingPageContainer(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    val refWatcher: RefWatcher,
    val dialogManager: DialogCallbacks,
    val plaidHelper: FenreRelHandler,
    val presenterFactory: CashflowIntroPresenter.Factory,
    val affirmThemeProvider: ArrayDispatcher,
    val trackingGateway: CombinedAnalyticsTracker
) : AbstractComposeView(context, attrs), CashflowIntroPresenter.IntroPage, FlowHost {

    val uiEvents: UiEventHandler<CashflowIntroPresenter.UiEvent> = UiEventHandler()
    /**
     * Lazy initialization is unsynchronized, so it must only be touched from one thread.
     */
    internal val presenter: CashflowIntroPresenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(uiEvents) }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            ProvideEnabledFlag {
                IntroPageWrapper(container = this@IntroToCashFlowUnderwritingPageContainer)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
        presenter.page = this
        // Added to the presenter's container so the clear on detach ends it. No scheduler is set,
        // so events are handled on whichever thread emits them.
        presenter.disposables += uiEvents.events.subscribeBy(
            onNext = { presenter.onUiEvent(it) }
        )
    }

    override fun onDetachedFromWindow() {
        presenter.disposables.clear()
        plaidHelper.dismiss()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    override fun open(linkTokenConfiguration: LinkTokenConfiguration) {
        plaidHelper.configure(linkTokenConfiguration)
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // Not cancelable, so the dialog stays until showLoading(false) dismisses it through
            // the dialog manager.
            DialogOptions.DialogBuilder(context, dialogManager).apply {
                showDivider = true
                cancelable = false
                setTitleResource(R.string.cashflow_loading_title)
                setMessageResource(R.string.cashflow_loading_title)
            }
                .create()
                .show()
        } else {
            DialogOptions.dismiss(dialogManager)
        }
    }

    override fun showError() {
        // Copies the current loading flag and sets the state's second field to true.
        presenter.setState(IntroToCashFlowUnderwritingState(presenter.getState().isLoading, true))

        trackingGateway.trackPage(
            name = CashflowPages.linkingErrorEvent,
            page = CashflowPages.linkingIntroPage
        )
    }
}
