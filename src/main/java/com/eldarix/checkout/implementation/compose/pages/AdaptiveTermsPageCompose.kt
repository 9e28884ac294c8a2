package com.eldarix.checkout.implementation.compose.pages

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import designsystem.PageSurface
import dialogs.DialogManager
import io.reactivex.rxjava3.kotlin.plusAssign
import keyboard.KeyboardAwarePage
import navigation3.NavigationHost
import app.ui.ErrorHost as ErrorHandlingPage
import pages.NavigablePage
import com.squareup.leakcanary.RefWatcher
import app.rx.subjects.EventRelay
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
    AdaptiveTermsPresenter.Page {

    /** Relay for the events of this page. */
    val events: EventRelay<AdaptiveTermsPresenter.Event> = EventRelay()

    /**
     * Built on first use rather than at construction, so the factory receives a fully constructed
     * page. NONE skips locking, so access it from one thread only.
     */
    private val presenter: AdaptiveTermsPresenter by lazy(mode = LazyThreadSafetyMode.NONE) {
        presenterFactory.create(context, this)
    }

    /**
     * Holds the latest keyboard height in pixels, written by onKeyboardHeightChanged, and is 0
     * until the first callback. Writes to this state recompose Content.
     */
    val selectedIndex: MutableIntState = mutableIntStateOf(0)

    override fun setLoading(isLoading: Boolean) {
        val viewModel = presenter.viewModel
        viewModel.state.value = viewModel.state.value.copy(isLoading = isLoading)
    }

    @Composable
    override fun Content() {
        // remember keeps the first view model for the life of this composition instead of reading
        // the presenter on each recomposition.
        val viewModel = remember { presenter.viewModel }
        affirmThemeProvider.dispatch(arrayOf()) {
            // Converts the stored pixel value to dp for the page content
            val offset = with(LocalDensity.current) { selectedIndex.intValue.toDp() }
            PageSurface {
                AdaptiveTermsComponent(viewModel, this@AdaptiveTermsPageCompose, offset)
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
        // updates subscription.
        presenter.page = this
        presenter.disposables += presenter.dataSource.updates.E(presenter.ioScheduler).A(presenter.uiScheduler)
            .subscribe(AdaptiveTermsUpdateConsumer(presenter))
        val selectedTermAri = presenter.input.selectedTermAri
        // The selection is overridden only when the input carries a term. A null term keeps the
        // view model's current selection.
        if (selectedTermAri != null) {
            val state = presenter.viewModel.state
            state.value = state.value.copy(selectedTermAri = selectedTermAri)
        }
    }

    override fun onDetachedFromWindow(): Unit {
        presenter.disposables.e()
        // The page goes to the watcher after the presenter's disposables are handled, and super
        // runs last.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    companion object {
        const val zero: Int = 0
    }
}
