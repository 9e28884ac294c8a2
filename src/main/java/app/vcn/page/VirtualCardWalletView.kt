/*
 * Shows a virtual card and drives adding it to Google Pay, turning presenter callbacks into
 * toasts, option dialogs, a snackbar and app launches. Setting basePresenter registers an
 * Application-wide activity lifecycle listener. On each resume of any activity, that listener
 * re-runs the wallet check for cards that are not Stripe-issued, unless the presenter's pending
 * flag is set. Dialog options call back into the presenter, or its wallet SDK or provider, with
 * the current vcn. Detaching disposes the presenter, removes the listener and hands the view to
 * the leak watcher.
 */
package app.vcn.page

import analytics.CombinedAnalyticsTracker
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.widget.Toast
import analytics.events5.AnalyticsEvent2 as AnalyticsEvents
import app.carousel.MessageDialog
import app.bottomsheet.DialogCallbacks
import app.bottomsheet.DialogIds
import app.network.core.ErrorToastHandler
import app.resources4.ResourceIds
import app.ui.ErrorHost
import app.ui.FlowHost
import app.virtualcard.StringIds
import app.virtualcard.VirtualCardOrigin
import com.eldarix.dialogutils.DialogOptions as AppDialog
import com.eldarix.dialogutils.DialogOptions.DialogBuilder
import com.eldarix.dialogutils.DialogOptions.DialogOption
import com.eldarix.dialogutils.DialogOptions.OptionClickListener
import com.eldarix.virtualcard.network.api.models.VCN
import common.R
import io.reactivex.rxjava3.kotlin.plusAssign
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import app.compose.BaseComposeView

/**
 * Base page for showing a card and adding it to Google Pay. basePresenter and vcn must both be
 * set (basePresenter, setVirtualCard) before any activity resumes.
 */
abstract class VirtualCardWalletView<P : GooglePayPresenter<*>>(
        context: Context,
        attrs: AttributeSet?,
        override val dialogManager: DialogCallbacks,
        private val errorUtils: ErrorToastHandler,
        private val refWatcher: RefWatcher
) : BaseComposeView(context, attrs), FlowHost, ErrorHost, GooglePayPresenter.GooglePayView {

    /**
     * Only the resume hook does work; the other callbacks are required by the interface and left
     * empty. While registered, it fires for every activity of the app, not just the one hosting
     * this view.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityDestroyed(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {
            // Stripe-issued cards skip the wallet check entirely, and the pending flag is then
            // neither read nor cleared.
            if (!vcn.isStripeIssuedCard()) {
                val presenter = basePresenter
                // A set pending flag skips this wallet check once
                if (presenter.isPending) {
                    presenter.isPending = false
                } else {
                    // The check (wallet connection, then the card's tokens) runs on ioScheduler and
                    // delivers its result on mainScheduler. Loading is on for every run of it.
                    val disposable = presenter.googlePaySdk.registerWalletListener()
                        .flatMap(ConnectionCheckFunction(vcn, presenter))
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.mainScheduler)
                        .doOnSubscribe(SubscribeLoadingConsumer(presenter))
                        .doFinally { presenter.loadingState.setLoading(false) }
                        .subscribe(InitResultConsumer(presenter), ErrorReportConsumer(presenter))
                    // Kept in the presenter's CompositeDisposable so the running check stays
                    // reachable for disposal; each resume that runs the check adds one more entry.
                    presenter.disposables += disposable
                }
            }
        }
    }

    /**
     * Computed on first access without locking; register and unregister both go through this one
     * Application instance.
     */
    private val application by lazy(LazyThreadSafetyMode.NONE) { context.applicationContext as Application }

    /**
     * Null until basePresenter is set; onDetachedFromWindow reads this field instead of the
     * getter, so a never-set presenter causes no IllegalStateException there.
     */
    private var presenterRef: P? = null

    /**
     * Setting it registers the resume check on the Application (see lifecycleCallbacks), so set
     * it once per attach.
     */
    var basePresenter: P
        get() = checkNotNull(presenterRef) { "basePresenter is read before it is set" }
        set(presenter) {
            // Until this assignment the getter fails checkNotNull and throws
            // IllegalStateException.
            presenterRef = presenter
            // The wallet state is re-checked whenever an activity resumes.
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }

    /**
     * Supplied by the subclass and passed with the card to addVcnToWallet when hideConfirmation
     * runs.
     */
    abstract fun getSubPath(): String

    override fun setLoading2(isLoading: Boolean) = setLoading(isLoading)

    abstract override val flowNavigation: NavigationHost

    abstract override val trackingGateway: CombinedAnalyticsTracker

    /**
     * Read by the resume check and by every dialog action; reading it before setVirtualCard throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vcn: VCN

    /**
     * Asks for confirmation before editing the amount: the positive option opens the edit flow for
     * vcn with the given origin, and the neutral one only dismisses.
     */
    override fun navigateToEditAmount(origin: VirtualCardOrigin) {
        val builder = AppDialog.builder(context, dialogManager).apply {
            setTitleResource(StringIds.edit_card)
            setMessageResource(StringIds.edit_card_amount_msg)
            setIcon(ResourceIds.icon_warning, ResourceIds.icon_content_accent_theme)
        }
        showOptionsDialog(
                builder,
                arrayOf(
                        DialogOption(
                                StringIds.edit_amount,
                                null,
                                DialogOption.OptionType.POSITIVE,
                                DialogIds.default_dialog_confirm_option,
                                OptionClickListener { _, _ ->
                                    basePresenter.openEditAmount(vcn, origin)
                                },
                                true
                        ),
                        DialogOption(
                                R.string.vcn_never_mind,
                                null,
                                DialogOption.OptionType.NEUTRAL,
                                null,
                                AppDialog.DISMISS_LISTENER,
                                true
                        )
                )
        )
    }

    override fun showConfirmation() {
        Toast.makeText(context, StringIds.add_to_google_pay_success, Toast.LENGTH_LONG).show()
    }

    override fun hideConfirmation() {
        // Starts the add-to-wallet request for the current card, passing the subclass's sub path
        // along with it.
        basePresenter.addVcnToWallet(vcn, getSubPath())
    }

    override fun showLoadingIndicator() {
        Toast.makeText(context, StringIds.initialize_wallet_fail, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        Toast.makeText(context, StringIds.delete_token_success, Toast.LENGTH_LONG).show()
    }

    override fun showSuccess() {
        Toast.makeText(context, StringIds.google_client_fail, Toast.LENGTH_LONG).show()
    }

    override fun showRetry() {
        Toast.makeText(context, StringIds.create_wallet_fail, Toast.LENGTH_LONG).show()
    }

    /**
     * Launches the first of the two wallet apps that has a launch intent, checking them in the
     * order written. If neither is installed, it shows an error toast and opens the store listing
     * for the first one with ACTION_VIEW.
     */
    override fun hideLoading() {
        // Gather package (apps) of interest
        val executionPackage = context.packageManager.getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user") ?:
            context.packageManager.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")

        // Select and execute the appropriate package (app) to be launched
        // or forced to redirect to the app store to download the relevant app.
        executionPackage?.also {
            context.startActivity(it)
        } ?: run {
            Toast.makeText(context, StringIds.open_google_pay_error, Toast.LENGTH_LONG).show()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.nbu.paisa.user"))
            context.startActivity(intent)
        }
    }

    override fun showError(e: Throwable) {
        errorUtils.handleError(e)
    }

    /**
     * Behaves the same as hideLoading: it opens a wallet app or its store page.
     */
    override fun showEmptyState() {
        hideLoading()
    }

    /**
     * Offers to remove an already provisioned token. Removal goes through googlePayProvider for
     * Stripe-issued cards and through googlePaySdk otherwise, and both Remove and Cancel record
     * the tap with logEvent and trackEvent.
     */
    override fun showMessage(existingToken: String) {
        val builder = AppDialog.builder(context, dialogManager).apply {
            setTitleResource(StringIds.already_added_cards_title)
            setMessageResource(StringIds.already_added_cards_msg)
            setIcon(ResourceIds.icon_warning, ResourceIds.icon_content_accent_theme)
        }
        showOptionsDialog(builder, arrayOf(
            DialogOption(
                R.string.remove,
                null,
                DialogOption.OptionType.POSITIVE,
                null,
                OptionClickListener { _, _ ->
                    if (vcn.isStripeIssuedCard()) {
                        // Analytics is recorded before the removal call in both branches, so the
                        // tap is logged even if the removal call then throws.
                        basePresenter.trackingGateway.logEvent(
                            event = AnalyticsEvents.GOOGLE_PAY_STRIPE_EXISTING_CARD_REMOVE_TAPPED
                        )
                        basePresenter.trackingGateway.trackEvent(
                            "google_pay_stripe_remove_card_tapped_on_existing_card_alert"
                        )
                        basePresenter.googlePayProvider.removeToken(existingToken)
                    } else {
                        basePresenter.trackingGateway.logEvent(
                            event = AnalyticsEvents.GOOGLE_PAY_EXISTING_CARD_REMOVE_TAPPED
                        )
                        basePresenter.trackingGateway.trackEvent(
                            "google_pay_remove_card_tapped_on_existing_card_alert"
                        )
                        basePresenter.googlePaySdk.deleteToken(existingToken)
                    }
                },
                true
            ),
            DialogOption(
                R.string.cancel,
                null,
                DialogOption.OptionType.NEUTRAL,
                null,
                OptionClickListener { _, _ ->
                    basePresenter.trackingGateway.logEvent(event = AnalyticsEvents.GOOGLE_PAY_EXISTING_CARD_REMOVE_DISMISS)
                    basePresenter.trackingGateway.trackEvent(
                        "google_pay_cancel_tapped_on_existing_card_alert"
                    )
                },
                true
            )
        ))
    }

    override fun showDismiss() {
        Toast.makeText(context, StringIds.delete_token_fail, Toast.LENGTH_LONG).show()
    }

    /**
     * Replaces the card used by later dialog actions and resume checks; a check already running
     * keeps the card that its ConnectionCheckFunction captured.
     */
    fun setVirtualCard(virtualCard: VCN) {
        this.vcn = virtualCard
    }

    override fun onDetachedFromWindow() {
        // Stops presenter work first, then the resume checks, then lets the leak watcher expect
        // collection, all before the superclass detaches.
        presenterRef?.dispose()
        // Without this, the Application would keep holding this view through the callback object
        // and would keep running checks after detach.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        // Watches the view under the name "Page"; if it is not garbage collected after detach, the
        // watcher reports it.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    /**
     * Shows a snackbar anchored to this view with the cancel-success message.
     */
    fun showVcnCancelSuccess() {
        MessageDialog.SnackbarBuilder(this).apply {
            messageResId = StringIds.vcn_cancel_success
        }.build().show()
    }

    /**
     * Options are added in array order, so the positive option comes before the neutral one in
     * both callers; the dialog is built and shown at once.
     */
    private fun showOptionsDialog(builder: DialogBuilder, options: Array<DialogOption>) {
        builder.addOptions(*options)
        builder.create().show()
    }
}
