/*
 * Hosts the pay-with-Ama deeplink as a Compose view that is also a FlowHost. While it is attached,
 * it watches the savings account status and passes each emission to a consumer bound to this
 * container. The view is registered with the leak watcher when it detaches.
 */
package com.eldarix.savings.v2.implementation.repay

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import app.telretix.TabsPathFactory
import app.ui.FlowHost
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.savings.instruments.EnvelopePathFactory
import app.ui.singletons.AccountExistsConsumer
import savings.gateway.ObservableToggleSource
import app.copy.compose.ArrayDispatcher

class RepayWithAmaDeeplinkPageContainer(
    context: Context,
    attrs: AttributeSet?,
    private val affirmThemeProvider: ArrayDispatcher,
    override val flowNavigation: NavigationHost,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler,
    private val refWatcher: RefWatcher,
    val payWithSavingsPathProvider: EnvelopePathFactory,
    val homePathProvider: TabsPathFactory,
    private val savingsAccountUseCase: ObservableToggleSource,
) : AbstractComposeView(context, attrs), FlowHost {

    val applicationId: String = "com.eldarix.central"
    private val disposables = CompositeDisposable()

    @Composable
    override fun Content() {
        // The theme wrapper is dispatched with an empty block, so the view draws no content of its
        // own.
        affirmThemeProvider.dispatch {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The status stream is subscribed on the io scheduler and delivered on the ui scheduler.
        // That lets the consumer, which holds this view, work on the main thread.
        disposables +=
            savingsAccountUseCase.observeStatus(true)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(AccountExistsConsumer<Any>(this))
    }

    override fun onDetachedFromWindow() {
        // Watched before teardown, so a view that outlives its detach can be reported.
        refWatcher.watch(this, "Page")
        // `clear` disposes the subscriptions but keeps the composite usable, so a later attach can
        // add a new one.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
