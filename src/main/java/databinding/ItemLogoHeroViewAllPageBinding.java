/*
 * Binds the logo hero list page: a back button, a nested header binding, a collapsed title, a
 * toolbar view, a RecyclerView and an AppBarLayout, all found below the root in that order.
 * inflate builds the page layout and passes its root to bind. The root is kept as a plain View
 * with no cast. The header view goes straight to the header binding, so missing header children
 * surface before later IDs here are checked. Any missing ID ends in a NullPointerException naming
 * it.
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

/**
 * View binding of layout/item_logo_hero_view_all_page.xml; bind also takes the page that includes it
 * (layout/item_logo_hero_view_all.xml), whose descendants hold the views.
 */
public final class ItemLogoHeroViewAllPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * Built from the view found under the header ID rather than looked up field by field here.
   */
  @NonNull
  public final ItemLogoHeroViewAllHeaderBinding header;

  @NonNull
  public final android.widget.TextView collapsedTitle;

  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView logoHeroRecyclerView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  private ItemLogoHeroViewAllPageBinding(@NonNull View rootView, @NonNull android.widget.ImageView backButton, @NonNull ItemLogoHeroViewAllHeaderBinding header, @NonNull android.widget.TextView collapsedTitle, @NonNull android.view.View toolbar, @NonNull androidx.recyclerview.widget.RecyclerView logoHeroRecyclerView, @NonNull com.google.android.material.appbar.AppBarLayout appbarLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.collapsedTitle = collapsedTitle;
    this.toolbar = toolbar;
    this.logoHeroRecyclerView = logoHeroRecyclerView;
    this.appbarLayout = appbarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoHeroViewAllPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogoHeroViewAllPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logo_hero_view_all_page, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogoHeroViewAllPageBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the ID just searched.
    missingId: {
      id = R.id.backButton;
      android.widget.ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Runs as soon as the header is found: a missing heroImage or heroText throws from the
      // header's bind, naming that ID, before collapsedTitle and the rest are looked up.
      ItemLogoHeroViewAllHeaderBinding header = ItemLogoHeroViewAllHeaderBinding.bind(headerView);

      id = R.id.collapsedTitle;
      android.widget.TextView collapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.logoHeroRecyclerView;
      androidx.recyclerview.widget.RecyclerView logoHeroRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (logoHeroRecyclerView == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      com.google.android.material.appbar.AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // rootView is passed uncast, so the root need not be a LinearLayout or FrameLayout.
      return new ItemLogoHeroViewAllPageBinding(rootView, backButton, header, collapsedTitle, toolbar, logoHeroRecyclerView, appbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
