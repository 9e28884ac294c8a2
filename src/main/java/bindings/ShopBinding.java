/*
 * Holds typed references to the root LinearLayout of layout shop and thirteen views inside it,
 * among them the list, swipe refresh container, app bar, search and progress views. Both inflate
 * overloads inflate the layout and call bind, and bind can also wrap a root inflated elsewhere.
 * bind looks up ids in field order and builds the binding only if all thirteen are found.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/shop.xml. */
public final class ShopBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * errorState, progressIndicator, cardsSection and searchBar are typed only as View, so callers
   * must cast them to reach any narrower API.
   */
  @NonNull
  public final android.view.View errorState;

  @NonNull
  public final android.view.View progressIndicator;

  @NonNull
  public final android.widget.FrameLayout progressContainer;

  @NonNull
  public final android.widget.FrameLayout searchBarWrapper;

  @NonNull
  public final android.widget.TextView searchSectionTitle;

  @NonNull
  public final android.widget.TextView searchSectionSubtitle;

  @NonNull
  public final android.view.View cardsSection;

  @NonNull
  public final android.view.View searchBar;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  /**
   * Private, so instances come only from bind, after every argument was found under the root.
   */
  private ShopBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.TextView titleView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, @NonNull android.view.View errorState, @NonNull android.view.View progressIndicator, @NonNull android.widget.FrameLayout progressContainer, @NonNull android.widget.FrameLayout searchBarWrapper, @NonNull android.widget.TextView searchSectionTitle, @NonNull android.widget.TextView searchSectionSubtitle, @NonNull android.view.View cardsSection, @NonNull android.view.View searchBar, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull android.widget.FrameLayout contentContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.swipeRefresh = swipeRefresh;
    this.errorState = errorState;
    this.progressIndicator = progressIndicator;
    this.progressContainer = progressContainer;
    this.searchBarWrapper = searchBarWrapper;
    this.searchSectionTitle = searchSectionTitle;
    this.searchSectionSubtitle = searchSectionSubtitle;
    this.cardsSection = cardsSection;
    this.searchBar = searchBar;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Attaching by hand below returns the inflated root rather
    // than parent, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id holding the missing id. Reaching the
    // return inside means all thirteen views were found.
    missingId: {
      id = R.id.recyclerView;
      // Searches below rootView, skipping the root itself, and casts the result to the declared
      // type. A view of the wrong class here throws ClassCastException instead of breaking out.
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.errorState;
      // Any View matches for the View-typed fields, so for them only a missing id can fail.
      android.view.View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      android.view.View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      android.widget.FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.searchBarWrapper;
      android.widget.FrameLayout searchBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchBarWrapper == null) {
        break missingId;
      }

      id = R.id.searchSectionTitle;
      android.widget.TextView searchSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionTitle == null) {
        break missingId;
      }

      id = R.id.searchSectionSubtitle;
      android.widget.TextView searchSectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionSubtitle == null) {
        break missingId;
      }

      id = R.id.cardsSection;
      android.view.View cardsSection = ViewBindings.findChildViewById(rootView, id);
      if (cardsSection == null) {
        break missingId;
      }

      id = R.id.searchBar;
      android.view.View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.appBar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      android.widget.FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root cast needs the layout's root to be a LinearLayout.
      return new ShopBinding((android.widget.LinearLayout) rootView, recyclerView, titleView, swipeRefresh, errorState, progressIndicator, progressContainer, searchBarWrapper, searchSectionTitle, searchSectionSubtitle, cardsSection, searchBar, appBar, contentContainer);
    }
    // If only appBar is missing, eleven lookups pass and the break leaves id equal to R.id.appBar.
    // The message then ends with the resource name ending in id/appBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
