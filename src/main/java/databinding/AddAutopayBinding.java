/*
 * Binds the autopay layout, exposing its LinearLayout root and one disclosure text view. inflate
 * creates the tree and calls bind. bind either finds the text view and returns the binding, or
 * throws a NullPointerException naming the missing id.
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

/** View binding of layout/add_autopay.xml. */
public final class AddAutopayBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView autopayDisclosure;

  /**
   * Private. Built only by bind once the disclosure view has been found.
   */
  private AddAutopayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView autopayDisclosure) {
    this.rootView = rootView;
    this.autopayDisclosure = autopayDisclosure;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps inflate returning the layout root. When attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.add_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAutopayBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sits inside the label. If it fails, the break leads to the exception with
    // id still set.
    missingId: {
      id = R.id.autopayDisclosure;
      android.widget.TextView autopayDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (autopayDisclosure == null) {
        break missingId;
      }

      return new AddAutopayBinding((android.widget.LinearLayout) rootView, autopayDisclosure);
    }
    // id can only be R.id.autopayDisclosure here, so the message ends with its name in
    // package:id/autopayDisclosure form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
