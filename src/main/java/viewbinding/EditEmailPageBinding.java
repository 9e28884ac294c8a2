/*
 * Wraps the edit email page layout: inflate builds the view tree from the layout and passes it to
 * bind, which finds the single EditText and returns an object holding it next to the LinearLayout
 * root. All lookups happen in bind, so a layout without that id fails there with a
 * NullPointerException rather than later, when the field is used.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/edit_email_page.xml. */
public final class EditEmailPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText editEmailPageInclude;

  /**
   * Private, so an instance comes only from bind, and only after the EditText has been found.
   */
  private EditEmailPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.EditText editEmailPageInclude) {
    this.rootView = rootView;
    this.editEmailPageInclude = editEmailPageInclude;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEmailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies the root's layout params;
   * the root is then added by hand, which means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static EditEmailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_email_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditEmailPageBinding bind(@NonNull View rootView) {
    int id;
    // break missingId leaves the block with id still set to the view that was not found, skips the
    // return and reaches the throw below, whose message gives that id's resource name.
    missingId: {
      id = R.id.editEmailPageInclude;
      android.widget.EditText editEmailPageInclude = ViewBindings.findChildViewById(rootView, id);
      if (editEmailPageInclude == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // lookup has already succeeded.
      return new EditEmailPageBinding((android.widget.LinearLayout) rootView, editEmailPageInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
