/*
 * Binds the browser_vcn_cashback layout to six children: a container view, an icon, title and
 * subtitle texts, an unlock button and a chevron view. inflate builds the view from the layout,
 * attaches it to the parent only when asked and hands it to bind. bind can also be called directly
 * on a view inflated elsewhere. Every field is final and set once in the private constructor.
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

/** View binding of layout/browser_vcn_cashback.xml. */
public final class BrowserVcnCashbackBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * container and chevron are held as plain View, so bind accepts any view type under those ids.
   */
  @NonNull
  public final android.view.View container;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView subtitle;

  @NonNull
  public final android.widget.Button unlockButton;

  @NonNull
  public final android.view.View chevron;

  /**
   * Private constructor; bind is its only caller and passes each argument only after that
   * argument's null check.
   */
  private BrowserVcnCashbackBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View container, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView title, @NonNull android.widget.TextView subtitle, @NonNull android.widget.Button unlockButton, @NonNull android.view.View chevron) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.unlockButton = unlockButton;
    this.chevron = chevron;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserVcnCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and attachToParent false, so the
    // returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserVcnCashbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.browser_vcn_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserVcnCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks matters only for error reporting: the first null found is the
      // one named in the exception.
      id = R.id.container;
      android.view.View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      android.widget.TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.unlockButton;
      android.widget.Button unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.chevron;
      android.view.View chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new BrowserVcnCashbackBinding((android.widget.LinearLayout) rootView, container, icon, title, subtitle, unlockButton, chevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
