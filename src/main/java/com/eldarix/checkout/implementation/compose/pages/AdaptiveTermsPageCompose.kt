/*
 * Hosts the adaptive terms screen as a Compose view and wires it to a presenter, which is built on
 * first use from the navigation key in the view's context. The presenter's view model holds the
 * screen state; setLoading and onAttachedToWindow update it by copying the current value, and
 * Content renders it inside the theme provider and AppTheme. While the view is attached, UI events
 * flow from the shared events relay to an AdaptiveTermsEventDispatcher. Keyboard height kept in
 * selectedIndex becomes the offset passed to the screen.
 */
package com.eldarix.checkout.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import app.checkout.adaptiveterms.AdaptiveTermsScreen
import checkout.flow.AdaptiveTermsCoordinatorData
import com.eldarix.checkout.implementation.AdaptiveTermsComposePath
import events.UiEventHandler
import navigation3.getKey
import theme.AppTheme
import dialogs.DialogManager
import io.reactivex.rxjava3.kotlin.plusAssign
import keyboard.KeyboardAwarePage
import navigation3.NavigationHost
import app.ui.ErrorHost as ErrorHandlingPage
import app.ui.FlowHost as NavigablePage
import com.squareup.leakcanary.RefWatcher
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import tracking.TrackingGateway

/**
 * Compose-based page that shows the adaptive terms.
 */
public class AdaptiveTermsPageCompose(
    context: Context,
    attrs: AttributeSet?,
    val presenterFactory: AdaptiveTermsPresenter.Factory,
    val refWatcher: RefWatcher,
    val affirmThemeProvider: AffirmThemeProvider,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
) : AbstractComposeView(context, attrs), NavigablePage, ErrorHandlingPage, KeyboardAwarePage,
    AdaptiveTermsPresenter.AdaptiveTermsPage {

    /** Relay for the events of this page. */
    val events: UiEventHandler<AdaptiveTermsPresenter.AdaptiveTermsEvent> = UiEventHandler()

    /**
     * Created on first access by setLoading, Content or onAttachedToWindow, whichever runs first;
     * LazyThreadSafetyMode.NONE does no locking, so every access has to stay on one thread.
     */
    private val presenter: AdaptiveTermsPresenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        createPresenter(this)
    }

    /**
     * Holds the latest keyboard height in pixels and starts at 0; because it is Compose state, a
     * write makes Content, which reads it, recompose.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

    fun setLoading(isLoading: Boolean) {
        val viewModel = presenter.getViewModel()
        // copy replaces the whole state value but changes only isLoading, so other fields such as
        // selectedTermAri keep their values.
        viewModel.state.value = viewModel.state.value.copy(isLoading = isLoading)
    }

    @Composable
    override fun Content() {
        // remember keeps the view model fetched on the first composition, so recompositions do not
        // call getViewModel again.
        val viewModel = remember { presenter.getViewModel() }
        affirmThemeProvider.dispatch(arrayOf()) {
            // Converts the stored pixel value to dp for the page content
            val offset = with(LocalDensity.current) { selectedIndex.intValue.toDp() }
            AppTheme {
                AdaptiveTermsScreen(viewModel.state.value, events, offset)
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, isVisible: Boolean) {
        selectedIndex.intValue = height
    }

    override fun onAttachedToWindow(): Unit {
        super.onAttachedToWindow()
        val presenter = this.presenter
        // This runs on every attach, so each re-attach rebinds the presenter and adds a new
        // events subscription.
        presenter.page = this
        // Events are subscribed on the presenter's IO scheduler and delivered on its UI scheduler;
        // the Disposable goes into presenter.disposables, which onDetachedFromWindow clears.
        presenter.disposables += events.events.subscribeOn(presenter.ioScheduler).observeOn(presenter.uiScheduler)
            .subscribe(AdaptiveTermsEventDispatcher(presenter))
        val selectedTermAri = presenter.termsData.selectedTermAri
        // A null term ari leaves the state's current selectedTermAri untouched.
        if (selectedTermAri != null) {
            val state = presenter.getViewModel().state
            state.value = state.value.copy(selectedTermAri = selectedTermAri)
        }
    }

    override fun onDetachedFromWindow(): Unit {
        // Clearing drops the event subscriptions made on attach before the view is handed to
        // refWatcher for leak checking.
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    companion object {

        /** Creates a presenter bound to [page] from the page's path. */
        @JvmStatic
        fun createPresenter(page: AdaptiveTermsPageCompose): AdaptiveTermsPresenter {
            // Only AdaptiveTermsComposePath is accepted; any other key throws naming that key.
            val path = getKey(page.context)
            if (path !is AdaptiveTermsComposePath) throw IllegalStateException("Unsupported path: $path")
            // The presenter is given the page's own events relay, so the screen and the presenter
            // share one relay.
            return page.presenterFactory.create(
                AdaptiveTermsCoordinatorData(
                    termsCoordinator = path.checkoutPfCoordinator,
                    pfResponse = path.pfResponse,
                    selectedTermAri = path.selectedTermAri,
                    merchantAri = path.merchantAri,
                    checkoutAri = path.checkoutAri,
                    origin = path.origin,
                    productArea = path.productArea,
                ),
                page.events,
            )
        }

        const val zero: Int = 0
    }
}
