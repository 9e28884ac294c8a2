/*
 * Shows savings transactions as a sectioned RecyclerView list of header rows and transaction rows.
 * The presenter fills pendingTransactions and completedTransactions and then replaces sections,
 * which is the index every row lookup reads. A view type is the ordinal of the row's
 * SectionedListIndex.RowType, and onCreateViewHolder turns it back into that type. Headers get a
 * bound header layout, and every other row gets a TableCellView filled in by
 * TransactionViewHolder.bind. Each bind resets every property it shows, so recycled views carry
 * nothing over from earlier rows.
 */
package savings.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldarix.savings.api.network.models.SavingsTransaction
import com.eldarix.savings.api.network.models.SavingsTransaction.SavingsTransactionStatus
import com.eldarix.savings.api.network.models.SavingsTransaction.SavingsTransactionType
import com.eldarix.savings.implementation.transactions.SavingsTransactionListPage
import com.eldarix.ui.widget.TableCellView
import common.R as CommonR
import app.savings.binding.TransactionItemHeaderBinding
import datetime.formatDate
import design.R as DesignR
import app.money.MoneyFormatter
import app.money.toMoney
import savings.R
import text.TextJoiner
import app.capture.getThemeColor
import app.network.status.SectionedListIndex
import java.util.Locale
import org.joda.money.CurrencyUnit

class TransactionListAdapter(
  val callbacks: SavingsTransactionListPage,
  val moneyFormatter: MoneyFormatter,
  val locale: Locale,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Grows across pages; the presenter appends only transactions not already present and reads this
   * list back when it rebuilds sections.
   */
  val pendingTransactions: ArrayList<SavingsTransaction> = ArrayList()
  val completedTransactions: ArrayList<SavingsTransaction> = ArrayList()
  /**
   * Starts empty, so the count is zero until the presenter first assigns a rebuilt index.
   */
  var sections = SectionedListIndex<Int, SavingsTransaction>(emptyMap())

  override fun getItemCount(): Int {
    return sections.getSize()
  }

  override fun getItemViewType(position: Int): Int {
    // The ordinal round-trips through RowType.entries in onCreateViewHolder, so the two must use
    // the same enum.
    return sections.getTypeAt(position).ordinal
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    if (holder is TransactionViewHolder) {
      // A position with no item leaves the holder unbound.
      val transaction = sections.getItemAt(position) ?: return
      // True when the next row is a header, meaning this row ends its section; e.g. with rows
      // [header, A, B, header, C], B gets true.
      val transactionTypeIsHeader = position < sections.getSize() - 1 && sections.getTypeAt(position + 1) === SectionedListIndex.RowType.HEADER
      val isLast = position == sections.getSize() - 1
      holder.bind(
        callbacks,
        transaction,
        transactionTypeIsHeader,
        isLast
      )
    } else if (holder is HeaderViewHolder) {
      // The header key is a string resource id, resolved against the row's context.
      val res = sections.getHeaderKey(position)
      if (res != null) {
        holder.binding.titleText.text = holder.itemView.context.resources.getString(res)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    rowType: Int
  ): RecyclerView.ViewHolder {
    when (SectionedListIndex.RowType.entries[rowType]) {
      // Only HEADER rows get the header layout; every other row type gets a table cell.
      SectionedListIndex.RowType.HEADER -> return HeaderViewHolder(
        TransactionItemHeaderBinding.inflate(
          LayoutInflater.from(
            parent.context
          ), parent
        )
      )
      else -> {
        val context = parent.context
        // The cell is built in code with fixed styling, so bind only sets content and never layout
        // sizes.
        val tableCellView = TableCellView(
          context = context,
          cellHeight = TableCellView.CellHeight.HEIGHT_LARGE,
          subRightTextColor = getThemeColor(DesignR.attr.gray40, context),
          subtitleTextAppearanceAttr = DesignR.attr.body_medium_style,
          leftIconSize = TableCellView.IconSize.SIZE_X_LARGE,
          titleTextAppearanceAttr = DesignR.attr.body_regular_style,
          subtitleColor = getThemeColor(DesignR.attr.gray40, context),
          rightTextColor = getThemeColor(DesignR.attr.gray90, context),
          rightTextAppearanceAttr = DesignR.attr.footnote_semi_bold_style,
        )
        return TransactionViewHolder(
          tableCellView, moneyFormatter, locale
        )
      }
    }
  }

  /**
   * Formats one transaction into a TableCellView; the locale picks both the currency and the date
   * format.
   */
  class TransactionViewHolder(
    view: TableCellView,
    val moneyFormatter: MoneyFormatter,
    val locale: Locale,
  ) : RecyclerView.ViewHolder(view) {
    fun bind(
      callbacks: SavingsTransactionListPage,
      transaction: SavingsTransaction,
      transactionTypeIsHeader: Boolean,
      isLast: Boolean
    ) {
      val savingsStringRes: Int
      // The currency comes from the locale's country, e.g. Locale.US gives USD, and
      // CurrencyUnit.of throws for a locale with no currency.
      val currencyUnit = CurrencyUnit.of(locale)
      val context = itemView.context
      val money = currencyUnit.toMoney(transaction.amount)
      val formattedAmount = moneyFormatter.format(money)
      val type = transaction.type
      // Card purchases and refunds show the merchant description instead of the title
      val transactionTitle = if (
        type.jsonValue == SavingsTransactionType.CARD_PURCHASE.jsonValue ||
        type.jsonValue == SavingsTransactionType.CARD_REFUND.jsonValue
      ) {
        // This can be null, in which case the title chosen below falls back to the type-based
        // label.
        transaction.externalDescription
      } else {
        transaction.title
      }
      // Membership here only chooses the debit or credit sign string; the amount colour set below
      // is the same for every row.
      val shouldShowAmountRedTransactions = java.util.EnumSet.of<SavingsTransaction.SavingsTransactionType>(
        SavingsTransaction.SavingsTransactionType.WITHDRAWAL,
        SavingsTransaction.SavingsTransactionType.DEBIT,
        SavingsTransaction.SavingsTransactionType.CRYPTO_BUY,
        SavingsTransaction.SavingsTransactionType.CARD_PURCHASE,
        SavingsTransaction.SavingsTransactionType.LOAN_PAYMENT,
        SavingsTransaction.SavingsTransactionType.CRYPTO_INTEREST
      )
      val isNegative = shouldShowAmountRedTransactions.contains(type)
      if (isNegative) {
        savingsStringRes = R.string.savings_debit_sign
      } else {
        savingsStringRes = R.string.savings_credit_sign
      }
      // The sign text and the formatted amount are joined into the right-hand text.
      val amount = TextJoiner.join(context.resources.getString(savingsStringRes), formattedAmount)
      val postedAt = transaction.postedAt
      // With no posted date, or when formatting with the long-date pattern returns null, the row
      // shows the pending text.
      val subtitle: String = if (postedAt != null) {
        postedAt.formatDate(
          context.resources.getString(CommonR.string.long_date),
          locale
        ) ?: context.resources.getString(R.string.savings_transaction_pending)
      } else {
        context.resources.getString(R.string.savings_transaction_pending)
      }
      var fallbackTransactionTitle = transaction.title
      // The when must cover every SavingsTransactionType, so a new type needs its own label here.
      if (fallbackTransactionTitle == null) {
        val fallbackTitleRes = when (type) {
          SavingsTransactionType.DEPOSIT -> R.string.savings_deposit
          SavingsTransactionType.CREDIT -> R.string.savings_transaction_detail_credit
          SavingsTransactionType.WITHDRAWAL -> R.string.savings_transaction_detail_withdrawal
          SavingsTransactionType.DEBIT -> R.string.savings_transaction_detail_debit
          SavingsTransactionType.INTEREST -> R.string.savings_transaction_type_interest
          SavingsTransactionType.REFERRALS -> R.string.savings_transaction_type_referrals
          SavingsTransactionType.CASHBACK -> R.string.savings_transaction_type_cash_back
          SavingsTransactionType.CRYPTO_BUY -> R.string.savings_transaction_type_crypto_buy
          SavingsTransactionType.CRYPTO_SELL -> R.string.savings_transaction_type_crypto_sell
          SavingsTransactionType.CRYPTO_INTEREST -> R.string.savings_transaction_type_crypto_interest
          SavingsTransactionType.UNKNOWN -> R.string.savings_transaction_unknown
          SavingsTransactionType.CARD_PURCHASE -> R.string.savings_transaction_type_card_purchase
          SavingsTransactionType.CARD_REFUND -> R.string.savings_transaction_type_card_refund
          SavingsTransactionType.LOAN_PAYMENT -> R.string.savings_transaction_type_loan_payment
          SavingsTransactionType.LOAN_REFUND -> R.string.savings_transaction_type_loan_refund
          SavingsTransactionType.DIRECT_DEPOSIT -> R.string.savings_transaction_type_direct_deposit
        }
        fallbackTransactionTitle = context.getString(fallbackTitleRes)
      }
      // For example, a card purchase with no external description shows its title, and shows the
      // type label if the title is also null.
      val titleText = transactionTitle ?: fallbackTransactionTitle
      // The raw status string is compared, so an unrecognised status never counts as pending.
      val pending =
        transaction._status == SavingsTransactionStatus.PENDING.jsonValue
      (this.itemView as TableCellView).run {
        setTitle(titleText)
        setSubtitle(subtitle)
        setRightText(amount)
        // The colour is reset on every bind because cells are recycled.
        setRightTextColor(getThemeColor(DesignR.attr.gray90, this.context))
        // A fresh listener replaces whatever the recycled cell held before.
        setOnClickListener(TransactionClickListener(callbacks, transaction))
        if (pending) {
          showSubRightText(this.context.getString(R.string.savings_transaction_list_headers_pending))
        } else {
          // The sub-right text is hidden explicitly, since a recycled cell may have shown the
          // pending label.
          binding.tableCellSubRightText.visibility = View.GONE
        }
        when {
          isLast -> bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_FULL
          transactionTypeIsHeader -> bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_GONE
          else -> bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_FULL
        }
      }
    }
  }

  class HeaderViewHolder(val binding: TransactionItemHeaderBinding) : RecyclerView.ViewHolder(
    binding.rootView
  )
}
