/*
 * Binds R.layout.wish_list_list to two typed children, a loading container and a back button,
 * under a LinearLayout root. inflate creates the tree and delegates to bind. bind finds both
 * children by id and either returns a complete binding or throws naming the absent one.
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

/** View binding of layout/wish_list_list.xml. */
public final class WishListListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout loadingContainer;

  @NonNull
  public final android.widget.Button backButton;

  private WishListListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout loadingContainer, @NonNull android.widget.Button backButton) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.backButton = backButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params. With a null parent and attachToParent true,
    // addView below would throw.
    View root = inflater.inflate(R.layout.wish_list_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingContainer;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches.
      com.eldarix.navigation.ui.widget.LoadingLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      android.widget.Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Both children were found; the root must itself be a LinearLayout for this cast.
      return new WishListListBinding((android.widget.LinearLayout) rootView, loadingContainer, backButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
