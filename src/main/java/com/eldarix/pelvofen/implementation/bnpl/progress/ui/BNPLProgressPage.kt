/*
 * A Compose-backed Android view that renders the BNPL progress screen. It draws a spacer sized to
 * the top inset, a navigation bar, and scrollable progress content built from the presenter's
 * state. It also reacts to that state's progress result, either showing an error with retry or
 * forwarding a navigation request. User input flows out as Action values emitted into one relay,
 * and the presenter is created with that same relay. The presenter calls back through the View,
 * ErrorView and ProgressHost methods to show slides, link a bank or set loading. The presenter is
 * attached and detached with the window.
 */
package com.eldarix.pelvofen.implementation.bnpl.progress.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import bnplprogress.BNPLProgressContent
import app.ui.button.ButtonSize
import buttons.ButtonTone
import navigation3.NavigationHost
import com.eldarix.ui.components.button.ActionIconButton
import content.resolveContent
import debitplusapi.LinkBankAccountUseCase
import dialogs.DialogManager
import education.UserEducationPathProvider
import educationslides.Slide
import envelopeparams.EnvelopeParams
import errors.ErrorView
import iconres.IconResources
import icons.iconPainter
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.lazylist.LoadingBox
import navbar.CustomNavBar
import navbar.NavBarStyle
import pagehost.ProgressHost
import pagehost.StringResources
import progressstate.ProgressState
import progressstate.ProgressStateContent
import relay.ActionRelay
import app.copy.compose.ArrayDispatcher as ThemeProvider
import tracking.TrackingGateway
import theme.AppTheme

/**
 * flowNavigation, dialogManager and trackingGateway are overrides of members that the implemented
 * interfaces require. The navigate call in showSlides comes from one of those interfaces.
 */
internal class BNPLProgressPage(
    context: Context,
    val attrs: AttributeSet?,
    private val presenterFactory: BNPLProgressPresenter.Factory,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val affirmThemeProvider: ThemeProvider,
    private val userEducationPathProvider: UserEducationPathProvider,
    private val linkBankAccountUseCase: LinkBankAccountUseCase,
    private val refWatcher: ReferenceWatcher,
) : AbstractComposeView(context, attrs), ErrorView, BNPLProgressPresenter.View, ProgressHost {

    private val actions: ActionRelay<BNPLProgressPresenter.Action> = ActionRelay()
    /**
     * The presenter is created on first access with the shared actions relay, so every Action
     * emitted by this view reaches it. The lazy is unsynchronized, so the first read happens on
     * whichever thread touches it first.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { presenterFactory.create(actions) }

    // top inset in pixels, updated through setInsets
    private val topInset = mutableIntStateOf(0)

    @Composable
    override fun Content() {
        affirmThemeProvider.dispatch {
            Column {
                // The pixel inset is converted to dp with the current density; for example, 72 px
                // at density 3.0 gives 24 dp. Reading intValue here makes the spacer recompose
                // whenever setInsets changes it.
                val topPadding = LocalDensity.current.run { topInset.intValue.toDp() }
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(topPadding)
                        .background(AppTheme.colors.pageBackground),
                )
                NavBar()
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                ) {
                    val progress = presenter.state.progress
                    LoadingBox(presenter.state.loading, Modifier.fillMaxSize()) {
                        BNPLProgressContent(progress, presenter.state.details, actions)
                    }
                }
            }
            // An Error state shows ProgressStateContent with the errorLoading flag and a retry
            // wired to onRetryPage. A Navigate state is turned into a Navigate action carrying its
            // destination. Idle and null draw nothing.
            val state = presenter.state.progressState
            when (state) {
                is ProgressState.Error -> {
                    ProgressStateContent(
                        presenter.state.errorLoading,
                        state,
                        ::onRetryPage,
                    )
                }
                ProgressState.Idle, null -> {}
                is ProgressState.Navigate -> actions.emit(BNPLProgressPresenter.Action.Navigate(state.destination))
            }
        }
    }

    /**
     * Both buttons emit into the shared relay: back sends Back and the question icon sends Help.
     * The presenter decides what each one does.
     */
    @Composable
    fun NavBar() =
        CustomNavBar(
            startAction = {
                ActionIconButton(
                    size = ButtonSize.LARGE,
                    modifier = Modifier.padding(start = AppTheme.spacing.pageMargin),
                    icon = iconPainter(IconResources.icon_arrow_left),
                    color = ButtonTone.NEUTRAL_REVERSED,
                    contentDescription = stringResource(StringResources.accessibility_back_navigation_action),
                    onClick = { actions.emit(BNPLProgressPresenter.Action.Back) },
                )
            },
            style = NavBarStyle.INLINE,
            endAction = resolveContent(
                {
                    ActionIconButton(
                        size = ButtonSize.LARGE,
                        modifier = Modifier.padding(end = AppTheme.spacing.pageMargin),
                        icon = iconPainter(IconResources.icon_circle_question),
                        color = ButtonTone.NEUTRAL_REVERSED,
                        contentDescription = "",
                        onClick = { actions.emit(BNPLProgressPresenter.Action.Help) },
                    )
                },
                true,
            ),
            backgroundColor = AppTheme.colors.pageBackground,
        )

    /**
     * Education slides open on top of the current flow, because the path is navigated with APPEND.
     */
    override fun showSlides(slides: List<Slide>) =
        navigate(userEducationPathProvider.userEducationPath(slides), EnvelopeParams.APPEND)

    /**
     * This view is passed to the use case, and refreshCallback is handed through so the use case
     * can call it.
     */
    override fun linkBank(refreshCallback: () -> Unit) {
        this.linkBankAccountUseCase.linkBankAccount(view = this, refreshCallback = refreshCallback)
    }

    override fun setLoading(loading: Boolean) {
        // The LoadingBox in Content reads this same state field, so this toggles the loading
        // display.
        presenter.state.loading = loading
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
    }

    /**
     * Detaching the presenter before the leak watch means the presenter no longer holds this view.
     * The view is then registered with the watcher under the label "Page" as an object expected to
     * be collected.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Only the top value is stored; storing it recomposes the top spacer.
     */
    override fun setInsets(top: Int, bottom: Int, isFullScreen: Boolean) {
        this.topInset.intValue = top
    }

    /**
     * Retry from the error content is forwarded to the presenter as a Retry action.
     */
    private fun onRetryPage() {
        actions.emit(BNPLProgressPresenter.Action.Retry)
    }
}
