/*
 * Collects the twelve required views of the collapsible nav bar layout under one LinearLayout
 * root: amount and funds text views, their frame wrappers, the NavBar toolbar, the
 * CollapsingToolbarLayout and title texts. Callers either inflate through one of the inflate
 * overloads, both of which route the new tree into bind, or call bind on an existing tree. bind
 * resolves the IDs one after another in the same order as the constructor parameters. It succeeds
 * only when every ID is found, and otherwise throws with the name of the first missing ID.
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

/** View binding of layout/collapsible_nav_bar.xml. */
public final class CollapsibleNavBarBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView totalAmountView;

  @NonNull
  public final android.widget.TextView fundsRemainingView;

  @NonNull
  public final android.widget.FrameLayout fundsRemainingWrapper;

  @NonNull
  public final android.widget.TextView fundsUsedView;

  @NonNull
  public final android.widget.FrameLayout fundsUsedWrapper;

  /**
   * Typed only as View and named like the class itself, so bind accepts any view class under this
   * ID.
   */
  @NonNull
  public final android.view.View CollapsibleNavBarBinding;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navToolbar;

  @NonNull
  public final android.widget.FrameLayout wrapper;

  @NonNull
  public final android.widget.TextView navTitleView;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final android.widget.TextView navTitleOnToolbar;

  @NonNull
  public final android.widget.TextView subTitle;

  private CollapsibleNavBarBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView totalAmountView, @NonNull android.widget.TextView fundsRemainingView, @NonNull android.widget.FrameLayout fundsRemainingWrapper, @NonNull android.widget.TextView fundsUsedView, @NonNull android.widget.FrameLayout fundsUsedWrapper, @NonNull android.view.View CollapsibleNavBarBinding, @NonNull com.eldarix.navigation.ui.widget.NavBar navToolbar, @NonNull android.widget.FrameLayout wrapper, @NonNull android.widget.TextView navTitleView, @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, @NonNull android.widget.TextView navTitleOnToolbar, @NonNull android.widget.TextView subTitle) {
    this.rootView = rootView;
    this.totalAmountView = totalAmountView;
    this.fundsRemainingView = fundsRemainingView;
    this.fundsRemainingWrapper = fundsRemainingWrapper;
    this.fundsUsedView = fundsUsedView;
    this.fundsUsedWrapper = fundsUsedWrapper;
    this.CollapsibleNavBarBinding = CollapsibleNavBarBinding;
    this.navToolbar = navToolbar;
    this.wrapper = wrapper;
    this.navTitleView = navTitleView;
    this.collapsingToolbar = collapsingToolbar;
    this.navTitleOnToolbar = navTitleOnToolbar;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the inflater has no parent to turn the root's own layout attributes
    // into LayoutParams, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleNavBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.collapsible_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleNavBarBinding bind(@NonNull View rootView) {
    // Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView
    // rather than rootView itself. An ID set only on the root is therefore reported as missing.
    int id;
    missingId: {
      id = R.id.totalAmountView;
      android.widget.TextView totalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountView == null) {
        break missingId;
      }

      id = R.id.fundsRemainingView;
      android.widget.TextView fundsRemainingView = ViewBindings.findChildViewById(rootView, id);
      if (fundsRemainingView == null) {
        break missingId;
      }

      id = R.id.fundsRemainingWrapper;
      android.widget.FrameLayout fundsRemainingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fundsRemainingWrapper == null) {
        break missingId;
      }

      id = R.id.fundsUsedView;
      android.widget.TextView fundsUsedView = ViewBindings.findChildViewById(rootView, id);
      if (fundsUsedView == null) {
        break missingId;
      }

      id = R.id.fundsUsedWrapper;
      android.widget.FrameLayout fundsUsedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fundsUsedWrapper == null) {
        break missingId;
      }

      // The local variable below has the same name as the class. The constructor call at the end
      // still compiles because the name after new is read as a type.
      id = R.id.CollapsibleNavBarBinding;
      android.view.View CollapsibleNavBarBinding = ViewBindings.findChildViewById(rootView, id);
      if (CollapsibleNavBarBinding == null) {
        break missingId;
      }

      id = R.id.navToolbar;
      com.eldarix.navigation.ui.widget.NavBar navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }

      id = R.id.wrapper;
      android.widget.FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      id = R.id.navTitleView;
      android.widget.TextView navTitleView = ViewBindings.findChildViewById(rootView, id);
      if (navTitleView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.navTitleOnToolbar;
      android.widget.TextView navTitleOnToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navTitleOnToolbar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      android.widget.TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Arguments follow the order of the constructor's parameters, and many share a type: six
      // TextViews and three FrameLayouts. Swapping two of them would compile yet bind the wrong
      // views.
      return new CollapsibleNavBarBinding((android.widget.LinearLayout) rootView, totalAmountView, fundsRemainingView, fundsRemainingWrapper, fundsUsedView, fundsUsedWrapper, CollapsibleNavBarBinding, navToolbar, wrapper, navTitleView, collapsingToolbar, navTitleOnToolbar, subTitle);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the ID
    // even when several layouts use the same short name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
