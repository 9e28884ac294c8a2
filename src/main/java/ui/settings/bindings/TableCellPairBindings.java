/*
 * Binds two TableCellView children of any root view: bind finds cellOne and cellTwo and the
 * constructor stores them.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;

import com.eldarix.ui.widget.TableCellView;

public final class TableCellPairBindings {
  public final TableCellView cellOne;
  public final TableCellView cellTwo;
  public TableCellPairBindings(
      View rootView,
      TableCellView cellOne,
      TableCellView cellTwo) {
    this.cellOne = cellOne;
    this.cellTwo = cellTwo;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static TableCellPairBindings bind(View rootView) {
    // No root cast happens here; cellOne is looked up first, so it is reported when both are
    // absent.
    return new TableCellPairBindings(
        rootView,
        find(rootView, R.id.cellOne),
        find(rootView, R.id.cellTwo));
  }

  /**
   * A found view that is not a TableCellView throws ClassCastException in bind.
   */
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
