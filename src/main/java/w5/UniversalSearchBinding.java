/*
 * Binds the universal_search layout's searchContent TextView and a loading layout under a
 * LinearLayout root. Both inflate overloads end in bind. bind returns a binding only when both ids
 * are found, and otherwise throws naming the first missing one.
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

/** View binding of layout/universal_search.xml. */
public final class UniversalSearchBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView searchContent;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout loadingLayout;

  private UniversalSearchBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView searchContent, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.searchContent = searchContent;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UniversalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniversalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A parent, if given, only shapes layout params; when attachToParent is true, the view is
    // attached by addView and parent must be non-null.
    View root = inflater.inflate(R.layout.universal_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniversalSearchBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names searchContent, since it is looked up first and
    // the break happens there.
    missingId: {
      id = R.id.searchContent;
      android.widget.TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      com.eldarix.navigation.ui.widget.LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new UniversalSearchBinding((android.widget.LinearLayout) rootView, searchContent, loadingLayout);
    }
    // Reached only through a break; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
