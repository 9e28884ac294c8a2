/*
 * Binds the savings_tab layout: a LinearLayout root with six required descendants, among them a
 * Material AppBarLayout, two TextViews, a FrameLayout for content and two views typed only as
 * View. Both inflate overloads delegate to bind, which resolves the six views in a fixed order and
 * stops at the first absent one, so an instance exists only when all were found.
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

/** View binding of layout/savings_tab.xml. */
public final class SavingsTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Typed as plain View, so any view type with this ID satisfies bind; callers needing a more
   * specific type must cast it themselves.
   */
  @NonNull
  public final android.view.View savingsTabCollapsingToolbar;

  @NonNull
  public final android.view.View savingsTabAppBar;

  @NonNull
  public final android.widget.TextView savingsTabTitle;

  @NonNull
  public final android.widget.TextView body;

  /**
   * Distinct from savingsTabAppBar: each is looked up by its own ID, and the layout must contain
   * both.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  private SavingsTabBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View savingsTabCollapsingToolbar, @NonNull android.view.View savingsTabAppBar, @NonNull android.widget.TextView savingsTabTitle, @NonNull android.widget.TextView body, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.widget.FrameLayout contentLayout) {
    this.rootView = rootView;
    this.savingsTabCollapsingToolbar = savingsTabCollapsingToolbar;
    this.savingsTabAppBar = savingsTabAppBar;
    this.savingsTabTitle = savingsTabTitle;
    this.body = body;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the inflated root rather than parent, so bind can cast it to
    // LinearLayout; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.savings_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.savingsTabCollapsingToolbar;
      android.view.View savingsTabCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savingsTabCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.savingsTabAppBar;
      android.view.View savingsTabAppBar = ViewBindings.findChildViewById(rootView, id);
      if (savingsTabAppBar == null) {
        break missingId;
      }

      id = R.id.savingsTabTitle;
      android.widget.TextView savingsTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTabTitle == null) {
        break missingId;
      }

      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.appBar;
      // The generic lookup casts to AppBarLayout on assignment, so a view of another type under
      // appBar throws ClassCastException, not the missing-view exception.
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new SavingsTabBinding((android.widget.LinearLayout) rootView, savingsTabCollapsingToolbar, savingsTabAppBar, savingsTabTitle, body, appBar, contentLayout);
    }
    // id holds the first ID in lookup order that was not found; for example, if only contentLayout
    // is absent, all five earlier lookups succeed and the message names contentLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
