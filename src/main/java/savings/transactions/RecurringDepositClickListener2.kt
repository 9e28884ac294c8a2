/*
 * Opens the details screen of one recurring deposit when its cell is tapped. It appends the screen
 * through the holder's navigation host and uses the cell's context rather than the clicked view.
 */
package savings.transactions

import android.view.View
import com.eldarix.savings.api.network.models.SavingsRecurringDeposit
import com.eldarix.ui.widget.TableCellView
import navigation3.NavigationMode

internal class RecurringDepositClickListener2(
  private val holder: RecurringDepositAdapter.RecurringDepositViewHolder,
  private val cellView: TableCellView,
  private val deposit: SavingsRecurringDeposit,
) : View.OnClickListener {
  override fun onClick(view: View) {
    fun showDepositDetail() {
      holder.flowNavigation.replaceWithScreen(cellView.context, holder.savingsPathProvider.recurringDepositDetails(deposit), NavigationMode.APPEND)
    }
    showDepositDetail()
  }
}
