/*
 * Binds six views of the editorial page layout under a LinearLayout root: a back button, two text
 * views, a RecyclerView, an AppBarLayout and a toolbar view. inflate inflates without attaching,
 * optionally adds the root to the parent, and calls bind. bind searches below the root for each ID
 * in field order and creates the holder only once every lookup has returned a view. Otherwise it
 * throws a NullPointerException carrying the resource name of the first ID not found.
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

/** View binding of layout/item_editorial_page.xml. */
public final class ItemEditorialPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView heroHeader;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemsRecyclerView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * Declared as View, so whatever view sits under the toolbar ID is accepted without a type check.
   */
  @NonNull
  public final android.view.View toolbar;

  /**
   * Private; callers obtain instances through inflate or bind.
   */
  private ItemEditorialPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView backButton, @NonNull android.widget.TextView heroHeader, @NonNull android.widget.TextView toolbarTitle, @NonNull androidx.recyclerview.widget.RecyclerView itemsRecyclerView, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.view.View toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.heroHeader = heroHeader;
    this.toolbarTitle = toolbarTitle;
    this.itemsRecyclerView = itemsRecyclerView;
    this.appBar = appBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditorialPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so addView below adds the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_editorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditorialPageBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks here with id naming the lookup that failed. The code after the block
    // runs only on failure, since success returns inside it.
    missingId: {
      id = R.id.backButton;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.heroHeader;
      android.widget.TextView heroHeader = ViewBindings.findChildViewById(rootView, id);
      if (heroHeader == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.itemsRecyclerView;
      androidx.recyclerview.widget.RecyclerView itemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemEditorialPageBinding((android.widget.LinearLayout) rootView, backButton, heroHeader, toolbarTitle, itemsRecyclerView, appBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
