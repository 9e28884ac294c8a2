/*
 * Hosts the installments and split-pay confirmation screens as a Compose view and is the callback
 * target for its presenter. On first use it reads the current path, turns it into the matching
 * confirmation args, and creates a presenter that shares the pageState event channel with the
 * rendered screen. The presenter is attached and detached with the window, gets the first say on
 * back presses, and receives loading changes through its state holder. The tooltip callbacks open
 * dialogs built with the shared copy parser.
 */
package com.eldarix.checkout.implementation.compose.pages

import tracking.TrackingGateway
import com.squareup.leakcanary.RefWatcher
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import dialogs.DialogManager
import app.copy.render.CopyRenderer as AffirmCopyParser
import copy.copyMapper
import navigation3.NavigationHost
import checkout.AdaptiveReviewConfirmationArgs
import flow.PathResolver
import events.EventChannel
import design.DesignAttrs
import strings.CommonStrings
import tooltips.RewardsPointsTooltips
import callbacks.ApiErrorHandler
import callbacks.ChatbotEnvelopeCallbacks
import adaptivereviewui.RenleVelConfirmationScreen

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView

import com.eldarix.checkout.api.network.response.RewardsPointsTooltip
import com.eldarix.checkout.implementation.RenleVelInstallmentsConfirmationComposePath
import com.eldarix.checkout.implementation.RenleVelSplitPayConfirmationComposePath

/**
 * flowNavigation, dialogManager and trackingGateway override members of the implemented
 * interfaces, and the view itself is the callback target passed to presenter.attach and to each
 * dialog builder.
 */
class RenleVelConfirmationPageCompose(
    context: Context,
    attrs: AttributeSet?,
    val refWatcher: RefWatcher,
    private val affirmThemeProvider: AffirmThemeProvider,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogManager,
    override val trackingGateway: TrackingGateway,
    private val presenterFactory: RenleVelConfirmationPresenter.Factory,
    private val affirmCopyParser: AffirmCopyParser,
    private val affirmCopyToAnnotatedStringMapper: copyMapper,
) : AbstractComposeView(context, attrs),
    RenleVelConfirmationPresenter.PresenterFactory,
    ChatbotEnvelopeCallbacks,
    ApiErrorHandler {

    // Builds the presenter from the path this page was opened with.
    private val presenter: RenleVelConfirmationPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // Runs on the first read of presenter, from whichever member touches it first;
        // LazyThreadSafetyMode.NONE means that first read must not race across threads.
        val path = PathResolver.currentPath(context)
        // Smart casts choose the variant: an installments path gives Installments, a split-pay
        // path gives SplitPay, and any other path throws IllegalStateException at that first read.
        val args = when {
            path is RenleVelInstallmentsConfirmationComposePath -> AdaptiveReviewConfirmationArgs.Installments(
                path.coordinator,
                path.pfResponse,
                path.merchantAri,
                path.checkoutAri,
                path.productArea,
            )
            path is RenleVelSplitPayConfirmationComposePath -> AdaptiveReviewConfirmationArgs.SplitPay(
                path.coordinator,
                path.pfResponse,
                path.merchantAri,
                path.checkoutAri,
                path.productArea,
            )
            else -> error("Unsupported path: $path")
        }
        // pageState is declared below but is already set here, because the lazy block runs only
        // after construction; an eager initializer would read null. The same channel goes to the
        // screen, linking its events to this presenter.
        presenterFactory.create(args, pageState)
    }
    val pageState = EventChannel<RenleVelConfirmationPresenter.Event>()

    @Composable
    override fun Content() {
        // remember keeps the state holder from the first composition instead of asking the
        // presenter again on each recomposition; state.model() is still read on every pass.
        val state = remember {
            presenter.stateHolder()
        }
        // The screen composes inside the theme provider's dispatch lambda, called with an empty
        // array.
        affirmThemeProvider.dispatch(emptyArray()) {
            RenleVelConfirmationScreen(
                state.model(),
                pageState,
                affirmCopyParser,
                affirmCopyToAnnotatedStringMapper,
            )
        }
    }

    /**
     * Titled variant: title and message are left-aligned, with a single positive button that uses
     * the fixed got_it string.
     */
    override fun showTitledTooltip(tooltip: TitledTooltip.Model) {
        AffirmDialog.builder(
            context,
            this,
            affirmCopyParser,
        )
            .title(tooltip.title)
            .message(tooltip.message)
            .titleGravity(Gravity.START)
            .messageGravity(Gravity.START)
            .backgroundColor(DesignAttrs.gray90)
            .textStyle(DesignAttrs.body_semi_bold_style)
            .button(
                AffirmDialog.DialogButton(
                    buttonType = AffirmDialog.ButtonType.POSITIVE,
                    buttonText = context.getString(CommonStrings.got_it),
                ),
            )
            .build()
            .show()
    }

    /**
     * Untitled variant: only the message is set, and the positive button takes its copy from the
     * tooltip's own button instead of got_it.
     */
    override fun showMessageTooltip(tooltip: InfoTooltip.Model.Message) {
        AffirmDialog.builder(
            context,
            this,
            affirmCopyParser,
        )
            .message(tooltip.message)
            .titleGravity(Gravity.START)
            .messageGravity(Gravity.START)
            .backgroundColor(DesignAttrs.gray90)
            .textStyle(DesignAttrs.body_semi_bold_style)
            .button(
                AffirmDialog.DialogButton(
                    buttonType = AffirmDialog.ButtonType.POSITIVE,
                    buttonCopy = tooltip.button,
                ),
            )
            .build()
            .show()
    }

    /**
     * Delegates entirely to RewardsPointsTooltips, passing this view and the shared copy parser.
     */
    override fun showRewardsPointsTooltip(tooltip: RewardsPointsTooltip) {
        RewardsPointsTooltips.show(
            context,
            this,
            tooltip,
            affirmCopyParser,
        )
    }

    override fun onBack(): Boolean {
        // The presenter handles back first. A true result consumes the press, and only false falls
        // through to the navigation host, whose result is returned as is.
        return if (presenter.handleBack()) {
            true
        } else {
            flowNavigation.navigateBack(context)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaches after super, with this view as the callback target; this may be the first read
        // of presenter and so create it.
        presenter.attach(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Asks LeakCanary to watch this view, labelled "Page", for collection after detach, before
        // the presenter is detached.
        refWatcher.watch(this, "Page")
        presenter.detach()
    }

    /**
     * Sends the loading flag into presenter.stateHolder() rather than into the view; this creates
     * the presenter if it has not been read yet.
     */
    override fun showLoading(show: Boolean) {
        presenter.stateHolder().setLoading(show)
    }
}
