/*
 * Ties the earnings boost badge layout to a typed reference for its one text view. inflate builds
 * the layout and passes the root to bind, which finds the text child by id or throws with that
 * id's resource name.
 */
package badgebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/earnings_boost_badge.xml. */
public final class EarningsBoostBadgeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView text;

  private EarningsBoostBadgeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EarningsBoostBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarningsBoostBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the badge's own root for bind; attaching to the
    // parent happens afterwards.
    View root = inflater.inflate(R.layout.earnings_boost_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EarningsBoostBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent the labelled block is left and the exception
      // below names it.
      id = R.id.text;
      android.widget.TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new EarningsBoostBadgeBinding((android.widget.LinearLayout) rootView, text);
    }
    // The id is turned into its resource name so the message says which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
