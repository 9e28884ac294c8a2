package ui.settings.bindings;

import android.view.View;

import com.eldarix.ui.widget.TableCellView;

public final class TableCellPairBindings {
  public final TableCellView cellOne;
  public final TableCellView cellTwo;
  /**
   * Both cells share a type; the first argument becomes cellOne, the second cellTwo.
   */
  public TableCellPairBindings(
      View rootView,
      TableCellView cellOne,
      TableCellView cellTwo) {
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
  }

}
