/*
 * Hosts the celebration page as a Compose view and ties the presenter's life to window attachment.
 * The page path is read from the context when the view is built. On first attach, the presenter is
 * created lazily from that path and the shared event handler. Content wraps the page in the theme
 * dispatcher and the enabled flag, and the presenter calls back into openBuyFlow to leave the
 * page.
 */
package com.eldarix.cashflow.implementation.cashflow.ui.celebration

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.resources8.ChangeListener
import com.eldarix.cashflow.implementation.cashflow.path.CashflowCelebrationPagePath
import theme.ProvideEnabledFlag
import app.ui.FlowHost
import app.tabs.HomePathProvider
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.NavigationMode
import navigation3.getKey
import app.tabs.NavTab
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

class CashflowCelebrationPageContainer(
    context: Context,
    attrs: AttributeSet,
    val presenterFactory: CashflowCelebrationPresenter.CashflowCelebrationPresenterFactory,
    val refWatcher: RefWatcher,
    override val flowNavigation: NavigationHost,
    val affirmThemeProvider: ArrayDispatcher,
    val homePathProvider: HomePathProvider
) : AbstractComposeView(context, attrs), FlowHost, ChangeListener {

    /**
     * Casts the navigation key, so a context whose key is another path type throws during
     * construction.
     */
    val path: CashflowCelebrationPagePath = getKey(context) as CashflowCelebrationPagePath
    val uiEvents: UiEventHandler<CashflowCelebrationPresenter.CashflowCelebrationUiEvent> =
        UiEventHandler()
    private val presenter: CashflowCelebrationPresenter by lazy {
        presenterFactory.create(uiEvents, path)
    }
    /**
     * Compose state written by onChanged, so recomposition sees the current position; it starts at
     * zero.
     */
    val pageIndex = mutableIntStateOf(0)

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            ProvideEnabledFlag {
                CelebrationPageWrapper(this@CashflowCelebrationPageContainer).invoke(currentComposer, 0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.setUp(this)
    }

    /**
     * Tearing down before calling super stops event delivery, so openBuyFlow is not reached from a
     * subscription once the view has left the window.
     */
    override fun onDetachedFromWindow() {
        refWatcher.watch(this, "Page")
        presenter.tearDown()
        super.onDetachedFromWindow()
    }

    override fun onChanged(position: Int, showTabBar: Boolean) {
        pageIndex.intValue = position
    }

    /**
     * Builds the home path for the buy tab and shows only its first entry, replacing the history
     * so back does not return here. first() throws if the built list is empty.
     */
    fun openBuyFlow() {
        val pages = homePathProvider.buildHomePath(
            tab = NavTab.BUY
        )
        showItem(
            pages.first(),
            NavigationMode.REPLACE_HISTORY
        )
    }
}
