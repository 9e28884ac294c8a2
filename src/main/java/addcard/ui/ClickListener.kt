package addcard.ui

import android.view.View
import com.eldarix.dialogutils.DialogView
import com.eldarix.dialogutils.DialogOptions
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.ui.widget.TableCellView

/**
 * Shared click listener: kind 0 selects an [Instrument] on a [PaymentSelectionLayout];
 * any other kind runs a dialog button's action and dismisses the dialog if the button asks for it.
 */
class ClickListener(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    /**
     * kind decides what target and argument must be; any other types throw ClassCastException.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val cell = view as TableCellView
                val page = target as PaymentSelectionLayout
                // The cell is recorded before the presenter callback runs.
                page.selectedCell = cell
                page.presenter.selectInstrument(argument as Instrument)
            }
            else -> {
                val button = target as DialogOptions.DialogOption
                val dialogView = argument as DialogView
                // A null view throws before the button's listener runs. Dismissal follows the
                // listener only when the button asks for it.
                button.dialogOptionClickListener.onOptionClick(dialogView.dialog, view!!)
                if (button.dismissOnClick) {
                    dialogView.dialog.dismiss()
                }
            }
        }
    }
}
