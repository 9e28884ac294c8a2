/*
 * Binds the hero header. It finds heroImage, then the view under the heroText ID, and wraps that
 * view with the hero text binding's own bind. It has no inflate, so it works on a view that
 * already exists, as the page binding does with its header. The first missing ID is named in a
 * NullPointerException; a missing view inside heroText is reported by the nested bind instead.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/item_logo_hero_view_all_header.xml (the hero header, included as @id/header). */
public final class ItemLogoHeroViewAllHeaderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final ItemLogoHeroViewAllHeroTextBinding heroText;

  private ItemLogoHeroViewAllHeaderBinding(@NonNull FrameLayout headerLayout, @NonNull ImageView heroImage,
      @NonNull ItemLogoHeroViewAllHeroTextBinding heroText) {
    this.headerLayout = headerLayout;
    this.heroImage = heroImage;
    this.heroText = heroText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is the view passed to bind, cast to FrameLayout there.
    return headerLayout;
  }

  @NonNull
  public static ItemLogoHeroViewAllHeaderBinding bind(@NonNull View rootView) {
    // heroImage is looked up first, so when both views are missing the error names heroImage.
    int id = R.id.heroImage;
    ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
    if (heroImage != null) {
      id = R.id.heroText;
      View heroText = ViewBindings.findChildViewById(rootView, id);
      if (heroText != null) {
        return new ItemLogoHeroViewAllHeaderBinding((FrameLayout) rootView, heroImage,
            ItemLogoHeroViewAllHeroTextBinding.bind(heroText));
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
