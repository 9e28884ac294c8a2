/*
 * Restyles a TableCellView's bottom divider whenever its divider style property changes, acting as
 * that property's delegate: the margin-left and full styles rewrite the divider's left margin and
 * show it, and the gone style hides it.
 */
package com.eldarix.ui.widget

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BottomDividerStyleObserver(
        initialValue: TableCellView.DividerStyle,
        private val view: TableCellView)
    : ObservableProperty<TableCellView.DividerStyle>(initialValue)
{
    override fun afterChange(
            property: KProperty<*>,
            oldValue: TableCellView.DividerStyle,
            newValue: TableCellView.DividerStyle)
    {
        // Assigning an equal style is a no-op, so the constructor's initial value is never applied
        // here; the divider looks as inflated until a different style is set.
        if (oldValue != newValue)
        {
            view.let { table ->
                when (newValue) {
                    TableCellView.DividerStyle.DIVIDER_MARGIN_LEFT -> {
                        // Params are copied into a new object, which keeps the existing
                        // constraints, and then reassigned so the view lays out again with the new
                        // margin.
                        val backgroundParams = table.binding.tableCellBottomDivider.layoutParams as ConstraintLayout.LayoutParams
                        table.binding.tableCellBottomDivider.layoutParams =
                                ConstraintLayout.LayoutParams(backgroundParams).apply {
                            setMargins(table.resources.getDimensionPixelSize(R.dimen.screen_horizontal_margin), 0, 0, 0)
                        }
                        table.binding.tableCellBottomDivider.visibility = View.VISIBLE
                    }
                    TableCellView.DividerStyle.DIVIDER_FULL -> {
                        val backgroundParams = table.binding.tableCellBottomDivider.layoutParams as ConstraintLayout.LayoutParams
                        table.binding.tableCellBottomDivider.layoutParams =
                                ConstraintLayout.LayoutParams(backgroundParams).apply {
                            setMargins(0, 0, 0, 0)
                        }
                        table.binding.tableCellBottomDivider.visibility = View.VISIBLE
                    }
                    TableCellView.DividerStyle.DIVIDER_GONE -> {
                        // INVISIBLE keeps the divider's space in the layout; the next visible
                        // style sets VISIBLE again.
                        table.binding.tableCellBottomDivider.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
