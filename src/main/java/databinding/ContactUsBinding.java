/*
 * Binds the contact_us layout's root LinearLayout to three required children: a LinearLayout
 * wrapper, a NavBar and a TextView. inflate builds the view tree and passes its root to bind,
 * which finds each child by id in that order and fails fast with a NullPointerException naming the
 * first one absent.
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

/** View binding of layout/contact_us.xml. */
public final class ContactUsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.LinearLayout helpTitleWrapper;

  /**
   * The field name is the camel-case form of the layout id nav_bar; bind searches by that id, so a
   * layout edit must keep the id nav_bar, not navBar.
   */
  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.widget.TextView helpText;

  private ContactUsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout helpTitleWrapper, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.TextView helpText) {
    this.rootView = rootView;
    this.helpTitleWrapper = helpTitleWrapper;
    this.navBar = navBar;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.helpTitleWrapper;
      android.widget.LinearLayout helpTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleWrapper == null) {
        break missingId;
      }

      // Example: a layout lacking nav_bar but containing helpTitleWrapper passes the first check,
      // breaks here, and the message names the nav_bar resource.
      id = R.id.nav_bar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.helpText;
      android.widget.TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout throws
      // ClassCastException in this cast.
      return new ContactUsBinding((android.widget.LinearLayout) rootView, helpTitleWrapper, navBar, helpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
