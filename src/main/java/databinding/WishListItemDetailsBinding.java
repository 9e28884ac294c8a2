/*
 * Holds typed references to the wish_list_item_details layout: a LinearLayout root and eight
 * required child views. The inflate overloads inflate the layout detached, add it to the parent
 * when asked, and pass the root to bind. bind finds each child by id in a fixed order and builds
 * the binding only if none is missing. The first missing view raises a NullPointerException naming
 * its id, so every field of a returned binding is non-null.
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

/** View binding of layout/wish_list_item_details.xml. */
public final class WishListItemDetailsBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button wishListItemSaveButton;

  @NonNull
  public final android.widget.TextView wishListItemUrlDisplay;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar wishListItemNavBar;

  @NonNull
  public final android.widget.TextView wishListItemTitle;

  /**
   * Typed as ValidatedTextField from app.textfield2, so the view with id wishListItemPrice must be
   * of that class.
   */
  @NonNull
  public final app.textfield2.ValidatedTextField wishListItemPrice;

  @NonNull
  public final android.widget.TextView wishListItemNotes;

  @NonNull
  public final android.widget.ImageView wishListItemImage;

  @NonNull
  public final android.widget.FrameLayout wishListItemDetailsContent;

  /**
   * Only bind reaches this constructor, and only once all eight lookups have succeeded.
   */
  private WishListItemDetailsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button wishListItemSaveButton, @NonNull android.widget.TextView wishListItemUrlDisplay, @NonNull com.eldarix.navigation.ui.widget.NavBar wishListItemNavBar, @NonNull android.widget.TextView wishListItemTitle, @NonNull app.textfield2.ValidatedTextField wishListItemPrice, @NonNull android.widget.TextView wishListItemNotes, @NonNull android.widget.ImageView wishListItemImage, @NonNull android.widget.FrameLayout wishListItemDetailsContent) {
    this.rootView = rootView;
    this.wishListItemSaveButton = wishListItemSaveButton;
    this.wishListItemUrlDisplay = wishListItemUrlDisplay;
    this.wishListItemNavBar = wishListItemNavBar;
    this.wishListItemTitle = wishListItemTitle;
    this.wishListItemPrice = wishListItemPrice;
    this.wishListItemNotes = wishListItemNotes;
    this.wishListItemImage = wishListItemImage;
    this.wishListItemDetailsContent = wishListItemDetailsContent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishListItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishListItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given;
    // parent only supplies layout params. A true attachToParent therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.wish_list_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishListItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, skipping the return; id is left holding the id
    // that was not found.
    missingId: {
      id = R.id.wishListItemSaveButton;
      android.widget.Button wishListItemSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemSaveButton == null) {
        break missingId;
      }

      id = R.id.wishListItemUrlDisplay;
      android.widget.TextView wishListItemUrlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemUrlDisplay == null) {
        break missingId;
      }

      id = R.id.wishListItemNavBar;
      com.eldarix.navigation.ui.widget.NavBar wishListItemNavBar = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemNavBar == null) {
        break missingId;
      }

      id = R.id.wishListItemTitle;
      android.widget.TextView wishListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemTitle == null) {
        break missingId;
      }

      id = R.id.wishListItemPrice;
      // A view with this id that is not a ValidatedTextField fails with ClassCastException at this
      // assignment rather than being reported as missing.
      app.textfield2.ValidatedTextField wishListItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemPrice == null) {
        break missingId;
      }

      id = R.id.wishListItemNotes;
      android.widget.TextView wishListItemNotes = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemNotes == null) {
        break missingId;
      }

      id = R.id.wishListItemImage;
      android.widget.ImageView wishListItemImage = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemImage == null) {
        break missingId;
      }

      id = R.id.wishListItemDetailsContent;
      android.widget.FrameLayout wishListItemDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (wishListItemDetailsContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new WishListItemDetailsBinding((android.widget.LinearLayout) rootView, wishListItemSaveButton, wishListItemUrlDisplay, wishListItemNavBar, wishListItemTitle, wishListItemPrice, wishListItemNotes, wishListItemImage, wishListItemDetailsContent);
    }
    // Example: if wishListItemImage is absent, the six lookups before it succeed and the seventh
    // breaks with id set to R.id.wishListItemImage. wishListItemDetailsContent is never looked up,
    // and the message ends in id/wishListItemImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
