/*
 * Binds the verify_user_passcode_page layout, a LinearLayout root holding a FrameLayout with id
 * passcodeLayout and a TextView with id title. The inflate overloads pass the inflated root to
 * bind. bind requires both views and throws a NullPointerException naming the first one it cannot
 * find.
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

/** View binding of layout/verify_user_passcode_page.xml. */
public final class VerifyUserPasscodePageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout passcodeLayout;

  @NonNull
  public final android.widget.TextView title;

  private VerifyUserPasscodePageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout passcodeLayout, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.passcodeLayout = passcodeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyUserPasscodePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyUserPasscodePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.verify_user_passcode_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyUserPasscodePageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return; id keeps the id that failed.
    missingId: {
      id = R.id.passcodeLayout;
      android.widget.FrameLayout passcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this cast throws ClassCastException.
      return new VerifyUserPasscodePageBinding((android.widget.LinearLayout) rootView, passcodeLayout, title);
    }
    // Example: with both views absent the message names passcodeLayout, since it is looked up
    // before title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
