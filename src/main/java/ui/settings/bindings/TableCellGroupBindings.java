package ui.settings.bindings;

import android.view.View;

import com.eldarix.ui.widget.TableCellView;

public final class TableCellGroupBindings {
  public final TableCellView cellOne;
  public final TableCellView cellTwo;
  public final TableCellView cellThree;
  public final TableCellView cellFour;
  /**
   * All four cells share a type, so argument order alone decides which becomes cellOne through
   * cellFour.
   */
  public TableCellGroupBindings(
      View rootView,
      TableCellView cellOne,
      TableCellView cellTwo,
      TableCellView cellThree,
      TableCellView cellFour) {
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
    this.cellThree = cellThree;
    this.cellFour = cellFour;
  }

}
