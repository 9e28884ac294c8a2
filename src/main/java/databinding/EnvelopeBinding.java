/*
 * Gives typed access to the views of the envelope layout: inflate builds the tree and passes its
 * root to bind, which looks up envelopeView and then placeholderView below that root. Instances
 * come only from bind, so both fields are always set. A missing ID throws a NullPointerException
 * that names it.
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

/** View binding of layout/envelope.xml. */
public final class EnvelopeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.pf_android_sdk.views.MultiplatformContainerView envelopeView;

  @NonNull
  public final android.widget.FrameLayout placeholderView;

  /**
   * Private, so bind is the only caller, and it calls this only after each view has been found.
   */
  private EnvelopeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.pf_android_sdk.views.MultiplatformContainerView envelopeView, @NonNull android.widget.FrameLayout placeholderView) {
    this.rootView = rootView;
    this.envelopeView = envelopeView;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvelopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets it supply layout parameters, while false leaves attaching to the step
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.envelope, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvelopeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID it searched for, so the
    // error names the first missing view in lookup order.
    missingId: {
      id = R.id.envelopeView;
      com.eldarix.pf_android_sdk.views.MultiplatformContainerView envelopeView = ViewBindings.findChildViewById(rootView, id);
      if (envelopeView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      android.widget.FrameLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root itself is not a LinearLayout.
      return new EnvelopeBinding((android.widget.LinearLayout) rootView, envelopeView, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
