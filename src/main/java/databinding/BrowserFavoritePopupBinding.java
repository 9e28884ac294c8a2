/*
 * Binds the favorite popup layout, a LinearLayout holding one required image view. inflate builds
 * the tree, and bind throws a NullPointerException naming the id if the image is not found.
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

/** View binding of layout/browser_favorite_popup.xml. */
public final class BrowserFavoritePopupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView image;

  private BrowserFavoritePopupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserFavoritePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserFavoritePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout parameters only, and adds the view to the parent
    // afterwards just when attachToParent is true; in that case parent must not be null.
    View root = inflater.inflate(R.layout.browser_favorite_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserFavoritePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // ViewBindings searches the root's children and their descendants, not the root itself. A
      // root that carries the image id would not satisfy this lookup.
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type throws ClassCastException at
      // this cast.
      return new BrowserFavoritePopupBinding((android.widget.LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
