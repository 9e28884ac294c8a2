/*
 * Collects four required views of R.layout.web_view behind typed fields: a title, a web view, a
 * nav bar and a progress bar. Inflating builds the tree and calls bind, and bind can also be
 * handed a tree that already exists. In both cases it checks the ids in order and throws on the
 * first absent one.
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

/** View binding of layout/web_view.xml; WebViewPage binds it on itself (layout/web_view_page), so its root is any view group. */
public final class WebViewBinding implements ViewBinding {
  /**
   * Typed as ViewGroup rather than a specific layout, so bind's cast accepts any view group root.
   */
  @NonNull
  private final android.view.ViewGroup rootView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar webViewNavbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private WebViewBinding(@NonNull android.view.ViewGroup rootView, @NonNull android.widget.TextView titleText, @NonNull android.webkit.WebView webView, @NonNull com.eldarix.navigation.ui.widget.NavBar webViewNavbar, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.webView = webView;
    this.webViewNavbar = webViewNavbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public android.view.ViewGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding that lookup's id. For example, it holds R.id.webViewNavbar when only the nav
    // bar is absent.
    missingId: {
      id = R.id.titleText;
      android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      android.webkit.WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewNavbar;
      com.eldarix.navigation.ui.widget.NavBar webViewNavbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewNavbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ViewGroup never gets here. findChildViewById yields null for it, so
      // the error names titleText.
      return new WebViewBinding((android.view.ViewGroup) rootView, titleText, webView, webViewNavbar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
