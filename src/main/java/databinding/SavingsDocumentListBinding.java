/*
 * Wraps an inflated savings_document_list layout, whose root is a LinearLayout, and holds a
 * reference to its one required descendant, savingsBasicListInclude. The inflate overloads create
 * the view tree and hand it to bind, which looks the child up and builds the holder, so every path
 * to an instance passes through bind's check.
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

/** View binding of layout/savings_document_list.xml. */
public final class SavingsDocumentListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View savingsBasicListInclude;

  private SavingsDocumentListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View savingsBasicListInclude) {
    this.rootView = rootView;
    this.savingsBasicListInclude = savingsBasicListInclude;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters while still
    // returning the layout's own root, which bind needs; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.savings_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsDocumentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.savingsBasicListInclude;
      android.view.View savingsBasicListInclude = ViewBindings.findChildViewById(rootView, id);
      if (savingsBasicListInclude == null) {
        break missingId;
      }

      return new SavingsDocumentListBinding((android.widget.LinearLayout) rootView, savingsBasicListInclude);
    }
    // Reached only through the break above, so the message always names savingsBasicListInclude.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
