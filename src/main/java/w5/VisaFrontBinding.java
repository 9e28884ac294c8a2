/*
 * Holds typed references to five required views of R.layout.visa_front under a LinearLayout root.
 * A caller either inflates through one of the two inflate overloads or passes an existing tree to
 * bind. Both routes end in bind, which checks the children in declaration order and never builds a
 * half-filled binding.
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

/** View binding of layout/visa_front.xml. */
public final class VisaFrontBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View flipTrigger;

  @NonNull
  public final android.widget.TextView number;

  @NonNull
  public final android.widget.TextView cvv;

  @NonNull
  public final android.widget.TextView expiration;

  @NonNull
  public final android.widget.TextView expirationLabel;

  /**
   * Private, so instances exist only through bind; each field is final and set once here.
   */
  private VisaFrontBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View flipTrigger, @NonNull android.widget.TextView number, @NonNull android.widget.TextView cvv, @NonNull android.widget.TextView expiration, @NonNull android.widget.TextView expirationLabel) {
    this.rootView = rootView;
    this.flipTrigger = flipTrigger;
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
  public static VisaFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaFrontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.visa_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaFrontBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so the code after the block can report which
    // one was absent. For example, if only cvv is missing, flipTrigger and number are found first
    // and the message names cvv.
    missingId: {
      id = R.id.flipTrigger;
      android.view.View flipTrigger = ViewBindings.findChildViewById(rootView, id);
      if (flipTrigger == null) {
        break missingId;
      }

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

      return new VisaFrontBinding((android.widget.LinearLayout) rootView, flipTrigger, number, cvv, expiration, expirationLabel);
    }
    // getResourceName gives the full resource name of that id, and the failure is raised as a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
