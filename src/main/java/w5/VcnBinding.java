/*
 * Gives typed access to four TextViews of the vcn layout under a LinearLayout root: number, cvv,
 * expiration and expirationLabel. bind looks them up in that order and returns a binding only when
 * all four exist. Every path through inflate ends in the same bind call, and a missing view makes
 * it throw with that view's resource name.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/vcn.xml. */
public final class VcnBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final android.widget.TextView cvv;

  @NonNull
  public final android.widget.TextView expiration;

  @NonNull
  public final android.widget.TextView expirationLabel;

  private VcnBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView number, @NonNull android.widget.TextView cvv, @NonNull android.widget.TextView expiration, @NonNull android.widget.TextView expirationLabel) {
    this.rootView = rootView;
    this.number = number;
    this.cvv = cvv;
    this.expiration = expiration;
    this.expirationLabel = expirationLabel;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VcnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate with attach false returns the layout root, which is what bind has to receive.
    // addView then handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.vcn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VcnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup can break out with id set to its own value; for example, if expiration and
    // expirationLabel are both missing, only expiration is named.
    missingId: {
      id = R.id.number;
      android.widget.TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.cvv;
      android.widget.TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expiration;
      android.widget.TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.expirationLabel;
      android.widget.TextView expirationLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationLabel == null) {
        break missingId;
      }

      // The root cast is the last step, after all four views are found.
      return new VcnBinding((android.widget.LinearLayout) rootView, number, cvv, expiration, expirationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
