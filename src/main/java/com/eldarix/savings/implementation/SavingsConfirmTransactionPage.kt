/*
 * Shows a review page for a savings deposit or withdrawal, built from the confirmation carried in
 * the current Flow path, and submits it. On attach it fills the row list and disclosure text,
 * keeps the confirm button disabled until the content has been scrolled to the bottom, and wires
 * the button to submitTransaction. submitTransaction starts an Rx request through the presenter's
 * gateway, and the presenter-bound handlers drive the loading state. showConfirmation turns a
 * finished confirmation into success texts and appends a confirmation page. Loading state is
 * shared with back handling, and detaching clears the presenter's subscriptions and hands the view
 * to the leak watcher.
 */
package com.eldarix.savings.implementation

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.bottomsheet.DialogCallbacks
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.setTextStyleFromAttr
import casing.CasingUtils
import app.core.intToPx
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.money.MoneyFormatter2
import app.money.toCurrencyUnit
import app.network.result.ApiResult
import app.resources8.StringIds
import app.savings.binding.SavingsConfirmTransactionBinding
import app.savings.instruments.AccountHolder
import app.savings.ConfirmErrorHandler
import app.savings.DepositConfirmHandler
import app.savings.DepositResponseConsumer
import app.savings.HideConfirmLoadingAction
import app.savings.HideConfirmProgressAction
import app.savings.ShowConfirmLoadingConsumer
import app.savings.ShowConfirmProgressConsumer
import app.savings.ShowLoadingConsumer
import app.savings.WithdrawConfirmHandler
import android.widget.LinearLayout
import app.savings.IdResources
import com.eldarix.navigation.ui.widget.NavBar
import app.tabs.HomePathProvider
import app.tabs.NavTab
import designsystem.R as DesignR
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.user2.User2
import view.ViewUtils
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.response.ErrorResponse
import com.eldarix.savings.api.models.SavingsConfirmation
import com.eldarix.savings.api.network.models.SavingsAccount
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule
import com.eldarix.ui.components.button.AffirmButton
import com.eldarix.ui.widget.TableCellView
import datetime.formatDate
import flow.Flow
import io.reactivex.rxjava3.kotlin.plusAssign
import java.util.Date
import java.util.Locale
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.NavigationMode
import org.joda.money.CurrencyUnit
import paths.PageOptions
import settings.confirmation.ConfirmationPathProvider

/**
 * Receives its collaborators through the constructor and acts as the presenter's page, assigned on
 * attach. It is also the list, response, flow and error host, mostly by forwarding to those
 * interfaces' default implementations.
 */
class SavingsConfirmTransactionPage(
    context: Context,
    attrs: AttributeSet?,
    val moneyFormatter: MoneyFormatter2,
    override val flowNavigation: NavigationHost,
    val locale: Locale,
    val casingUtils: CasingUtils,
    val savingsGroundTruth: AccountHolder,
    val presenterFactory: SavingsConfirmPresenter.Factory,
    override val trackingGateway: CombinedAnalyticsTracker,
    override val dialogManager: DialogCallbacks,
    val refWatcher: LeakWatcher,
    val confirmationPathProvider: ConfirmationPathProvider,
    val homePathProvider: HomePathProvider,
    val user: User2
) : LoadingLayout(context, attrs), ListView,
    ResponseCallbacks, FlowHost, ErrorHost, Dismissible {

    private val path: SavingsConfirmTransactionPath by lazy(LazyThreadSafetyMode.NONE) {
        // The !! means the view must be inflated under a Flow history whose key is a
        // SavingsConfirmTransactionPath; otherwise the first access throws.
        Flow.getKey<SavingsConfirmTransactionPath>(context)!!
    }
    val presenter: SavingsConfirmPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // Created on first access from the path's confirmation, so it can only be used once the
        // context carries that key; NONE assumes main-thread access only.
        presenterFactory.create(path.confirmation)
    }
    /**
     * Every amount shown or confirmed on this page is formatted in the locale's currency (the
     * account's balances are minor amounts with no currency of their own).
     */
    private val currency: CurrencyUnit by lazy { CurrencyUnit.of(locale) }

    /**
     * Cleared by setLoadingVisible(true) and read by onBackPressed, so back navigation is blocked
     * for as long as a request shows loading.
     */
    var canGoBack = true
    /**
     * Stored so onDetachedFromWindow can drop the layout listener that onAttachedToWindow
     * registers.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val binding: SavingsConfirmTransactionBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Case 2 of the merged app.screen.actions.DetailPageInvoker (its other cases serve
        // unrelated pages): binds the page's views, reporting the first missing one by name.
        var color = IdResources.continueButton
        // Each lookup first stores its ID in color, so after a null lookup color still holds the
        // missing view's ID; the order checked is button, rows container, scroll view, nav bar.
        val view = this
        val startButton = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as AffirmButton?
        if (startButton != null) {
            color = IdResources.rowsContainer
            val rowContainer = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as LinearLayout?
            if (rowContainer != null) {
                color = IdResources.savingsConfirmTransactionScrollView
                val scrollView = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as ScrollView?
                if (scrollView != null) {
                    color = IdResources.savingsNav
                    val navBar = androidx.viewbinding.ViewBindings.findChildViewById(view, color) as NavBar?
                    if (navBar != null) {
                        return@lazy SavingsConfirmTransactionBinding(view, startButton, rowContainer, scrollView,
                            navBar)
                    }
                }
            }
        }
        // Turns the last stored ID into its full resource name, e.g. the scroll view's ID when the
        // button and rows container were found but the scroll view was not.
        val name = view.resources.getResourceName(color)
        throw NullPointerException("Missing required view with ID: " + name)
    }

    override fun setLoadingVisible(loading: Boolean) {
        // Loading and back handling move together: true shows loading and sets canGoBack false,
        // false restores both.
        setLoading(loading)
        canGoBack = !loading
    }

    override fun onError(response: ApiResult.ServerErrorResponse<ErrorResponse>) {
        // The ErrorHost default handles the server error first, then ViewUtils.showContent is
        // called on the root view, the counterpart of the hideContent call in showConfirmation.
        super<ErrorHost>.onError(response)
        ViewUtils.showContent(binding.rootView)
    }

    override fun onSuccess(response: ApiResult.NetworkError) {
        // Same order for the network-error callback: the ErrorHost default runs, then the content
        // is shown.
        super<ErrorHost>.onSuccess(response)
        ViewUtils.showContent(binding.rootView)
    }

    override fun onBackPressed(): Boolean {
        // Returns true in both branches, so the event is always consumed here. When canGoBack is
        // set, the press is tracked and handed to flowNavigation; otherwise a short toast appears
        // and the page stays.
        when (canGoBack) {
            true -> {
                presenter.trackingGateway.trackEvent(AnalyticsEvent2.SAVINGS_CONFIRM_BACK_PRESSED)
                flowNavigation.canGoBack(context)
            }

            false -> Toast.makeText(context, StringIds.cannot_go_back_msg, Toast.LENGTH_SHORT)
                .show()
        }
        return true
    }

    override fun showItems(list: List<PageOptions>) {
        // Items are not drawn as rows; the list is turned into navigation through FlowHost's
        // navigatePath.
        navigatePath(list)
    }

    override fun showEmpty() {
        super<FlowHost>.showEmpty()
    }

    override fun showItem(pageOptions: PageOptions?, navigationMode: NavigationMode) {
        super<FlowHost>.showItem(pageOptions, navigationMode)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor nothing below runs, so the Flow path and presenter are never read
        // there.
        if (isInEditMode) {
            return
        }

        // The presenter gets this page before the button can start any request.
        presenter.page = this
        // The direction property is "deposit" for a Deposit confirmation and "withdraw" otherwise,
        // which in this exhaustive set means Withdraw.
        presenter.trackingGateway.trackEvent(
            AnalyticsEvent2.SAVINGS_CONFIRM_TRANSACTION_SHOWN,
            mapOf(
                "direction" to if (presenter.confirmation is SavingsConfirmation.Deposit) "deposit" else "withdraw"
            )
        )

        // The one-time disclosure is the default, and only a recurring deposit replaces it below,
        // so withdrawals always show the one-time text.
        var disclosureText = context.getString(
            R.string.savings_confirm_transaction_onetime_disclosure_affirm_money
        )
        val title: String
        // Each branch of this exhaustive when must assign title and yield the rows: five for a
        // deposit, four for a withdrawal.
        val tableCells = when (val confirmation = path.confirmation) {
            is SavingsConfirmation.Deposit -> {
                // A ONCE deposit labels its date cell as the transfer date; any other frequency
                // labels it as the effective date.
                val dateLabelText = when {
                    confirmation.frequency == SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE -> resources.getString(
                        R.string.savings_transaction_detail_transfer_date
                    )

                    else -> resources.getString(
                        R.string.savings_transaction_detail_effective_date
                    )
                }

                if (confirmation.frequency != SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE) {
                    disclosureText = context.getString(
                        R.string.savings_confirm_transaction_recurring_disclosure_affirm_money
                    )
                }

                title = when {
                    confirmation.frequency == SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE -> context.getString(
                        R.string.savings_confirm_transaction_deposit_title
                    )

                    else -> resources.getString(
                        R.string.savings_confirm_transaction_recurring_deposit_title
                    )
                }

                // Deposit rows, in order: amount, frequency, date, from (the chosen source) and to
                // (savingsGroundTruth's account, which the !! requires to be non-null). The date
                // cell shows the current date at attach time, formatted with the
                // abbreviated_long_date pattern and the page locale.
                listOf(
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_amount
                        ),
                        rightText = moneyFormatter.format(
                            toCurrencyUnit(currency, confirmation.amount)
                        )
                    ),
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_recurring_details_deposit_frequency
                        ),
                        rightText = confirmation.frequencyDescription
                    ),
                    TableCellView(
                        context = context,
                        title = dateLabelText,
                        rightText = Date().formatDate(
                            resources.getString(
                                StringIds.abbreviated_long_date
                            ),
                            locale
                        )
                    ),
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_from
                        ),
                        rightText = confirmation.from.title
                    ),
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_to
                        ),
                        rightText = savingsGroundTruth.account2!!.displayTitle()
                    )
                )
            }

            is SavingsConfirmation.Withdraw -> {
                title = resources.getString(
                    R.string.savings_confirm_transaction_withdrawal_title
                )

                // A withdrawal reverses the accounts: from is the savings account and to is the
                // confirmation's destination. The date is always labelled as the transfer date and
                // is the current date.
                listOf(
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_amount
                        ),
                        rightText = moneyFormatter.format(
                            toCurrencyUnit(currency, confirmation.amount)
                        )
                    ),
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_transfer_date
                        ),
                        rightText = Date().formatDate(
                            resources.getString(
                                StringIds.abbreviated_long_date
                            ),
                            locale
                        )
                    ),
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_from
                        ),
                        rightText = savingsGroundTruth.account2!!.displayTitle()
                    ),
                    TableCellView(
                        context = context,
                        title = resources.getString(
                            R.string.savings_transaction_detail_to
                        ),
                        rightText = confirmation.to.title
                    )
                )
            }
        }

        binding.navBar.setNavTitle(title)

        // Rows are appended to contentLayout in list order, after any children the layout already
        // holds.
        tableCells.forEach { cellView ->
            binding.apply {
                contentLayout.addView(cellView)
            }
        }

        // The disclosure paragraph follows the rows, with 16 dp converted to pixels as the margin
        // on every side and a 1.5 line-spacing multiplier.
        TextView(context).apply {
            text = disclosureText
            setTextStyleFromAttr(DesignR.attr.body_regular_style)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                val marginH = 16.intToPx(context)
                setMargins(marginH, marginH, marginH, marginH)
            }
            setLineSpacing(0f, 1.5f)
        }.also {
            binding.contentLayout.addView(
                it
            )
        }

        binding.confirmButton.setOnClickListener {
            // Clicks go straight to submitTransaction; the enabled state set below is what gates
            // them.
            submitTransaction()
        }

        // The continue button stays disabled until the content has been scrolled to the bottom.
        val continueButton: AffirmButton = binding.confirmButton
        val scrollView: ScrollView = binding.scrollView
        // An alpha of 0.45 together with isEnabled false is the disabled look; every branch below
        // changes both together.
        continueButton.isEnabled = false
        continueButton.alpha = 0.45f
        // After any layout pass, a child at most 10 px taller than the viewport enables the button
        // without scrolling, e.g. 790 px of content in an 800 px view gives -10. This listener
        // only enables and never disables.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            if ((scrollView.getChildAt(0).height - scrollView.height) < 10) {
                continueButton.isEnabled = true
                continueButton.alpha = 1f
            }
        }
        globalLayoutListener = listener
        scrollView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Scrolling down to within 10 px of the bottom enables the button, and scrolling up to
        // more than 50 px away disables it; in between nothing changes, so small movements don't
        // toggle it. Example with 1200 px content and an 800 px view: scrolling down to 395 leaves
        // 5 and enables, back up to 360 leaves 40 and stays enabled, up to 340 leaves 60 and
        // disables.
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            if ((oldScrollY < scrollY) &&
                (scrollView.getChildAt(0).height - scrollView.height - scrollY < 10)
            ) {
                continueButton.isEnabled = true
                continueButton.alpha = 1f
            } else if ((oldScrollY > scrollY) &&
                (scrollView.getChildAt(0).height - scrollView.height - scrollY > 50)
            ) {
                continueButton.isEnabled = false
                continueButton.alpha = 0.45f
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Undoes the attach-time wiring: the stored layout listener is released, clearing
        // presenter.disposables disposes any in-flight submit subscription, and the view is passed
        // to the leak watcher to be checked for collection.
        globalLayoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    fun submitTransaction() {
        // Picks one of three gateway calls from the confirmation. Each subscribes on
        // presenter.ioScheduler, delivers on uiScheduler, shows a loading state on subscribe and
        // hides it in doFinally, which runs after success, error or disposal. Each subscription
        // joins presenter.disposables, so detaching cancels it.
        when (val confirmation = path.confirmation) {
            is SavingsConfirmation.Deposit -> {
                // A ONCE deposit is a single initiateDeposit from the source account's ari. Any
                // other frequency schedules a recurring deposit, which also takes the frequency
                // and dayNumber.
                if (confirmation.frequency == SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE) {
                    presenter.disposables += presenter.savingsGateway.initiateDeposit(
                        confirmation.from.ari, confirmation.amount
                    )
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe(ShowConfirmLoadingConsumer<Unit>(presenter))
                        .doFinally(HideConfirmProgressAction(presenter))
                        .subscribe(DepositResponseConsumer(presenter, confirmation))
                } else {
                    presenter.disposables += presenter.savingsGateway.scheduleRecurringDeposit(
                        confirmation.from.ari,
                        confirmation.amount,
                        confirmation.frequency,
                        confirmation.dayNumber
                    )
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe(ShowLoadingConsumer(presenter))
                        .doFinally(HideConfirmLoadingAction(presenter))
                        .subscribe(DepositConfirmHandler(presenter, confirmation))
                }
            }

            is SavingsConfirmation.Withdraw -> {
                // Sends the amount to the destination account's ari; this is the only branch here
                // that passes an explicit error consumer, ConfirmErrorHandler.
                presenter.disposables += presenter.savingsGateway.initiateWithdrawal(
                    confirmation.to.ari, confirmation.amount
                )
                    .subscribeOn(presenter.ioScheduler)
                    .observeOn(presenter.uiScheduler)
                    .doOnSubscribe(ShowConfirmProgressConsumer<Unit>(presenter))
                    .doFinally(HideConfirmLoadingAction(presenter))
                    .subscribe(
                        WithdrawConfirmHandler(presenter, confirmation),
                        ConfirmErrorHandler(presenter)
                    )
            }
        }
    }

    /**
     * Hides this page's content, builds a success title and body, and navigates to a confirmation
     * page. account supplies the savings side of the text. newlyCreatedSavingsRecurringDeposit
     * must be non-null for a recurring deposit or the !! throws; the ONCE and withdraw branches
     * never read it.
     */
    fun showConfirmation(
        confirmation: SavingsConfirmation,
        account: SavingsAccount,
        newlyCreatedSavingsRecurringDeposit: SavingsRecurringDeposit?
    ) {
        ViewUtils.hideContent(binding.rootView)

        val title: String
        val description: String
        when (confirmation) {
            is SavingsConfirmation.Deposit -> {
                // The amount is formatted once in the locale currency and reused by both the
                // one-time and the recurring body.
                val circleBackAmount = moneyFormatter.format(toCurrencyUnit(currency, confirmation.amount))

                when (confirmation.frequency) {
                    SavingsRecurringSchedule.SavingsRecurringFrequency.ONCE -> {
                        title = buildSuccessTitle(context.getString(R.string.savings_deposit))
                        description = buildSuccessBody(
                            formattedAmount = circleBackAmount,
                            fromAccountDescription = confirmation.from.title,
                            toAccountDescription = account.displayTitle()
                        )
                    }

                    else -> {
                        // The enum constant's name, lowercased with the page locale. The title
                        // uses casingUtils' translation of it, while the body's frequency
                        // placeholder gets the plain lowercase form.
                        val frequency = confirmation.frequency.name.lowercase(locale)
                        val transactionFrequency = casingUtils.translate(frequency)
                        title = context.getString(R.string.savings_confirm_transaction_recurring_success_title)
                            .buildReplacedSpannable(
                                StyleStringReplacement<Any>("transaction_frequency", transactionFrequency, null)
                            ).toString()
                        // The date placeholder shows the schedule's next occurrence from the newly
                        // created recurring deposit, not today's date as on the review rows.
                        val nextOccurrenceDescription =
                            newlyCreatedSavingsRecurringDeposit!!.nextOccurrenceDescription
                        description = context.getString(R.string.savings_confirm_transaction_recurring_success_body)
                            .buildReplacedSpannable(
                                StyleStringReplacement<Any>(
                                    "frequency",
                                    frequency,
                                    null
                                ),
                                StyleStringReplacement<Any>(
                                    "formatted_amount",
                                    circleBackAmount,
                                    null
                                ),
                                StyleStringReplacement<Any>(
                                    "date",
                                    nextOccurrenceDescription,
                                    null
                                )
                            ).toString()
                    }
                }
            }

            is SavingsConfirmation.Withdraw -> {
                title = buildSuccessTitle(context.getString(R.string.savings_withdraw))
                description = buildSuccessBody(
                    formattedAmount = moneyFormatter.format(toCurrencyUnit(currency, confirmation.amount)),
                    fromAccountDescription = account.displayTitle(),
                    toAccountDescription = confirmation.to.title
                )
            }
        }

        // Inside savings onboarding, the user is refreshed and the confirmation page gets the
        // savings tab's first path, cast to PageOptions, as its home path. Outside onboarding the
        // plain confirmation path is used. Either way it is appended on top of this page.
        val confirmationPath = if (path.isInSavingsOnboarding) {
            user.refresh()

            confirmationPathProvider.createWithHomePath(
                title = title,
                body = description,
                homePath = homePathProvider.build(NavTab.SAVINGS).first() as PageOptions
            )
        } else {
            confirmationPathProvider.create(
                title = title,
                body = description
            )
        }

        navigateWithUpdate(confirmationPath, NavigationMode.APPEND)
    }

    private fun buildSuccessTitle(
        transactionType: String
    ): String {
        // Fills the transaction_type placeholder of the one-time success title. It is used by both
        // one-time deposits and withdrawals, and the styled result is flattened back to a String.
        return context.getString(R.string.savings_confirm_transaction_onetime_success_title).buildReplacedSpannable(
            StyleStringReplacement<Any>("transaction_type", transactionType, null)
        ).toString()
    }

    private fun buildSuccessBody(
        formattedAmount: String,
        fromAccountDescription: String,
        toAccountDescription: String
    ): String {
        // Fills the formatted_amount, from_account_description and to_account_description
        // placeholders. The callers set the direction: a deposit passes the source and then the
        // savings account, a withdrawal passes the savings account and then the destination.
        return context.getString(R.string.savings_confirm_transaction_onetime_success_body)
            .buildReplacedSpannable(
                StyleStringReplacement<Any>("formatted_amount", formattedAmount, null),
                StyleStringReplacement<Any>("from_account_description", fromAccountDescription, null),
                StyleStringReplacement<Any>("to_account_description", toAccountDescription, null)
            ).toString()
    }
}
