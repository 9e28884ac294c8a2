/*
 * Property delegate that keeps a table cell's bottom divider in step with a DividerStyle value.
 * Each assignment runs afterChange, which sets the divider's margins and visibility. The default
 * value given at construction does not trigger it, so the divider looks as the layout defines it
 * until a different style is set.
 */
package app.carousel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources4.Dimens
import com.eldarix.ui.widget.TableCellView
import com.eldarix.ui.widget.TableCellView.DividerStyle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TableCellMarginProperty(
    defaultValue: DividerStyle,
    val tableCell: TableCellView
) : ObservableProperty<DividerStyle>(defaultValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: DividerStyle,
        newValue: DividerStyle
    ) {
        // Assigning the same style again does nothing.
        if (oldValue != newValue) {
            when (newValue) {

                DividerStyle.DIVIDER_MARGIN_LEFT -> {
                    val imageParams =
                        tableCell.binding.tableCellBottomDivider.layoutParams as ConstraintLayout.LayoutParams
                    // A copy of the current params is changed and set back, which keeps the
                    // existing constraints and makes the view apply the new margin. Only the left
                    // margin is set, to the screen_horizontal_margin size.
                    val newParams = ConstraintLayout.LayoutParams(imageParams).apply {
                        setMargins(
                            tableCell.resources.getDimensionPixelSize(Dimens.screen_horizontal_margin),
                            0,
                            0,
                            0
                        )
                    }
                    tableCell.binding.tableCellBottomDivider.layoutParams = newParams
                    tableCell.binding.tableCellBottomDivider.visibility = View.VISIBLE
                }
                DividerStyle.DIVIDER_FULL -> {
                    val imageParams =
                        tableCell.binding.tableCellBottomDivider.layoutParams as ConstraintLayout.LayoutParams
                    val newParams = ConstraintLayout.LayoutParams(imageParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                    tableCell.binding.tableCellBottomDivider.layoutParams = newParams
                    tableCell.binding.tableCellBottomDivider.visibility = View.VISIBLE
                }
                DividerStyle.DIVIDER_GONE -> {
                    // INVISIBLE rather than GONE, so the divider still takes up its space in the
                    // layout; its margins stay as last set.
                    tableCell.binding.tableCellBottomDivider.visibility = View.INVISIBLE
                }
            }
        }
    }
}
