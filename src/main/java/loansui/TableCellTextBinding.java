/*
 * Holds typed references to the table_cell_text layout's LinearLayout root and its value and title
 * TextViews. inflate builds the views from the layout and hands the root to bind, which finds both
 * text views by id and throws NullPointerException naming the one absent; the private constructor
 * is reached only from there.
 */
package loansui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/table_cell_text.xml. */
public final class TableCellTextBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView value;

  @NonNull
  public final android.widget.TextView title;

  private TableCellTextBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView value, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.value = value;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableCellTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableCellTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached by the inflater; addView below does that when attachToParent is
    // set.
    View root = inflater.inflate(R.layout.table_cell_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableCellTextBinding bind(@NonNull View rootView) {
    int id;
    // value is looked up before title, so when both are missing the message names value.
    missingId: {
      id = R.id.value;
      android.widget.TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TableCellTextBinding((android.widget.LinearLayout) rootView, value, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
