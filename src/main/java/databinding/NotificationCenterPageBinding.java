/*
 * Wraps the notification center page layout so callers reach its FrameLayout root, an overlay
 * cover view, an overlay FrameLayout and a ComposeView through typed fields instead of repeated
 * lookups. Both inflate overloads end in bind. bind resolves the three child views by ID and
 * either builds the holder or throws, naming the first ID it could not find. The holder keeps only
 * final references, so one binding stays tied to the view tree it was built from.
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

/** View binding of layout/notification_center_page.xml. */
public final class NotificationCenterPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View notificationCenterOverlayCover;

  @NonNull
  public final android.widget.FrameLayout overlay;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  private NotificationCenterPageBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View notificationCenterOverlayCover, @NonNull android.widget.FrameLayout overlay, @NonNull androidx.compose.ui.platform.ComposeView composeView) {
    this.rootView = rootView;
    this.notificationCenterOverlayCover = notificationCenterOverlayCover;
    this.overlay = overlay;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCenterPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCenterPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from its layout_*
    // attributes. The false argument makes inflate return the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.notification_center_page, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCenterPageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves it holding the ID
    // that failed, and the code after the block can name that view.
    missingId: {
      id = R.id.notificationCenterOverlayCover;
      android.view.View notificationCenterOverlayCover = ViewBindings.findChildViewById(rootView, id);
      if (notificationCenterOverlayCover == null) {
        break missingId;
      }

      id = R.id.overlay;
      android.widget.FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.composeView;
      androidx.compose.ui.platform.ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new NotificationCenterPageBinding((android.widget.FrameLayout) rootView, notificationCenterOverlayCover, overlay, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
