/*
 * Exposes the back and forward image buttons of R.layout.web_view_bottom_nav_buttons as typed
 * fields. inflate creates the tree, optionally attaches it, and delegates to bind. bind requires
 * both buttons and throws naming the first id it cannot find. The binding holds nothing beyond its
 * three references.
 */
package webbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/web_view_bottom_nav_buttons.xml; WebViewPage binds it on itself (layout/web_view_page), so its root is any view group. */
public final class WebViewBottomNavButtonsBinding implements ViewBinding {
  @NonNull
  private final android.view.ViewGroup rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton webViewNavBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton webViewNavForward;

  /**
   * Private: instances come only from bind, after both lookups succeeded.
   */
  private WebViewBottomNavButtonsBinding(@NonNull android.view.ViewGroup rootView, @NonNull androidx.appcompat.widget.AppCompatImageButton webViewNavBack, @NonNull androidx.appcompat.widget.AppCompatImageButton webViewNavForward) {
    this.rootView = rootView;
    this.webViewNavBack = webViewNavBack;
    this.webViewNavForward = webViewNavForward;
  }

  @Override
  @NonNull
  public android.view.ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBottomNavButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to the parent afterwards,
    // and bind runs either way.
    View root = inflater.inflate(R.layout.web_view_bottom_nav_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBottomNavButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the message. If both buttons are absent, the back button's id is
      // reported, since its lookup runs first.
      id = R.id.webViewNavBack;
      androidx.appcompat.widget.AppCompatImageButton webViewNavBack = ViewBindings.findChildViewById(rootView, id);
      if (webViewNavBack == null) {
        break missingId;
      }

      id = R.id.webViewNavForward;
      androidx.appcompat.widget.AppCompatImageButton webViewNavForward = ViewBindings.findChildViewById(rootView, id);
      if (webViewNavForward == null) {
        break missingId;
      }

      return new WebViewBottomNavButtonsBinding((android.view.ViewGroup) rootView, webViewNavBack, webViewNavForward);
    }
    // Reached only by a break, so id is the absent child's id, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
