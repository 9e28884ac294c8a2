/*
 * Binds four TableCellView children of any root: bind finds cellOne through cellFour with find and
 * the constructor stores them in that order.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;

import com.eldarix.ui.widget.TableCellView;

public final class TableCellGroupBindings {
  public final TableCellView cellOne;
  public final TableCellView cellTwo;
  public final TableCellView cellThree;
  public final TableCellView cellFour;
  /**
   * All four parameters share one type, so a reordered argument compiles and binds the wrong cell.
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

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static TableCellGroupBindings bind(View rootView) {
    // The root is not cast, so any View root is accepted; with several ids absent, the earliest in
    // cellOne-to-cellFour order is reported.
    return new TableCellGroupBindings(
        rootView,
        find(rootView, R.id.cellOne),
        find(rootView, R.id.cellTwo),
        find(rootView, R.id.cellThree),
        find(rootView, R.id.cellFour));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
