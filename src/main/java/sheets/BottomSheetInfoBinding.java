/*
 * Binds the info bottom sheet layout. inflate builds the views and passes the root to bind, which
 * finds the child with id parent and throws a NullPointerException naming that id when it is
 * missing.
 */
package sheets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/bottom_sheet_info.xml. */
public final class BottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * The child view with id parent, not the ViewGroup given to inflate; the two only share a name.
   */
  @NonNull
  public final android.view.View parent;

  private BottomSheetInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View parent) {
    this.rootView = rootView;
    this.parent = parent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoBinding bind(@NonNull View rootView) {
    // Keeps the id searched for, so the message below can name it after a failed lookup.
    int id;
    missingId: {
      id = R.id.parent;
      android.view.View parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      return new BottomSheetInfoBinding((android.widget.LinearLayout) rootView, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
