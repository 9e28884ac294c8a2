/*
 * RecyclerView adapter that lists VCN transactions in sections. Processed ones are grouped by date
 * under a header showing that date, and unprocessed ones share a pending header with a count. A
 * SectionedListIndex maps each adapter position to a header or a transaction and supplies the row
 * count, row type, item and header key. Transaction rows are TableCellViews whose text is rendered
 * by the CopyRenderer and coloured by processed state and type. Each row's bottom divider depends
 * on where it sits in its section.
 */
package app.loans.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.capture.ContextUtils
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.copy.render.CopyRenderer
import app.databinding.ItemHeaderBinding
import app.databinding.TransactionItemViewBinding
import app.loans.ui3.StringResIds
import app.network.status.SectionedListIndex
import app.network.status.SectionedListIndex.RowType.HEADER
import app.resources4.ResourceIds
import app.resources8.LayoutIds
import com.eldarix.loans.network.purchaseManagement.VCNTransaction
import com.eldarix.loans.network.purchaseManagement.VCNTransactionType
import com.eldarix.ui.widget.TableCellView

class VcnTransactionAdapter(
  transactions: List<VCNTransaction>,
  private val affirmCopyParser: CopyRenderer
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * The input is reversed before grouping, and groupBy keeps keys in first-seen order with every
   * unprocessed transaction under the null key. For example, [p1(d1), u1, p2(d1)] reverses to [p2,
   * u1, p1] and groups into d1 -> [p2, p1], then null -> [u1].
   */
  private val groupedTransactions = SectionedListIndex(
    transactions.reversed()
      .groupBy { if (it.processed) it.date else null }
  )

  override fun getItemCount(): Int = groupedTransactions.getSize()

  /**
   * The RowType ordinal is the view type, and onCreateViewHolder maps it back through entries, so
   * the two must use the same enum order.
   */
  override fun getItemViewType(position: Int): Int {
    return groupedTransactions.getTypeAt(position).ordinal
  }

  /**
   * Headers inflate the item header layout. Every other row type gets a TableCellView that wraps
   * the transaction item layout and shares this adapter's renderer.
   */
  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder = when (SectionedListIndex.RowType.entries[viewType]) {
    HEADER -> PendingHeaderHolder(
      ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
    else -> TransactionHolder(
      affirmCopyParser,
      TableCellView(parent.context, innerLayout = LayoutIds.transaction_item_view)
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is TransactionHolder) {
      // A null item at a transaction position throws here.
      val item = groupedTransactions.getItemAt(position)!!
      // last is true only for the final position, and lastInSection is true when the next row is a
      // header. For rows [header, t, t, header, t], position 2 is lastInSection and position 4 is
      // last.
      val last = position == groupedTransactions.getSize() - 1
      val lastInSection = position < groupedTransactions.getSize() - 1 &&
        groupedTransactions.getTypeAt(position + 1) == HEADER

      // Binds the cell's inner transaction layout to get typed access to its event and amount text
      // views.
      with(TransactionItemViewBinding.bind(holder.view.innerView!!)) {
        val amount = transactionAmount

        transactionEvent.let { verb ->
          val verbColorForeground: Int
          val amountColor: Int

          // Processed rows use a gray90 verb, with a gray90 amount for captures and green60 for
          // other types. Pending rows use gray40 for both the verb and the amount.
          if (item.processed) {
            verbColorForeground = ResourceIds.gray90
            amountColor = when (item.type) {
              VCNTransactionType.CAPTURE -> ResourceIds.gray90
              else -> ResourceIds.green60
            }
          } else {
            verbColorForeground = ResourceIds.gray40
            amountColor = verbColorForeground
          }

          with(holder.itemView as TableCellView) {
            verb.setTextColor(ContextUtils.getThemeColor(verbColorForeground, context))
            amount.setTextColor(ContextUtils.getThemeColor(amountColor, context))
          }

          // Renders the heading and amount copy into the two views with the holder's shared
          // renderer, after their colours are set.
          holder.affirmCopyParser.renderTo(
            verb,
            item.heading
          )
          holder.affirmCopyParser.renderTo(
            amount,
            item.amount
          )
        }

        with(holder.itemView as TableCellView) {
          // The final row gets a full divider and a row before a header gets none. Every other row
          // gets the cell's original style.
          when {
            last -> bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_FULL
            lastInSection -> bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_GONE
            else -> bottomDividerStyle = holder.defaultDividerStyle
          }
        }
      }
    } else if (holder is PendingHeaderHolder) {
      // The key is the group key: the date for processed transactions, or null for the pending
      // group.
      val key = groupedTransactions.getHeaderKey(position)
      // sectionItems uses the same key, and its size fills the pending_count placeholder, so three
      // pending transactions put 3 into the header text.
      val itemsInSection = groupedTransactions.sectionItems[key]!!.size
      with(holder.binding) {
        // A null key marks the pending section, which uses the pending string resource; dated
        // sections show the key itself.
        if (key == null) {
          transactionItemHeaderLeft.text = holder.itemView.context.getString(StringResIds.pending_header)
            .buildReplacedSpannable(
              StyleStringReplacement<Any>("pending_count", itemsInSection.toString(), null)
            )
        } else {
          transactionItemHeaderLeft.text = key
        }
      }
    }
  }

  /**
   * Holder for section header rows that keeps the inflated header binding for onBindViewHolder.
   */
  class PendingHeaderHolder(
    val binding: ItemHeaderBinding
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * Holder for transaction rows that keeps the cell view and renderer so binding can style and
   * render the row.
   */
  class TransactionHolder(
    val affirmCopyParser: CopyRenderer,
    val view: TableCellView
  ) : RecyclerView.ViewHolder(view) {
    /**
     * Recorded at construction, so a recycled cell that was given the full or gone divider can get
     * its original style back when it becomes an ordinary row.
     */
    val defaultDividerStyle = view.bottomDividerStyle
  }
}
