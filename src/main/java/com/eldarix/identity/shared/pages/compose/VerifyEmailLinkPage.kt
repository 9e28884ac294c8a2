/*
 * Hosts the email link verification screen as a compose view whose presenter is built from the
 * EmailLinkPath found in its context. Attaching binds the presenter to this page, routes UI events
 * through VerifyEmailLinkEventConsumer on the presenter's schedulers and starts polling the link
 * status. Detaching dismisses any open warning and clears both sets of subscriptions. The
 * presenter drives the screen through the view model state and the showWarning dialogs, and a
 * system back press is forwarded to it.
 */
package com.eldarix.identity.shared.pages.compose

import analytics.CombinedAnalyticsTracker
import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.bottomsheet.DialogCallbacks
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.identity.shared.path.EmailLinkPath
import com.eldarix.network.response.ErrorResponse
import app.compose.BaseComposeView
import app.network.core.ErrorToastHandler
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ResponseCallbacks
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey as getPath
import app.resources4.ResourceIds
import app.network.result.ApiResult
import app.identity.compose.showEmailLinkPage
import app.copy.compose.ArrayDispatcher
import events.UiEventHandler

class VerifyEmailLinkPage(
    context: Context,
    attrs: AttributeSet?,
    val refWatcher: RefWatcher,
    val affirmThemeProvider: ArrayDispatcher,
    val presenterFactory: VerifyEmailLinkPresenter.VerifyEmailLinkPresenterFactory,
    val errorUtils: ErrorToastHandler,
    override val flowNavigation: NavigationHost,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attrs), ResponseCallbacks,
    FlowHost, ErrorHost, Dismissible {

    val eventHandler = UiEventHandler<VerifyEmailLinkPresenter.VerifyEmailLinkEvent>()
    /**
     * Only the most recently shown warning is kept here, and that is the one detach dismisses.
     */
    var alertDialog: AlertDialog? = null

    private val path by lazy { getPath(context) }
    /**
     * Built on first use with no synchronisation. Any path other than EmailLinkPath throws instead
     * of producing a presenter.
     */
    internal val presenter by lazy(LazyThreadSafetyMode.NONE) {
        val path = path
        if (path is EmailLinkPath) {
            presenterFactory.create(path.emailLinkData, path, eventHandler)
        } else {
            error("Unsupported path: $path")
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page is assigned first, so it is already in place when events are subscribed and
        // polling begins.
        presenter.page = this
        presenter.disposables += presenter.eventHandler.events
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(VerifyEmailLinkEventConsumer(presenter))
        presenter.pollEmailLinkStatus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        alertDialog?.dismiss()
        alertDialog = null
        refWatcher.watch(this, "Page")
        // Using clear rather than dispose leaves both composites usable, so a later attach can add
        // new subscriptions to them.
        presenter.disposables.clear()
        presenter.retryDisposables.clear()
    }

    @Composable
    override fun Content() {
        // remember keeps the same holder across recompositions of this content.
        val viewModel = remember { presenter.viewModel }

        affirmThemeProvider.dispatch(
            values = emptyArray(),
        ) {
            showEmailLinkPage(viewModel.state.value, eventHandler)
        }
    }

    /**
     * The presenter handles the back press, and the page always reports that it may be dismissed.
     */
    override fun isDismissible(): Boolean {
        presenter.onBackClicked()
        return true
    }

    fun showWarning(title: String, message: AffirmCopy) {
        alertDialog = DialogOptions.DialogHelper.createBuilder(context, dialogManager).apply {
            setTitle(title)
            this.copy = message
            setIllustration(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
            addOption(DialogOptions.OK_OPTION)
        }.create().also { it.show() }
    }

    /**
     * Builds the same dialog as above from string resources instead of copy. Either overload
     * replaces the dialog tracked in alertDialog.
     */
    fun showWarning(@StringRes title: Int, @StringRes message: Int) {
        alertDialog = DialogOptions.DialogHelper.createBuilder(context, dialogManager).apply {
            setTitle(title)
            setMessage(message)
            setIllustration(ResourceIds.icon_warning, ResourceIds.icon_content_critical_theme)
            addOption(DialogOptions.OK_OPTION)
        }.create().also { it.show() }
    }

    override fun onError(error: ApiResult.ServerErrorResponse<ErrorResponse>) {
        throw NullPointerException()
    }

    override fun onSuccess(success: ApiResult.NetworkError) {
        throw NullPointerException()
    }

}
