package ui.settings.bindings;

import com.eldarix.central.R;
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

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static TableCellBindings bind(View rootView) {
    return new TableCellBindings(
        rootView,
        find(rootView, R.id.cell));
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
