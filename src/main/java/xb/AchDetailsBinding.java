/*
 * Binds R.layout.ach_details to three required children under a LinearLayout root: a title, a
 * routing number text and an autopay info message. The inflate overloads and bind form one path.
 * inflate produces the tree, and bind checks each id in turn, then either builds the binding or
 * throws naming the first absent child.
 */
package xb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/ach_details.xml. */
public final class AchDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView routingNumber;

  @NonNull
  public final com.eldarix.ui.widget.InfoMessageTextView autopay;

  private AchDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView routingNumber, @NonNull com.eldarix.ui.widget.InfoMessageTextView autopay) {
    this.rootView = rootView;
    this.title = title;
    this.routingNumber = routingNumber;
    this.autopay = autopay;
  }

  /**
   * Returns the root narrowed to LinearLayout, which bind's cast already ensured.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent.
    // That root is what bind receives.
    View root = inflater.inflate(R.layout.ach_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.routingNumber;
      android.widget.TextView routingNumber = ViewBindings.findChildViewById(rootView, id);
      if (routingNumber == null) {
        break missingId;
      }

      // The autopay lookup runs last, so an error naming autopay means title and routingNumber
      // were both found.
      id = R.id.autopay;
      com.eldarix.ui.widget.InfoMessageTextView autopay = ViewBindings.findChildViewById(rootView, id);
      if (autopay == null) {
        break missingId;
      }

      return new AchDetailsBinding((android.widget.LinearLayout) rootView, title, routingNumber, autopay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
