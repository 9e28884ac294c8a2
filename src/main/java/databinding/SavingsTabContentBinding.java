/*
 * Wraps an inflated savings tab content layout, whose root is a LinearLayout, and exposes its
 * header TextView as a field that is non-null once built. Both inflate methods build the view tree
 * and pass its root to bind. bind finds the header by id and either returns a binding or throws an
 * exception naming the missing id. The private constructor is reached only through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/savings_tab_content.xml. */
public final class SavingsTabContentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView header;

  private SavingsTabContentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsTabContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without attaching the root. Attaching, if requested, happens on the next lines, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.savings_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsTabContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path, while id
    // still holds the resource id being looked up.
    missingId: {
      id = R.id.header;
      android.widget.TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new SavingsTabContentBinding((android.widget.LinearLayout) rootView, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
