/*
 * Binds the savings tab placeholder layout: a LinearLayout root holding two TextViews, a Material
 * AppBarLayout and a FrameLayout. Both inflate methods inflate the layout and pass the root to
 * bind. bind resolves the four children by id in a fixed order and builds the binding only when
 * every one is found. The first lookup that returns null stops the chain, and the exception names
 * that view's resource. A layout missing several views therefore reports only the earliest one in
 * the order body, savingsTabTitle, appBar, contentLayout.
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

/** View binding of layout/savings_tab_placeholder.xml. */
public final class SavingsTabPlaceholderBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView body;

  @NonNull
  public final android.widget.TextView savingsTabTitle;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  private SavingsTabPlaceholderBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView body, @NonNull android.widget.TextView savingsTabTitle, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.widget.FrameLayout contentLayout) {
    this.rootView = rootView;
    this.body = body;
    this.savingsTabTitle = savingsTabTitle;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_tab_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsTabPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if body and savingsTabTitle are found but
    // appBar is not, the break leaves id equal to R.id.appBar, and the message names that
    // resource.
    missingId: {
      id = R.id.body;
      android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.savingsTabTitle;
      android.widget.TextView savingsTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsTabTitle == null) {
        break missingId;
      }

      id = R.id.appBar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new SavingsTabPlaceholderBinding((android.widget.LinearLayout) rootView, body, savingsTabTitle, appBar, contentLayout);
    }
    // getResourceName turns the integer id into its full resource name so the exception message is
    // readable. A NullPointerException is thrown for whichever required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
