/*
 * Binds the settings page layout: a LinearLayout root containing a FrameLayout content container,
 * two plain Views and a Material AppBarLayout. inflate runs first, then bind checks
 * contentContainer, statusBarSpacer, settingsProfileNav and appBar in that order before building
 * the binding. statusBarSpacer and settingsProfileNav are typed only as View, so callers get no
 * widget-specific methods on them without a cast.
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

/** View binding of layout/settings_page.xml. */
public final class SettingsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * contentContainer is a FrameLayout, a separate child of the root found by id.
   */
  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.view.View statusBarSpacer;

  @NonNull
  public final android.view.View settingsProfileNav;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  private SettingsPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout contentContainer, @NonNull android.view.View statusBarSpacer, @NonNull android.view.View settingsProfileNav, @NonNull com.google.android.material.appbar.AppBarLayout appBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.statusBarSpacer = statusBarSpacer;
    this.settingsProfileNav = settingsProfileNav;
    this.appBar = appBar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false to the inflater, so the manual addView below is the only place
    // the root can be attached.
    View root = inflater.inflate(R.layout.settings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPageBinding bind(@NonNull View rootView) {
    int id;
    // If contentContainer and statusBarSpacer resolve but settingsProfileNav does not, id is
    // R.id.settingsProfileNav at the break, appBar is never looked up, and the exception names
    // settingsProfileNav.
    missingId: {
      id = R.id.contentContainer;
      android.widget.FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.statusBarSpacer;
      android.view.View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpacer == null) {
        break missingId;
      }

      id = R.id.settingsProfileNav;
      android.view.View settingsProfileNav = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileNav == null) {
        break missingId;
      }

      id = R.id.appBar;
      com.google.android.material.appbar.AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The constructor receives the views in lookup order, with the root first after its cast to
      // LinearLayout.
      return new SettingsPageBinding((android.widget.LinearLayout) rootView, contentContainer, statusBarSpacer, settingsProfileNav, appBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
