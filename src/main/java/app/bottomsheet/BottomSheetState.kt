/*
 * Holds the shared state of one bottom sheet: its layout, inflated with no parent, the page its
 * click listeners act on, a title, and each table cell paired with its option; cancelable is fixed
 * at true.
 */
package app.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import app.auth.flow.VerifyPhoneHolder
import com.eldarix.ui.widget.TableCellView
import ui.bindings.BottomSheetBinding

public class BottomSheetState constructor(public val context: Context) {

  public val binding: BottomSheetBinding = BottomSheetBinding.bind(
      LayoutInflater.from(context).inflate(R.layout.bottom_sheet_layout, null, false)
  )

  public var page: VerifyPhoneHolder? = null

  public var title: String? = null

  public val options: ArrayList<Pair<TableCellView, IconOption>> = arrayListOf()

  public val cancelable: Boolean = true
}
