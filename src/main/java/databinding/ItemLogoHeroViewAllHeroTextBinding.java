/*
 * Binds the hero text layout: a FrameLayout root holding a scrim view, a title and a subtitle.
 * bind checks heroScrim, heroTitle and heroSubtitle in that order through nested ifs and builds
 * the holder only when all three are found. Otherwise id still names the ID that failed, and a
 * NullPointerException reports it. The header binding calls bind on its heroText child.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/item_logo_hero_view_all_hero_text.xml (the header's title over a scrim). */
public final class ItemLogoHeroViewAllHeroTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View heroScrim;

  @NonNull
  public final TextView heroTitle;

  @NonNull
  public final TextView heroSubtitle;

  private ItemLogoHeroViewAllHeroTextBinding(@NonNull FrameLayout rootView, @NonNull View heroScrim,
      @NonNull TextView heroTitle, @NonNull TextView heroSubtitle) {
    this.rootView = rootView;
    this.heroScrim = heroScrim;
    this.heroTitle = heroTitle;
    this.heroSubtitle = heroSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogoHeroViewAllHeroTextBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a failed check it holds exactly the ID
    // reported below.
    int id = R.id.heroScrim;
    View heroScrim = ViewBindings.findChildViewById(rootView, id);
    if (heroScrim != null) {
      id = R.id.heroTitle;
      TextView heroTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroTitle != null) {
        id = R.id.heroSubtitle;
        TextView heroSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (heroSubtitle != null) {
          // rootView must be a FrameLayout or this cast throws.
          return new ItemLogoHeroViewAllHeroTextBinding((FrameLayout) rootView, heroScrim, heroTitle, heroSubtitle);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
