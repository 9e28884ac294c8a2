/*
 * Binds the confirm_tila layout's views to typed fields, so callers get the checkbox, web view,
 * button, nav bar and disclosures view without finding them by id. Both inflate overloads inflate
 * the layout, attach it to the parent only on request, and pass the root to bind. bind looks each
 * child up by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id's resource. When every lookup succeeds, the root, cast
 * to LinearLayout, and the five views go to the private constructor.
 */
package checkoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/confirm_tila.xml. */
public final class ConfirmTilaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so the layout's top view
   * must be one.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.Button button;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.view.View disclosures;

  private ConfirmTilaBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.CheckBox checkbox, @NonNull android.webkit.WebView webView, @NonNull android.widget.Button button, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.view.View disclosures) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.webView = webView;
    this.button = button;
    this.navBar = navBar;
    this.disclosures = disclosures;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTilaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTilaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToParent false, so bind receives the layout's own root and not
    // the parent; parent still lends its layout params.
    View root = inflater.inflate(R.layout.confirm_tila, parent, false);
    // Requesting attachment needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTilaBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.checkbox;
      android.widget.CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.button;
      android.widget.Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.disclosures;
      android.view.View disclosures = ViewBindings.findChildViewById(rootView, id);
      if (disclosures == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every child was
      // found.
      return new ConfirmTilaBinding((android.widget.LinearLayout) rootView, checkbox, webView, button, navBar, disclosures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
