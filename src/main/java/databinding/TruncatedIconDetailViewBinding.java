/*
 * Binds the truncated_icon_detail_view layout: a RecyclerView, a shimmerView, a title TextView and
 * a shimmerLayout FrameLayout under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the four ids in order and constructs the holder only when all resolve.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

/** View binding of layout/truncated_icon_detail_view.xml. */
public final class TruncatedIconDetailViewBinding implements ViewBinding {
  /**
   * Returned by getRoot after bind casts the incoming root to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as plain View, unlike shimmerLayout, which must be a FrameLayout.
   */
  @NonNull
  public final android.view.View shimmerView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.FrameLayout shimmerLayout;

  private TruncatedIconDetailViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.view.View shimmerView, @NonNull android.widget.TextView titleView, @NonNull android.widget.FrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.titleView = titleView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TruncatedIconDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TruncatedIconDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never auto-attaches, so root is always the layout's own root view. Manual attachment follows
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.truncated_icon_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruncatedIconDetailViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id set to the failing id, so the message names the first
    // missing view in order.
    missingId: {
      id = R.id.recyclerView;
      // The generic lookup casts on assignment. A non-RecyclerView under this id throws
      // ClassCastException.
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      android.view.View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      android.widget.FrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. It fails with ClassCastException if the root is
      // not a LinearLayout.
      return new TruncatedIconDetailViewBinding((android.widget.LinearLayout) rootView, recyclerView, shimmerView, titleView, shimmerLayout);
    }
    // Converts the failed numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
