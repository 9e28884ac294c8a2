/*
 * Android view that shows the subscription signup confirmation screen in Compose and hands its
 * lifecycle, loading and action clicks to a presenter. The presenter is created lazily on first
 * use and then shared by every property and callback that needs it. Top insets are kept in Compose
 * state so the screen's padding follows them. Going home replaces navigation history with the
 * first home path.
 */
package com.eldarix.subscriptions.implementation.signup.confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import navigation3.NavigationHost
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import app.tabs.NavTab as HomeDestination
import app.tabs.HomePathProvider
import insets.InsetsListener
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.installment.action.ScreenFactory as NavigationActionClickHandlerFactory
import app.installment.action.SupportHost as NavigationActionHandlerView
import navigation3.NavigationMode
import pages.NavigationPage
import app.ui.ViewCoroutineScopes.getCoroutineScope as pageScope
import jaldelin.ObtainJaldelinPresenter
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import vcn.VcnHandlerPresenter

/**
 * @param attrs The attributes of the XML tag that is inflating the view.
 */
class SubscriptionsSignupConfirmationPage(
    attrs: AttributeSet?,
    context: Context,
    override val flowNavigation: NavigationHost,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenterFactory: SubscriptionsSignupConfirmationPresenter.Factory,
    override val homePathProvider: HomePathProvider,
    private val navigationActionClickHandlerFactory: NavigationActionClickHandlerFactory,
    override val dialogManager: DialogManager,
    val experimentation: Experimentation,
    private val refWatcher: LeakWatcher,
) : AbstractComposeView(context, attrs), NavigationPage, SubscriptionsSignupConfirmationPresenter.View,
    InsetsListener, NavigationActionHandlerView {

    /**
     * Built once on first access. The factory gets an action click handler made from this view's
     * coroutine scope and the view itself, and both presenter roles below return this same
     * instance.
     */
    private val presenter: SubscriptionsSignupConfirmationPresenter by lazy {
        presenterFactory.create(
            navigationActionClickHandlerFactory.create(
                pageScope(this), this
            )
        )
    }

    // Top inset reported through onInsetsChanged, in pixels.
    private val scrollState = mutableIntStateOf(0)

    /**
     * One presenter serves as both the jaldelin and VCN presenters.
     */
    override val obtainJaldelinPresenter: ObtainJaldelinPresenter
        get() = presenter

    override val vcnHandlerPresenter: VcnHandlerPresenter
        get() = presenter

    /**
     * The view itself serves as both the snackbar parent and the view group.
     */
    override val snackBarParent: ViewGroup
        get() = this

    override val viewGroup: ViewGroup
        get() = this

    /**
     * Only the top inset is kept, and writing the int state makes Content recompose with the new
     * padding.
     */
    override fun onInsetsChanged(top: Int, bottom: Int, isFullScreen: Boolean) {
        scrollState.intValue = top
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.onAttached(this)
    }

    /**
     * The presenter is detached first, then the view is handed to the leak watcher under
     * SCREEN_NAME, and the framework detach runs last.
     */
    override fun onDetachedFromWindow() {
        presenter.onDetached()
        refWatcher.watch(this, SCREEN_NAME)
        super.onDetachedFromWindow()
    }

    override fun navigateHome() {
        // first() throws if the provider builds no paths for HOME.
        val path = homePathProvider.build(HomeDestination.HOME).first()
        navigateTo(path, NavigationMode.REPLACE_HISTORY)
    }

    override fun setLoading(isLoading: Boolean) {
        presenter.setLoading(isLoading)
    }

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            // remember keeps the same state holder across recompositions, while the by delegate
            // reads its value so that changes recompose the screen.
            val state by remember { presenter.state }
            // The top inset is converted from pixels to dp with the current density, so 96 px at
            // density 2.0 gives 48 dp of padding.
            SubscriptionsSignupConfirmationScreen(
                state,
                { navigateHome() },
                presenter::handleActionClicked,
                with(LocalDensity.current) { scrollState.intValue.toDp() }
            )
        }
    }

    companion object {
        private const val SCREEN_NAME = "Page"
    }
}
