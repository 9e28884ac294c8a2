/*
 * RecyclerView adapter that shows a flat list of savings documents as table cells, one per
 * document, each with a disclosure icon and a click listener that passes its document to the page
 * callbacks. The state is always NotGrouped, so every row reports the ITEM view type. As a result,
 * onCreateViewHolder always builds a CellViewHolder, which the cast in onBindViewHolder relies on.
 */
package app.savings.documents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.network.status.SectionedListIndex
import app.resources4.ResourceIds
import app.savings.binding.TransactionItemHeaderBinding
import com.eldarix.savings.api.network.models.SavingsDocument
import com.eldarix.savings.implementation.documents.SavingsDocumentListPage
import com.eldarix.ui.widget.TableCellView
import java.util.Locale

internal class DocumentListAdapter(
  documents: List<SavingsDocument>,
  val locale: Locale,
  val callbacks: SavingsDocumentListPage
) : RecyclerView.Adapter<ViewHolder>() {

  private sealed class ListState {
    class YearGrouped : ListState()
    data class NotGrouped(val simpleList: List<SavingsDocument>) : ListState()
  }

  // The adapter is only ever built with a NotGrouped state.
  private val state: ListState = ListState.NotGrouped(documents)

  override fun getItemViewType(position: Int): Int {
    return when (val state = this.state) {
      is ListState.YearGrouped -> throw NullPointerException()
      is ListState.NotGrouped -> SectionedListIndex.RowType.ITEM.ordinal
    }
  }

  override fun getItemCount(): Int {
    when (val state = this.state) {
      is ListState.YearGrouped -> throw NullPointerException()
      is ListState.NotGrouped -> return state.simpleList.size
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // viewType is the RowType ordinal returned by getItemViewType; only HEADER gets the header
    // binding, and every other type gets a plain TableCellView.
    return when (SectionedListIndex.RowType.entries[viewType]) {
      SectionedListIndex.RowType.HEADER -> {
        BindingViewHolder(TransactionItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))
      }

      else -> CellViewHolder(TableCellView(parent.context))
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    when (val state = this.state) {
      is ListState.YearGrouped -> {
        if (holder is CellViewHolder || holder is BindingViewHolder) {
          throw NullPointerException()
        }
      }
      is ListState.NotGrouped -> {
        val data = state.simpleList[position]
        // Only the final row gets a full-width divider; with 3 documents, position 2 does, while
        // positions 0 and 1 get the cell's default style back.
        val isLastRowForSection = position == state.simpleList.size - 1
        with(holder as CellViewHolder) {
          view.apply {
            setTitle(data.displayTitle)
            setRightIconTint(ResourceIds.icon_disclosure_right, ResourceIds.icon_content_neutral_theme)
            setRightIconVisible(true)
            setOnClickListener(DocumentClickListener(callbacks, data))
            if (isLastRowForSection) {
              bottomDividerStyle = TableCellView.DividerStyle.DIVIDER_FULL
            } else {
              bottomDividerStyle = defaultDividerStyle
            }
          }
        }
      }
    }

  }

  internal class CellViewHolder(val view: TableCellView) : ViewHolder(view) {
    /**
     * The style is captured when the holder is created, before any binding changes it, so a
     * recycled holder that was once the last row can be reset to its original style.
     */
    val defaultDividerStyle = view.bottomDividerStyle
  }

  internal class BindingViewHolder(val binding: TransactionItemHeaderBinding) : ViewHolder(binding.rootView)
}
