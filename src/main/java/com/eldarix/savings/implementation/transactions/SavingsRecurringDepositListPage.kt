/*
 * Shows a savings account's recurring deposits as a page view driven by a
 * RecurringDepositListPresenter. On attach the page registers itself as the presenter's page and
 * asks it to load. renderAccount builds the nav bar and list from the account already held in
 * savingsGroundTruth, so it needs that holder to have an account when it runs. showError offers a
 * non-cancelable choice between reloading through the presenter and restarting the flow. Detach
 * clears the presenter's subscriptions and hands the view to the leak watcher.
 */
package com.eldarix.savings.implementation.transactions

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.savings.api.network.models.SavingsAccount
import app.resources4.ResourceIds
import app.bottomsheet.DialogCallbacks
import java.util.Locale
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.money.MoneyFormatter2
import navigation3.NavigationHost
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.ListView
import app.ui.ResponseCallbacks
import app.savings.binding.SavingsRecurringDepositListBinding
import app.savings.instruments.AccountHolder
import app.savings.instruments.SavingsPathFactory
import app.savings.DimenResources
import app.savings.StringResources
import savings.transactions.RecurringDepositAdapter
import savings.transactions.RecurringDepositListPresenter
import analytics.events5.AnalyticsEvent2
import com.eldarix.savings.api.models.SavingsDepositOrWithdrawForm
import com.eldarix.savings.api.network.models.SavingsRecurringSchedule
import navigation3.NavigationMode
import app.capture.Edge
import app.capture.setCompoundIcon

/**
 * Its collaborators are passed in through the constructor, and several are exposed as overrides of
 * the FlowHost, ErrorHost and ResponseCallbacks members.
 */
class SavingsRecurringDepositListPage(
    context: Context,
    attrs: AttributeSet?,
    private val savingsGroundTruth: AccountHolder,
    private val moneyFormatter: MoneyFormatter2,
    override val flowNavigation: NavigationHost,
    internal val presenter: RecurringDepositListPresenter,
    override val dialogManager: DialogCallbacks,
    override val trackingGateway: CombinedAnalyticsTracker,
    private val refWatcher: LeakWatcher,
    private val savingsPathProvider: SavingsPathFactory,
    private val locale: Locale
) : LoadingLayout(context, attrs),
    FlowHost,
    ErrorHost,
    ListView,
    ResponseCallbacks {

    /**
     * The binding attaches to this view's own children on first access; LazyThreadSafetyMode.NONE
     * skips locking, so only one thread may read it.
     */
    private val binding: SavingsRecurringDepositListBinding by lazy(LazyThreadSafetyMode.NONE) {
        SavingsRecurringDepositListBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The page is set before load(false) so that anything the presenter does with its page
        // during loading reaches this view; the reload option in showError calls load(true)
        // instead.
        presenter.page = this
        presenter.load(false)
    }

    override fun onDetachedFromWindow() {
        // clear() disposes the current subscriptions but keeps the container usable, so a later
        // attach can add new ones.
        presenter.disposables.clear()
        // Once the view is detached it is expected to become unreachable, so the leak watcher
        // reports it if it is still referenced.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }

    fun renderAccount() {
        binding.content.navBar.setNavTitle(resources.getString(StringResources.savings_home_recurring_deposits))

        // The !! requires the holder to already have an account; with none, rendering throws
        // before anything is shown.
        val account = savingsGroundTruth.account2!!

        // Only ACTIVE accounts get the Add action; an account with any other status gets no button
        // text or click handler from this method.
        if (account.status == SavingsAccount.SavingsAccountStatus.ACTIVE) {
            binding.content.navBar.setActionButtonText("Add")
            binding.content.navBar.setOnActionClick {
                // The handler reads the tracker, locale, path provider and page from the presenter
                // rather than from this view; that page is the one onAttachedToWindow set to this
                // view.
                val presenter = presenter
                presenter.trackingGateway.logEvent(AnalyticsEvent2.SAVINGS_ADD_RECURRING_TAPPED)
                val page = presenter.page
                // The form offers exactly two frequencies, weekly then monthly.
                val frequencies = listOf(
                    SavingsRecurringSchedule.SavingsRecurringFrequency.WEEKLY,
                    SavingsRecurringSchedule.SavingsRecurringFrequency.MONTHLY,
                )
                val form = SavingsDepositOrWithdrawForm(presenter.locale, supportedFrequencies = frequencies)
                val path = presenter.savingsPathProvider.depositOrWithdraw(form)
                // APPEND mode adds the deposit/withdraw path after the current one.
                page.navigateTo(path, NavigationMode.APPEND)
            }
        }
        // With at least one recurring deposit the recycler gets a vertical linear layout and an
        // adapter over the account's list. With zero deposits the list is hidden and the title
        // shows the empty-state illustration above the empty-state text.
        if (account.recurringDeposits.size > 0) {
            binding.content.transactionList.layoutManager = LinearLayoutManager(context)
            binding.content.transactionList.adapter = RecurringDepositAdapter(
                account.recurringDeposits,
                moneyFormatter,
                flowNavigation,
                savingsPathProvider,
                locale
            )
        } else {
            binding.content.transactionList.visibility = View.GONE
            binding.content.titleText.visibility = View.VISIBLE
            binding.content.titleText.setCompoundIcon(
                drawableRes = ResourceIds.illustration_savings_empty_recurring,
                sizeRes = DimenResources.savings_null_asset_dimen,
                position = Edge.Top
            )
            binding.content.titleText.text = context.getString(StringResources.savings_recurring_transaction_list_null_title)
        }
    }

    /**
     * errorMessage is a string resource id and is passed to setMessageResource.
     */
    fun showError(errorMessage: Int) {
        val builder = DialogOptions.builder(context, dialogManager)
        builder.setTitle(context.getString(StringResources.savings_deposit_or_withdrawal_something_wrong))
        builder.setMessageResource(errorMessage)
        // Because the dialog is not cancelable, the user has to pick one of the two options below,
        // either reload with load(true) or go back through restartFlow.
        builder.cancelable = false
        builder.addOption(
            DialogOptions.DialogOption(
                StringResources.savings_deposit_or_withdrawal_account_error_reload,
                type = DialogOptions.DialogOption.OptionType.POSITIVE,
                dialogOptionClickListener = DialogOptions.OptionClickListener { _, _ -> presenter.load(true) }
            )
        )
        builder.addOption(
            DialogOptions.DialogOption(
                StringResources.savings_deposit_or_withdrawal_account_error_go_back,
                type = DialogOptions.DialogOption.OptionType.POSITIVE_TRANSPARENT,
                dialogOptionClickListener = DialogOptions.OptionClickListener { _, _ -> restartFlow() }
            )
        )
        builder.create().show()
    }
}
