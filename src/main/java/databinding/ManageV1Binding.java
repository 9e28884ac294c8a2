/*
 * Binds a layout whose LinearLayout root holds eight required children: an AppBarLayout, two
 * TextViews, a SwipeRefreshLayout, a FrameLayout, a ComposeView and two plain Views. Either
 * inflate overload feeds bind, which checks the eight IDs one after another before the private
 * constructor runs. As a result, every public field is non-null in any instance, and callers can
 * use them without null checks.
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

/** View binding of layout/manage_v1.xml. */
public final class ManageV1Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Held only as View, so calls specific to a scrolling widget need a cast by the caller.
   */
  @NonNull
  public final android.view.View iaDynamicScrollView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout iaDynamicSectionsAppBar;

  @NonNull
  public final android.widget.TextView iaDynamicSectionsTitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout tabSwipe;

  @NonNull
  public final android.view.View repaySection;

  @NonNull
  public final android.widget.TextView iaDynamicSectionsHeader;

  @NonNull
  public final android.widget.FrameLayout tabsContainer;

  /**
   * A host for Compose content inside this view tree. bind only checks that it exists; setting its
   * content is left to whoever holds the binding.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView noLoansSection;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ManageV1Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View iaDynamicScrollView, @NonNull com.google.android.material.appbar.AppBarLayout iaDynamicSectionsAppBar, @NonNull android.widget.TextView iaDynamicSectionsTitle, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout tabSwipe, @NonNull android.view.View repaySection, @NonNull android.widget.TextView iaDynamicSectionsHeader, @NonNull android.widget.FrameLayout tabsContainer, @NonNull androidx.compose.ui.platform.ComposeView noLoansSection) {
    this.rootView = rootView;
    this.iaDynamicScrollView = iaDynamicScrollView;
    this.iaDynamicSectionsAppBar = iaDynamicSectionsAppBar;
    this.iaDynamicSectionsTitle = iaDynamicSectionsTitle;
    this.tabSwipe = tabSwipe;
    this.repaySection = repaySection;
    this.iaDynamicSectionsHeader = iaDynamicSectionsHeader;
    this.tabsContainer = tabsContainer;
    this.noLoansSection = noLoansSection;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent.
    // A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.manage_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageV1Binding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the exception can name the first child that is missing. For
    // example, if the first five lookups succeed but the header is absent, id equals
    // R.id.iaDynamicSectionsHeader at the break.
    int id;
    missingId: {
      id = R.id.iaDynamicScrollView;
      android.view.View iaDynamicScrollView = ViewBindings.findChildViewById(rootView, id);
      if (iaDynamicScrollView == null) {
        break missingId;
      }

      id = R.id.iaDynamicSectionsAppBar;
      com.google.android.material.appbar.AppBarLayout iaDynamicSectionsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (iaDynamicSectionsAppBar == null) {
        break missingId;
      }

      id = R.id.iaDynamicSectionsTitle;
      android.widget.TextView iaDynamicSectionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (iaDynamicSectionsTitle == null) {
        break missingId;
      }

      id = R.id.tabSwipe;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout tabSwipe = ViewBindings.findChildViewById(rootView, id);
      if (tabSwipe == null) {
        break missingId;
      }

      id = R.id.repaySection;
      android.view.View repaySection = ViewBindings.findChildViewById(rootView, id);
      if (repaySection == null) {
        break missingId;
      }

      id = R.id.iaDynamicSectionsHeader;
      android.widget.TextView iaDynamicSectionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (iaDynamicSectionsHeader == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      android.widget.FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.noLoansSection;
      androidx.compose.ui.platform.ComposeView noLoansSection = ViewBindings.findChildViewById(rootView, id);
      if (noLoansSection == null) {
        break missingId;
      }

      // The root cast comes after every child lookup. A root that lacks a required child is
      // therefore reported as a missing ID, while a root of another ViewGroup type holding all
      // eight children fails here with ClassCastException.
      return new ManageV1Binding((android.widget.LinearLayout) rootView, iaDynamicScrollView, iaDynamicSectionsAppBar, iaDynamicSectionsTitle, tabSwipe, repaySection, iaDynamicSectionsHeader, tabsContainer, noLoansSection);
    }
    // getResourceName returns the package:type/entry form, so the message shows the ID's name
    // instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
