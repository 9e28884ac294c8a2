/*
 * Binds the repay layout: a LoadingLayout container, a ShimmerFrameLayout, a TableHeaderView title
 * and a plain View tooltip under one LinearLayout root. The inflate overloads feed the inflated
 * tree to bind. bind looks up the four IDs in order and builds the binding only if all of them
 * exist; otherwise it throws, naming the first missing one.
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

/** View binding of layout/ia_repay.xml. */
public final class IaRepayBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * LoadingLayout and TableHeaderView are custom widget types; a view of another class under their
   * IDs fails with ClassCastException in bind.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.LoadingLayout mainRepayContainer;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout iaRepayShimmer;

  @NonNull
  public final com.eldarix.ui.widget.TableHeaderView iaRepayTitle;

  @NonNull
  public final android.view.View tooltip;

  private IaRepayBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.LoadingLayout mainRepayContainer, @NonNull com.facebook.shimmer.ShimmerFrameLayout iaRepayShimmer, @NonNull com.eldarix.ui.widget.TableHeaderView iaRepayTitle, @NonNull android.view.View tooltip) {
    this.rootView = rootView;
    this.mainRepayContainer = mainRepayContainer;
    this.iaRepayShimmer = iaRepayShimmer;
    this.iaRepayTitle = iaRepayTitle;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attach, so the root's own layout attributes have no
   * parent to resolve against until the view is added somewhere.
   */
  @NonNull
  public static IaRepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IaRepayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ia_repay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IaRepayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainRepayContainer;
      com.eldarix.navigation.ui.widget.LoadingLayout mainRepayContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainRepayContainer == null) {
        break missingId;
      }

      id = R.id.iaRepayShimmer;
      com.facebook.shimmer.ShimmerFrameLayout iaRepayShimmer = ViewBindings.findChildViewById(rootView, id);
      if (iaRepayShimmer == null) {
        break missingId;
      }

      id = R.id.iaRepayTitle;
      com.eldarix.ui.widget.TableHeaderView iaRepayTitle = ViewBindings.findChildViewById(rootView, id);
      if (iaRepayTitle == null) {
        break missingId;
      }

      // tooltip is the last ID checked, so it is reported only when the three views before it are
      // present.
      id = R.id.tooltip;
      android.view.View tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root view to be a
      // LinearLayout.
      return new IaRepayBinding((android.widget.LinearLayout) rootView, mainRepayContainer, iaRepayShimmer, iaRepayTitle, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
