/*
 * Binds the downpayment_page layout's root LinearLayout to a Button and two TextViews. inflate
 * builds the tree and hands its root to bind, which checks continueButton, title and message in
 * that order and throws a NullPointerException naming the first missing one. A returned binding
 * therefore holds three non-null views.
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

/** View binding of layout/downpayment_page.xml. */
public final class DownpaymentPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button continueButton;

  /**
   * title and message are generic ids; the lookup takes the first matching view found beneath the
   * root, so a nested view reusing either id could be bound instead.
   */
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView message;

  private DownpaymentPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button continueButton, @NonNull android.widget.TextView title, @NonNull android.widget.TextView message) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.title = title;
    this.message = message;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownpaymentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownpaymentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false means bind is handed this layout's own root; the manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.downpayment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownpaymentPageBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below reports the id that was not found.
    int id;
    missingId: {
      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.message;
      android.widget.TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new DownpaymentPageBinding((android.widget.LinearLayout) rootView, continueButton, title, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
