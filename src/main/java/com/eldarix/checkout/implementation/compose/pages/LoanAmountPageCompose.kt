/*
 * Renders loan amount entry as a Compose view, driven by a presenter-owned state holder. At
 * construction it resolves its navigation path from the context and requires a
 * `LoanAmountComposePath`, taking the loan data from it. Two presenters are built lazily:
 * `LoanAmountPresenter` owns the state that `Content` renders, and `LoanSubmitPresenter` handles
 * checkout cancellation. Most view callbacks read the current state, copy it with one or two
 * fields changed and write it back. Attaching wires both presenters to this view, subscribes to
 * data updates, picks the page copy and fires analytics; detaching clears both presenters'
 * disposables and hands the view to `refWatcher`.
 */
package com.eldarix.checkout.implementation.compose.pages

import analytics.events5.AnalyticsEvent2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AbstractComposeView
import com.eldarix.checkout.implementation.LoanAmountComposePath
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.dialogutils.DialogUtils
import com.eldarix.ui.widget.InfoMessageTextView
import com.eldarix.central.R.string as StringRes
import com.eldarix.central.R.attr as ColorIds
import dialogs.DialogManager
import app.network.core.ErrorToastHandler as ErrorUtils
import eventrelay.AmountRelay
import app.featureflags2.ExperimentRegistry as Experimentation
import navigation3.NavigationHost
import flownavigation.FlowNavigationView
import app.tabs.HomePathProvider
import homepathimpl.HomePathProviderImpl
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import loanamountui.LoanAmountScreen
import wellanex.CancelCheckoutResultHandler
import wellanex.LoanAmountArgs
import wellanex.LoanSubmitPresenter
import wellanex.LoanSubmitView
import wellanex.RLoan
import loandata.LoanPathInfo
import loanflow.LoanCoordinator
import app.money.MoneyFormatter
import org.joda.money.Money
import pageerrors.ErrorView
import pagenavigation.NavigationView
import jaldelin.jaldelinTrackingProperties
import rxerrors.LogErrorConsumer
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import kotlin.math.roundToInt

class LoanAmountPageCompose(
    context: Context,
    attrs: AttributeSet?,
    private val refWatcher: RefWatcher,
    private val affirmThemeProvider: AffirmThemeProvider,
    private val presenterFactory: LoanAmountPresenter.PresenterFactory,
    private val loanSubmitPresenterFactory: LoanSubmitPresenter.LoanSubmitPresenterFactory,
    private val moneyFormatter: MoneyFormatter,
    private val errorUtils: ErrorUtils,
    private val experimentation: Experimentation,
    homePathProvider: HomePathProviderImpl,
    private val flowNavigation: NavigationHost,
    private val dialogManager: DialogManager,
) :
    AbstractComposeView(context, attrs),
    LoanAmountPresenter.PagePresenterView,
    LoanSubmitView,
    LoanSubmitPresenter.JaldelinEventsView,
    NavigationView,
    ErrorView,
    FlowNavigationView {
    private val homePathProvider: HomePathProvider = homePathProvider
    /**
     * Resolved by `PathSupplier` from the context, with no locking. The `init` block below reads
     * it right away, so the path is fixed during construction.
     */
    private val path by lazy(LazyThreadSafetyMode.NONE, PathSupplier(context))
    private val data: LoanPathInfo

    /**
     * Any other path type throws here, so construction fails and `data` is always set once the
     * view exists.
     */
    init {
        when (val p = path) {
            is LoanAmountComposePath -> {
                data = p.data
            }
            else -> throw UnsupportedOperationException("Unsupported path: $path")
        }
    }

    /**
     * Handed to `LoanAmountScreen` in `Content`; this class only passes it on.
     */
    private val pagePresenterSubject: AmountRelay<LoanAmountPresenter.PagePresenterState> = AmountRelay()

    override fun getDialogManager(): DialogManager {
        return this.dialogManager
    }

    fun getExperimentation(): Experimentation {
        return this.experimentation
    }

    override fun getFlowNavigation(): NavigationHost {
        return flowNavigation
    }

    fun getHomePathProvider(): HomePathProvider {
        return this.homePathProvider
    }

    /**
     * Re-checks the path type on each call and throws the same exception as `init` for an
     * unsupported path.
     */
    fun getLoanCoordinator(): LoanCoordinator {
        return when (val p = path) {
            is LoanAmountComposePath -> {
                p.coordinator
            }
            else -> throw UnsupportedOperationException("Unsupported path: $p")
        }
    }

    /**
     * Both presenters are created on first access rather than at construction, each by a supplier
     * that is given this view.
     */
    private val loanSubmitPresenterLazy =
        lazy(LazyThreadSafetyMode.NONE, LoanSubmitPresenterSupplier(this))
    private val loanSubmitPresenter by loanSubmitPresenterLazy

    private val presenterLazy = lazy(LazyThreadSafetyMode.NONE, PresenterSupplier(this))
    private val presenter by presenterLazy

    /**
     * Tracks the dismissal and the back tap, then starts checkout cancellation. A success result
     * goes to `CancelCheckoutResultHandler`. The subscription is kept in the submit presenter's
     * disposables, so detaching cancels it. The returned Boolean is whatever `navigateBack`
     * reports.
     */
    override fun onBackPressed(): Boolean {
        presenter.analytics.track(
            AnalyticsEvent2.VCN_FLOW_DISMISSED,
            mapOf("merchant_ari" to presenter.merchantAri()),
        )
        presenter.analytics.trackTap("loan_amount_back_tapped", merchantAri = presenter.merchantAri())
        val disposable = loanSubmitPresenter.checkoutApi.cancelCheckout()
            .subscribeBy(onSuccess = CancelCheckoutResultHandler(loanSubmitPresenter))
        loanSubmitPresenter.disposables += disposable
        return getFlowNavigation()
            .navigateBack(context)
    }

    /**
     * Dismissal follows the same path as back, and the Boolean result is dropped.
     */
    override fun onDismiss() {
        onBackPressed()
    }

    override fun setLoading(loading: Boolean) {
        // Copies the current state with only `showLoader` changed, so every other field survives
        // the update.
        presenter.stateHolder().let { it.update(it.currentState().copy(showLoader = loading)) }
    }

    /**
     * Clears the error text first, then sets `isError`. It shows a dialog with one OK button and
     * selectable text, naming the minimum amount formatted from the path data.
     */
    override fun showMinimumAmountError() {
        clearAmountError()
        presenter.stateHolder().let { it.update(it.currentState().copy(isError = true)) }
        val minAmount = resources.getString(
            RLoan.vcn_minimum_amount_invalid_message,
            moneyFormatter.format(data.minimumAmount(), true),
        )
        DialogUtils.Factory.builder(context, getDialogManager()).apply {
            setTitle(RLoan.vcn_amount_invalid_title)
            setMessage(minAmount)
            setIcon(ColorIds.icon_warning, ColorIds.icon_content_critical_theme)
            addButton(
                DialogUtils.DialogButton(
                    StringRes.ok,
                    null,
                    DialogUtils.DialogButton.ButtonType.NEGATIVE,
                    null,
                    DialogUtils.Companion,
                    true,
                ),
            )
            isTextSelectable = true
        }.build().show()
    }

    /**
     * Same flow as the minimum error, but the limit comes from the caller instead of the path
     * data.
     */
    override fun showMaximumAmountError(maxAmount: Money) {
        clearAmountError()
        presenter.stateHolder().let { it.update(it.currentState().copy(isError = true)) }
        val maxAmountString = resources.getString(
            RLoan.vcn_maximum_amount_invalid_message,
            moneyFormatter.format(maxAmount, true),
        )
        DialogUtils.Factory.builder(context, getDialogManager()).apply {
            setTitle(RLoan.vcn_maximum_amount_invalid_title)
            setMessage(maxAmountString)
            setIcon(ColorIds.icon_warning, ColorIds.icon_content_critical_theme)
            addButton(
                DialogUtils.DialogButton(
                    StringRes.ok,
                    null,
                    DialogUtils.DialogButton.ButtonType.NEGATIVE,
                    null,
                    DialogUtils.Companion,
                    true,
                ),
            )
            isTextSelectable = true
        }.build().show()
    }

    /**
     * Resets only `isError`; any error text stays until `clearAmountError` runs.
     */
    override fun clearState() {
        presenter.stateHolder().let { it.update(it.currentState().copy(isError = false)) }
    }

    /**
     * Clears only the error text; `isError` is left as it was.
     */
    override fun clearAmountError() {
        presenter.stateHolder().let { it.update(it.currentState().copy(error = null)) }
    }

    /**
     * Stores the message as the state's error for the screen to show.
     */
    override fun showErrorMessage(message: AffirmCopy, type: InfoMessageTextView.ErrorType) {
        presenter.stateHolder().let { it.update(it.currentState().copy(error = message)) }
    }

    @Composable
    override fun Content() {
        // `remember` keeps the same holder across recompositions, and the screen gets the state
        // current at composition time, wrapped in the theme dispatch.
        val stateHolder = remember { presenter.stateHolder() }
        affirmThemeProvider.dispatch {
            LoanAmountScreen(stateHolder.currentState(), pagePresenterSubject)
        }
    }

    /**
     * Edit mode returns early, so layout previews skip presenter wiring and analytics.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            return
        }
        // The page is set on the presenter before the update subscription starts.
        presenter.page = this
        // Updates are fetched on the presenter's io scheduler and delivered on its ui scheduler.
        // Errors go to `LogErrorConsumer`, and the disposable is cleared on detach.
        val disposable = presenter.dataSource.updates
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .subscribe(PresenterUpdateConsumer(presenter), LogErrorConsumer)
        presenter.disposables += disposable
        val args = presenter.args
        val info = when (args) {
            is LoanAmountArgs.Vcn -> args.info
        }
        val origin = info.origin
        val suggestedAmount = info.suggestedAmount
        // The multiply runs before rounding, so a suggested amount of 25.75 is sent as 2575.
        val properties = mutableMapOf<String, Any?>(
            "origin" to origin.trackingValue(),
            "subpath" to origin.trackingValue(),
            "merchant_ari" to presenter.merchantAri(),
            // the suggested amount is tracked multiplied by 100
            "auto_suggested_amount" to suggestedAmount?.let { (it.toDouble() * 100).roundToInt() },
        )
        val jaldelinInfo = info.jaldelinInfo
        val jaldelinAmountInfo = jaldelinInfo?.jaldelinAmountInfo
        val jaldelinMessage = jaldelinInfo?.message
        // Hint and subtext are set in every case. Title and amount text depend on whether an
        // amount was suggested, and only a non-null suggestion is stored in the copy.
        val basePageCopy = presenter.stateHolder().currentState().pageCopy.copy(
            hint = RLoan.adaptive_checkout_loan_amount_page_amount_field_hint,
            subtext = RLoan.adaptive_checkout_loan_amount_page_amount_field_subtext,
        )
        val pageCopy = if (suggestedAmount != null) {
            basePageCopy.copy(
                title = RLoan.adaptive_checkout_loan_amount_page_title_automagical,
                amountText = RLoan.vcn_amount_text_autosuggestion_success,
                suggestedAmount = suggestedAmount,
            )
        } else {
            basePageCopy.copy(
                title = RLoan.adaptive_checkout_loan_amount_page_title_manual_entry,
                amountText = RLoan.vcn_amount_text_autosuggestion_failure,
            )
        }
        // Written before the prequalified branch, so the later updates copy a state that already
        // holds this page copy.
        presenter.stateHolder().let { it.update(it.currentState().copy(pageCopy = pageCopy)) }
        // For prequalified users, isError is set and a jaldelin message is shown. It uses the
        // message text when present, otherwise the formatted approved amount.
        if (info.isPrequalified) {
            if (jaldelinMessage != null) {
                presenter.stateHolder().let {
                    it.update(
                        it.currentState().copy(
                            isError = true,
                            jaldelinMessage = LoanAmountViewState.JaldelinMessage.Text(jaldelinMessage),
                        ),
                    )
                }
            } else {
                // Reads the same `args.info` as `info` above, so this is `info.approvedAmount`.
                val approvedAmount = when (args) {
                    is LoanAmountArgs.Vcn -> args.info.approvedAmount
                }
                val formattedAmount = presenter.moneyFormatter.format(approvedAmount, true)
                presenter.stateHolder().let {
                    it.update(
                        it.currentState().copy(
                            isError = true,
                            jaldelinMessage = LoanAmountViewState.JaldelinMessage.Amount(formattedAmount),
                        ),
                    )
                }
            }
        }
        // `putAll` runs after the base properties, so any key shared with them takes the jaldelin
        // value.
        if (jaldelinAmountInfo != null) {
            properties.putAll(jaldelinTrackingProperties(jaldelinAmountInfo))
        }
        // Four analytics events fire in this order on every attach, so each reattach reports the
        // page again.
        val analytics = presenter.analytics
        analytics.track(AnalyticsEvent2.VCN_AMOUNT_PRESENTED, properties)
        analytics.trackImpression("vcn_loan_amount_impressed", merchantAri = presenter.merchantAri())
        analytics.track(AnalyticsEvent2.ANYWHERE_CHECKOUT_START)
        analytics.trackFlowStart("anywhere_checkout_start", presenter.merchantAri())
        // The submit presenter receives this view only at the end of attach, after the events
        // above.
        loanSubmitPresenter.page = this
    }

    /**
     * Leak watching starts once the view is detached. Clearing rather than disposing the
     * composites lets a later attach add new subscriptions to them.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refWatcher.watch(this, "Page")
        presenter.disposables.clear()
        loanSubmitPresenter.disposables.clear()
    }

    /**
     * All errors reported to this view go to the shared error handler.
     */
    override fun onError(error: Throwable) {
        errorUtils.handle(error)
    }
}
