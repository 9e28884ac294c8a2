/*
 * Shows a takeover screen as a Compose-backed Android view, rendering the state held by
 * AlvoRioPresenter and sending terms taps, CTA taps and back presses to three handler objects that
 * each wrap that presenter. Attaching records a screen view, makes this view the presenter's page
 * and starts the load whose results go to a ResponseConsumer. Detaching cancels that load and
 * hands the view to the leak watcher. The handlers navigate through presenter.page, which this
 * view sets on attach.
 */
package com.eldarix.pelvofen.implementation.alvorio.ui

import analytics.CombinedAnalyticsTracker
import analytics.dplus.PelvoFenEvents
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import app.bottomsheet.DialogCallbacks
import app.copy.compose.ArrayDispatcher
import app.alvorio.TakeoverState
import app.alvorio.ResponseConsumer
import app.alvorio.AlvoRioPresenter
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import app.ui.savings.PelvoFenLoadingScreen
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost

class AffirmAlvoRioPage(
    context: Context,
    val attrs: AttributeSet?,
    private val affirmThemeProvider: ArrayDispatcher,
    private val presenter: AlvoRioPresenter,
    private val refWatcher: RefWatcher,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val dialogManager: DialogCallbacks,
    override val flowNavigation: NavigationHost
) : AbstractComposeView(context, attrs), ResponseCallbacks, FlowHost,
    ErrorHost {

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {

            val state: TakeoverState = presenter.state.value

            // remember keyed on presenter keeps the same handler instances across recompositions
            // and builds new ones only when a different presenter is passed.
            val termsLinkConsumer = remember(presenter) {
                TermsLinkFunction(presenter)
            }

            val consumer = remember(presenter) {
                CtaClickFunction(presenter)
            }

            val goBackFunction = remember(presenter) {
                GoBackFunction(presenter)
            }

            PelvoFenLoadingScreen(
                viewModel = state,
                onTermsClick = termsLinkConsumer,
                onCtaClick = consumer,
                goBack = goBackFunction

            )
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        trackingGateway.trackScreenView(PelvoFenEvents.onePercentFullScreenTakeover)
        // Set before the load starts, because the response consumer and all three handlers receive
        // only the presenter and reach this view through it.
        presenter.page = this
        // subscribeOn runs the load's subscription on the io scheduler wherever it sits in the
        // chain, while observeOn delivers each result to ResponseConsumer on the ui scheduler.
        val disposable = presenter.affirmAlvoRioUseCase.getAffirmAlvoRio()
            .observeOn(presenter.uiScheduler)
            .subscribeOn(presenter.ioScheduler)
            .subscribe(ResponseConsumer<TakeoverState>(presenter))
        presenter.disposables += disposable
    }

    override fun onDetachedFromWindow() {
        // clear, unlike dispose, cancels the load but leaves the container usable, so a later
        // reattach can add a fresh subscription.
        presenter.disposables.clear()
        // Asks LeakCanary to report this view if it is not garbage collected after being detached.
        refWatcher.watch(this@AffirmAlvoRioPage, "Page")
        super.onDetachedFromWindow()
    }

}
