/*
 * Shows the details of one savings transaction as a titled list of table cells, with one layout
 * per transaction type. The navigation path is resolved from the context, and the presenter is
 * created from that path's transaction on first use. Each time the view is attached, it attaches
 * the presenter, picks a title and a cell list from the transaction type, and replaces the
 * container's children with those cells. Only cashback transactions also show a disclosure whose
 * terms link calls back into the presenter. On detach, the presenter is detached and the view is
 * handed to the leak watcher.
 */
package com.eldarix.monolith.flow.savings.transactions

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsTransaction.SavingsTransactionStatus
import com.eldarix.network.models.savings.SavingsTransaction.SavingsTransactionType
import com.eldarix.ui.widget.TableCellView
import databinding.SavingsTransactionDetailsPageBinding
import dates.DateFormats
import design.R
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.PathResolver
import id.ClickableSpans
import id.ColorSpanMovement
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import theme.ThemeColors
import com.squareup.leakcanary.RefWatcher
import app.money.MoneyFormatter
import money.toMoney
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import savings.SavingsGroundTruth
import savingsdetails.SavingsTransactionDetailsPresenter
import savingsdetails.toTitleRes
import text.DisplayText
import tracking.TrackingGateway
import extensions.exhaustive
import java.util.Locale

/**
 * The constructor takes injected dependencies instead of only a Context and AttributeSet, so
 * lint's ViewConstructor check is suppressed; instances must be built by code that supplies these
 * arguments, not inflated from XML by the framework.
 */
@SuppressLint("ViewConstructor")
class SavingsTransactionDetailsPage(
    context: Context,
    attrs: AttributeSet?,
    private val moneyFormatter: MoneyFormatter,
    private val savingsGroundTruth: SavingsGroundTruth,
    override val flowNavigation: NavigationHost,
    private val presenterFactory: SavingsTransactionDetailsPresenter.PresenterFactory,
    override val dialogManager: DialogManager,
    private val locale: Locale,
    override val trackingGateway: TrackingGateway,
    refWatcher: RefWatcher,
) : LoadingLayout(context, attrs),
    Navigable,
    DependencyHost,
    SavingsTransactionDetailsPresenter.PresenterContract {
    /**
     * Assigned in the init block and used only in onDetachedFromWindow, to watch this view after
     * it leaves the window.
     */
    private val refWatcher: RefWatcher

    /**
     * Resolved once, on first access, from the context; the cast throws ClassCastException if the
     * context's path is of another type. NONE skips synchronization, so first access must stay on
     * one thread, as view callbacks do.
     */
    private val path: SavingsTransactionDetailsPath by lazy(LazyThreadSafetyMode.NONE) {
        PathResolver.resolve(context) as SavingsTransactionDetailsPath
    }

    /**
     * Created once per view instance, so repeated attach/detach cycles reuse the same presenter,
     * built from the transaction of the resolved path.
     */
    private val presenter: SavingsTransactionDetailsPresenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(path.transaction)
    }

    /**
     * Binds to children already inflated inside this view, so the layout must contain the
     * binding's views before first access, or bind throws.
     */
    private val binding: SavingsTransactionDetailsPageBinding by lazy(LazyThreadSafetyMode.NONE) {
        SavingsTransactionDetailsPageBinding.bind(this)
    }

    init {
        this.refWatcher = refWatcher
    }

    /**
     * Builds a row with the title on the left and the value on the right; rightTextColor is
     * applied only when non-null, otherwise the cell keeps its default color.
     */
    fun createCell(
        title: String,
        value: String,
        rightTextColor: Int? = null,
    ): TableCellView = TableCellView(
        context,
        title,
        titleStyle = R.attr.body_regular_style,
        rightText = value,
        rightTextStyle = R.attr.body_medium_style,
    ).apply {
        rightTextColor?.let {
            setRightTextColor(it)
        }
    }

    /**
     * Height wraps content so a long description can take several lines; the text goes in the
     * subtitle, under the title.
     */
    fun createDescriptionCell(
        title: String,
        description: String,
    ): TableCellView = TableCellView(
        context,
        title,
        titleStyle = R.attr.body_medium_style,
        height = TableCellView.HeightMode.HEIGHT_WRAP_CONTENT,
        subtitle = description,
        subtitleStyle = R.attr.footnote_medium_style,
    )

    /**
     * Dates are formatted with the injected locale, which is passed explicitly to every
     * DateFormats call below.
     */
    @SuppressLint("DefaultLocale")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is attached before the terms span is created, so any later tap on the span
        // reaches an attached presenter.
        presenter.attach(this)

        val transaction = path.transaction

        // The !! throws NullPointerException when there is no current account, for every
        // transaction type, including those whose branch never reads displayAccount.
        val displayAccount = savingsGroundTruth.currentAccount()!!

        // The date pattern comes from resources, so it can differ per language; it is combined
        // with locale in each DateFormats.format call.
        val longDate = resources.getString(R.string.long_date)

        // Every branch of the when below must set both title and cells, which the compiler checks
        // before they are read after the when.
        var title: String
        // Entries are nullable because the date row is null when postedAt is null; such entries
        // are dropped before the cells are added.
        val cells: List<TableCellView?>
        // The branches differ in which rows they show and in direction: a deposit goes from the
        // instrument to the account, a withdrawal from the account to the instrument, a debit
        // shows only From, and credit and referrals show only To.
        when (transaction.type) {
            SavingsTransactionType.DEPOSIT -> {
                title = resources.getString(R.string.savings_deposit)
                cells = listOf(
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_amount),
                        moneyFormatter.format(transaction.amount.toMoney()),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_from),
                        transaction.instrumentTitle,
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_to),
                        displayAccount.displayTitle(),
                    ),
                    transaction.postedAt?.let {
                        // Built only when postedAt is present; otherwise this list entry is null
                        // and no date row appears.
                        createCell(
                            resources.getString(R.string.date),
                            DateFormats.format(
                                it,
                                longDate,
                                locale,
                            ),
                        )
                    },
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_status),
                        DisplayText.fromJsonValue(transaction.status.jsonValue),
                    ),
                    createDescriptionCell(
                        resources.getString(R.string.savings_transaction_detail_description),
                        transaction.externalDescription,
                    ),
                )
            }
            // A debit names only the savings account as source; there is no To row, because no
            // instrument is shown.
            SavingsTransactionType.DEBIT -> {
                title = resources.getString(R.string.savings_transaction_detail_debit)
                cells = listOf(
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_amount),
                        moneyFormatter.format(transaction.amount.toMoney()),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_from),
                        displayAccount.displayTitle(),
                    ),
                    transaction.postedAt?.let {
                        createCell(
                            resources.getString(R.string.date),
                            DateFormats.format(
                                it,
                                longDate,
                                locale,
                            ),
                        )
                    },
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_status),
                        DisplayText.fromJsonValue(transaction.status.jsonValue),
                    ),
                    createDescriptionCell(
                        resources.getString(R.string.savings_transaction_detail_description),
                        transaction.externalDescription,
                    ),
                )
            }
            // The direction is reversed from DEPOSIT: the account is the source and
            // instrumentTitle the destination.
            SavingsTransactionType.WITHDRAWAL -> {
                title = resources.getString(R.string.savings_transaction_detail_withdrawal)
                cells = listOf(
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_amount),
                        moneyFormatter.format(transaction.amount.toMoney()),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_from),
                        displayAccount.displayTitle(),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_to),
                        transaction.instrumentTitle,
                    ),
                    transaction.postedAt?.let {
                        createCell(
                            resources.getString(R.string.date),
                            DateFormats.format(
                                it,
                                longDate,
                                locale,
                            ),
                        )
                    },
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_status),
                        DisplayText.fromJsonValue(transaction.status.jsonValue),
                    ),
                    createDescriptionCell(
                        resources.getString(R.string.savings_transaction_detail_description),
                        transaction.externalDescription,
                    ),
                )
            }
            // Both types share one layout; the title comes from toTitleRes on the type rather than
            // from a fixed string.
            SavingsTransactionType.CREDIT,
            SavingsTransactionType.REFERRALS,
            -> {
                val title_id = transaction.type.toTitleRes()
                title = resources.getString(title_id)
                cells = listOf(
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_amount),
                        moneyFormatter.format(
                            transaction.amount.toMoney(),
                        ),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_to),
                        displayAccount.displayTitle(),
                    ),
                    transaction.postedAt?.let {
                        createCell(
                            resources.getString(R.string.date),
                            DateFormats.format(
                                it,
                                longDate,
                                locale,
                            ),
                        )
                    },
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_status),
                        DisplayText.fromJsonValue(transaction.status.jsonValue),
                    ),
                    createDescriptionCell(
                        resources.getString(R.string.savings_transaction_detail_description),
                        transaction.externalDescription,
                    ),
                )
            }
            // The interest layout has no From, To or description rows, and the amount is drawn in
            // the success color.
            SavingsTransactionType.INTEREST -> {
                val title_id = transaction.type.toTitleRes()
                title = resources.getString(title_id)
                cells = listOf(
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_amount),
                        moneyFormatter.format(
                            transaction.amount.toMoney(),
                        ),
                        ThemeColors.resolve(context, R.attr.color_success_dark),
                    ),
                    transaction.postedAt?.let {
                        createCell(
                            resources.getString(R.string.date),
                            DateFormats.format(
                                it,
                                longDate,
                                locale,
                            ),
                        )
                    },
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_status),
                        DisplayText.fromJsonValue(transaction.status.jsonValue),
                    ),
                )
            }
            // Both cashback and title must be non-null for this type; either !! throws otherwise.
            // The title is the transaction's own text, not a resource.
            SavingsTransactionType.CASHBACK -> {
                val cashBack = transaction.cashback!!
                title = transaction.title!!
                cells = listOf(
                    createCell(
                        resources.getString(R.string.savings_transaction_cash_back_merchant),
                        cashBack.merchantName,
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_cash_back_purchase_date),
                        DateFormats.format(
                            cashBack.purchaseDate,
                            longDate,
                            locale,
                        ),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_cash_back_purchase_amount),
                        moneyFormatter.format(cashBack.purchaseAmountInCents.toMoney()),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_cash_back_estimated_amount),
                        moneyFormatter.format(transaction.amount.toMoney()),
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_detail_status),
                        when (transaction.status) {
                            // A COMPLETED cashback shows the "deposited" string; any other status
                            // shows its display text from the JSON value.
                            SavingsTransactionStatus.COMPLETED -> {
                                context.getString(
                                    R.string.savings_transaction_deposited,
                                )
                            }
                            else -> DisplayText.fromJsonValue(transaction.status.jsonValue)
                        },
                        when (transaction.status) {
                            // The color follows the same test: success for COMPLETED, warning for
                            // every other status.
                            SavingsTransactionStatus.COMPLETED -> {
                                ThemeColors.resolve(
                                    context,
                                    R.attr.color_success_dark,
                                )
                            }
                            else -> ThemeColors.resolve(context, R.attr.color_warning_dark)
                        },
                    ),
                    createCell(
                        resources.getString(R.string.savings_transaction_cash_back_date_deposited),
                        transaction.postedAt?.let {
                            // Unlike the other branches, the date row is always present, showing
                            // "-" when postedAt is null.
                            DateFormats.format(
                                it,
                                longDate,
                                locale,
                            )
                        } ?: "-",
                    ),
                )

                // Disclosure text whose "Terms" part opens the cash back terms
                val termsSpans = ClickableSpans.create(context) {
                    // Runs only when the user taps the terms span, not while this text is being
                    // built.
                    presenter.onTermsClicked()
                }
                // Fills the template argument keyed "Terms" in the disclosure string with the
                // terms text, which carries the clickable spans.
                TemplateFormatter.format(
                    context.getString(
                        R.string.savings_transaction_cash_back_disclosure,
                    ),
                    TemplateArg(
                        "Terms",
                        context.getString(R.string.savings_transaction_cash_back_terms),
                        termsSpans,
                    ),
                ).also { termsText ->
                    binding.disclosureText.let {
                        it.text = termsText
                        // A movement method is what routes taps on the text to its clickable
                        // spans; without it, the terms span would not react.
                        it.movementMethod = ColorSpanMovement()
                        it.linksClickable = true
                    }
                }
                // Only this branch changes the disclosure's visibility; for all other types it
                // keeps whatever the layout or an earlier state set.
                binding.disclosureText.visibility = View.VISIBLE
            }
            // Shows only a title and no rows, because emptyList leaves the container empty after
            // removeAllViews.
            SavingsTransactionType.UNKNOWN -> {
                title = resources.getString(R.string.savings_transaction_unknown)
                cells = emptyList()
            }
        }.exhaustive

        // The title chosen in the branch goes to the navigation bar.
        binding.navBar.setNavTitle(title)

        // Clearing first keeps rows from piling up, since this method runs again on every
        // re-attach.
        binding.cellContainer.removeAllViews()
        // Example: a DEPOSIT with null postedAt yields six entries, one of them null, so five
        // cells are added in list order.
        cells.filterNotNull().forEach {
            binding.cellContainer.addView(it)
        }
    }

    /**
     * The presenter is detached before the leak watch starts and before super, so it stops calling
     * back into this view.
     */
    override fun onDetachedFromWindow() {
        presenter.detach()
        // Asks the watcher to expect this view to be garbage-collected soon; "Page" is the name
        // that shows in any report if it is retained.
        refWatcher.watch(this, "Page")
        super.onDetachedFromWindow()
    }
}
