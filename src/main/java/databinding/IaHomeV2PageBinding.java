/*
 * Binds the home page layout, keeping its root as a plain View along with the FrameLayout found
 * under the container ID. inflate builds and optionally attaches the tree, then bind looks up that
 * one child and throws a NullPointerException naming the ID if it is absent.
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

/** View binding of layout/ia_home_v2_page.xml. */
public final class IaHomeV2PageBinding implements ViewBinding {
  /**
   * Kept as View and never cast in bind, so the root can be any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.FrameLayout container;

  private IaHomeV2PageBinding(@NonNull View rootView, @NonNull android.widget.FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IaHomeV2PageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaHomeV2PageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_home_v2_page, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaHomeV2PageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      android.widget.FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is passed through uncast, unlike the layouts whose root field is a LinearLayout.
      return new IaHomeV2PageBinding(rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
