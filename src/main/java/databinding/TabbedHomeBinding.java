/*
 * Wraps the tabbed_home layout in a holder of four required views: a RecyclerView, a bottom
 * navigation view, a ProgressBar and a FrameLayout. inflate creates the tree and hands the root to
 * bind. bind resolves each id in a fixed order and builds the holder only when all four are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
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

/** View binding of layout/tabbed_home.xml. */
public final class TabbedHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed RecyclerView despite its name. The view carrying this id must be a RecyclerView or its
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView iaTabbedHomeViewPager;

  /**
   * Typed as a plain View, so callers must cast it themselves to reach any subclass behaviour.
   */
  @NonNull
  public final android.view.View iaTabbedHomeBottomNavView;

  @NonNull
  public final android.widget.ProgressBar iaTabbedHomeLoading;

  @NonNull
  public final android.widget.FrameLayout iaTabbedHomeContent;

  private TabbedHomeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView iaTabbedHomeViewPager, @NonNull android.view.View iaTabbedHomeBottomNavView, @NonNull android.widget.ProgressBar iaTabbedHomeLoading, @NonNull android.widget.FrameLayout iaTabbedHomeContent) {
    this.rootView = rootView;
    this.iaTabbedHomeViewPager = iaTabbedHomeViewPager;
    this.iaTabbedHomeBottomNavView = iaTabbedHomeBottomNavView;
    this.iaTabbedHomeLoading = iaTabbedHomeLoading;
    this.iaTabbedHomeContent = iaTabbedHomeContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The resulting root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only to derive layout params, and the tree is never auto-attached, so
    // root is the inflated layout itself. Attaching is done by hand on the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tabbed_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. Lookups
    // run in declaration order, so only the first missing view is reported.
    missingId: {
      id = R.id.iaTabbedHomeViewPager;
      androidx.recyclerview.widget.RecyclerView iaTabbedHomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (iaTabbedHomeViewPager == null) {
        break missingId;
      }

      id = R.id.iaTabbedHomeBottomNavView;
      android.view.View iaTabbedHomeBottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (iaTabbedHomeBottomNavView == null) {
        break missingId;
      }

      id = R.id.iaTabbedHomeLoading;
      android.widget.ProgressBar iaTabbedHomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (iaTabbedHomeLoading == null) {
        break missingId;
      }

      id = R.id.iaTabbedHomeContent;
      android.widget.FrameLayout iaTabbedHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (iaTabbedHomeContent == null) {
        break missingId;
      }

      // Runs after every lookup succeeds. The root cast throws ClassCastException if the inflated
      // or supplied root is not a LinearLayout.
      return new TabbedHomeBinding((android.widget.LinearLayout) rootView, iaTabbedHomeViewPager, iaTabbedHomeBottomNavView, iaTabbedHomeLoading, iaTabbedHomeContent);
    }
    // Builds the exception text from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
