package ui.settings.bindings;

import android.view.View;

import com.eldarix.ui.widget.TableCellView;

public final class TableCellBindings {
  public final TableCellView cell;
  /**
   * Holds a single TableCellView; the root view is typed only as View.
   */
  public TableCellBindings(
      View rootView,
      TableCellView cell) {
    this.cell = cell;
  }

}
