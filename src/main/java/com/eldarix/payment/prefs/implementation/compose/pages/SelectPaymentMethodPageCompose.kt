/*
 * A Compose-backed view that hosts the payment-method selection screen and ties a presenter to its
 * window lifecycle. The presenter is built lazily by SelectPaymentMethodInvoker from the context
 * and this page. It is bound on attach and unbound on detach. Content draws PaymentMethodScreen
 * from the presenter's view model and passes it eventHandler, so taps on the screen reach the
 * presenter's event subscription.
 */
package com.eldarix.payment.prefs.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.BaseComposeView
import dialogs.DialogManager
import host.ButtonHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import paths.PageOptions
import app.paymentpage.state.SelectPaymentMethodInvoker
import app.payment.ui2.PaymentMethodScreen
import app.core.StringResolver
import app.input2.LocaleTranslator
import app.copy.compose.ArrayDispatcher
import analytics.CombinedAnalyticsTracker
import events.UiEventHandler
import app.capture.ContextUtils

@Suppress("PublicConstructorForFeatureModule", "LongParameterList")
class SelectPaymentMethodPageCompose(
    context: Context,
    set: AttributeSet?,
    val refWatcher: RefWatcher,
    val affirmThemeProvider: ArrayDispatcher,
    val presenterFactory: PaymentMethodPresenter.PresenterFactory,
    val stringGetter: StringResolver,
    val casingUtils: LocaleTranslator,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: CombinedAnalyticsTracker
) : BaseComposeView(context = context, attrs = set), FlowHost, ErrorHost, ButtonHost, ListView {

    val eventHandler = UiEventHandler<PaymentMethodPresenter.PresenterEvent>()

    /**
     * LazyThreadSafetyMode.NONE skips locking; its first reads come from Content and
     * onAttachedToWindow, which both run on the Android main thread.
     */
    private val presenter: PaymentMethodPresenter by lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = SelectPaymentMethodInvoker(context, this)
    )

    fun dpToPx(value: Int): Int = ContextUtils.dpToPx(value, context)

    @Composable
    override fun Content() {
        // remember keeps one view model instance across recompositions instead of reading the lazy
        // property again each time.
        val viewModel = remember { presenter.viewModel }

        // An empty values array is passed, and the screen is drawn inside the dispatch block.
        affirmThemeProvider.dispatch(
            values = emptyArray()
        ) {
            PaymentMethodScreen(
                state = viewModel.state.value,
                eventHandler = eventHandler,
                stringGetter = stringGetter,
                casingUtils = casingUtils
            )
        }
    }

    /**
     * Unlike the selection branch in PresenterEventConsumer, this uses the two-argument navigateTo
     * with no trailing flag.
     */
    fun navigateTo(path: PageOptions) {
        flowNavigation.navigateTo(context, path)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binding happens after super, and every attach subscribes again.
        presenter.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The page is handed to the leak watcher under the label "Page" before the presenter drops
        // its subscriptions.
        refWatcher.watch(this, "Page")
        presenter.unbind()
    }
}
