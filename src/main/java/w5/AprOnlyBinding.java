/*
 * Wraps the APR only layout: inflate builds the tree and bind finds five children under the
 * LinearLayout root: a FrameLayout container, a label, and three views for the declined, loading
 * and unlock cash back parts, all of which must be present at once. Those three are typed only as
 * View, so showing one state or another is left to whoever holds the binding. Lookups go in a
 * fixed order and the first missing id ends bind with a NullPointerException naming it.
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

/** View binding of layout/apr_only.xml. */
public final class AprOnlyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout aprOnlyContainer;

  @NonNull
  public final android.widget.TextView aprOnlyLabel;

  @NonNull
  public final android.view.View DeclinedBinding;

  @NonNull
  public final android.view.View LoadingBinding;

  @NonNull
  public final android.view.View UnlockCashBackBinding;

  /**
   * Private, so an instance exists only once bind has found all five views.
   */
  private AprOnlyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout aprOnlyContainer, @NonNull android.widget.TextView aprOnlyLabel, @NonNull android.view.View DeclinedBinding, @NonNull android.view.View LoadingBinding, @NonNull android.view.View UnlockCashBackBinding) {
    this.rootView = rootView;
    this.aprOnlyContainer = aprOnlyContainer;
    this.aprOnlyLabel = aprOnlyLabel;
    this.DeclinedBinding = DeclinedBinding;
    this.LoadingBinding = LoadingBinding;
    this.UnlockCashBackBinding = UnlockCashBackBinding;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AprOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only shapes the root's layout params; the root
   * is added by hand when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AprOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.apr_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AprOnlyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view; for example, if LoadingBinding is
    // absent, id is R.id.LoadingBinding, UnlockCashBackBinding is never searched, and the message
    // names LoadingBinding.
    missingId: {
      id = R.id.aprOnlyContainer;
      android.widget.FrameLayout aprOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (aprOnlyContainer == null) {
        break missingId;
      }

      id = R.id.aprOnlyLabel;
      android.widget.TextView aprOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (aprOnlyLabel == null) {
        break missingId;
      }

      // The three state views are searched from the root, not from aprOnlyContainer, so bind does
      // not check that they sit inside the container.
      id = R.id.DeclinedBinding;
      android.view.View DeclinedBinding = ViewBindings.findChildViewById(rootView, id);
      if (DeclinedBinding == null) {
        break missingId;
      }

      id = R.id.LoadingBinding;
      android.view.View LoadingBinding = ViewBindings.findChildViewById(rootView, id);
      if (LoadingBinding == null) {
        break missingId;
      }

      id = R.id.UnlockCashBackBinding;
      android.view.View UnlockCashBackBinding = ViewBindings.findChildViewById(rootView, id);
      if (UnlockCashBackBinding == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type than LinearLayout fails
      // here with ClassCastException.
      return new AprOnlyBinding((android.widget.LinearLayout) rootView, aprOnlyContainer, aprOnlyLabel, DeclinedBinding, LoadingBinding, UnlockCashBackBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
