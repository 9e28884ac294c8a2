/*
 * Shows each recurring deposit as a table cell with a title, the schedule description and the
 * formatted amount, and opens that deposit's details when the cell is tapped. onCreateViewHolder
 * builds a bare TableCellView whose holder carries the formatter, navigation host, path factory
 * and locale. onBindViewHolder fills the cell from the deposit at that position and picks its
 * bottom divider.
 */
package savings.transactions

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.money.MoneyFormatter2
import app.money.toMoney
import app.savings.StringResources
import app.savings.instruments.SavingsPathFactory
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import com.eldarix.ui.widget.TableCellView
import java.util.Locale
import navigation3.NavigationHost
import org.joda.money.CurrencyUnit
import org.joda.money.Money

internal class RecurringDepositAdapter(
  val recurringDeposits: List<SavingsRecurringDeposit>,
  val moneyFormatter: MoneyFormatter2,
  val flowNavigation: NavigationHost,
  val savingsPathProvider: SavingsPathFactory,
  val locale: Locale,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemCount(): Int = recurringDeposits.size

  override fun onBindViewHolder(
    viewHolder: RecyclerView.ViewHolder,
    position: Int,
  ) {
    val recurringDeposits: List<SavingsRecurringDeposit> = recurringDeposits
    val deposit: SavingsRecurringDeposit = recurringDeposits[position]
    val holder: RecurringDepositViewHolder = viewHolder as RecurringDepositViewHolder
    // With three deposits, only position 2 counts as last.
    val isLastItem: Boolean = position == recurringDeposits.size - 1
    val cellView: TableCellView = holder.itemView as TableCellView
    fun setupView(view: TableCellView) {
      view.setTitle(view.context.getString(StringResources.savings_recurring_transaction_list_row_title))
      view.setSubtitle(deposit.schedule.description)
      // The currency comes from the holder's locale, not from the deposit, so every amount is
      // shown in the locale's currency.
      val unit: CurrencyUnit = CurrencyUnit.of(holder.locale)
      val amount: Money = unit.toMoney(deposit.amount)
      view.setRightText(holder.moneyFormatter.format(amount))
      // A new listener is set on every bind, so a recycled cell opens the deposit it now shows
      // rather than the one it showed before.
      view.setOnClickListener(RecurringDepositClickListener2(holder, view, deposit))
    }

    fun setupDivider(view: TableCellView) {
      view.bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_FULL
    }

    setupView(cellView)
    if (isLastItem) {
      setupDivider(cellView)
    } else {
      // Non-last rows restore the divider the cell had when it was created, undoing a full divider
      // left from an earlier bind as the last item.
      cellView.bottomDividerStyle = holder.defaultDividerStyle
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    i: Int,
  ): RecyclerView.ViewHolder {
    val context: Context = viewGroup.context
    val cellView: TableCellView = TableCellView(context)
    return RecurringDepositViewHolder(cellView, moneyFormatter, flowNavigation, savingsPathProvider, locale)
  }

  class RecurringDepositViewHolder(
    view: TableCellView,
    val moneyFormatter: MoneyFormatter2,
    val flowNavigation: NavigationHost,
    val savingsPathProvider: SavingsPathFactory,
    val locale: Locale,
  ) : RecyclerView.ViewHolder(view) {
    /**
     * Captured at construction, before any bind changes it, so it holds the cell's own default
     * style.
     */
    val defaultDividerStyle = view.bottomDividerStyle
  }
}
