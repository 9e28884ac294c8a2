/*
 * Wraps the APR detail layout: inflate builds the view tree and bind finds four children under the
 * LinearLayout root, two days left views, a disclosures view and its icon, then returns them
 * together. Three of the four are typed only as View; only the icon is an ImageView. Lookups run
 * in a fixed order and the first missing id stops bind with a NullPointerException.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/apr_detail.xml. */
public final class AprDetailBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View aprDaysLeft;

  @NonNull
  public final android.view.View jaldelinDaysLeft;

  @NonNull
  public final android.widget.ImageView jaldelinDisclosuresIcon;

  @NonNull
  public final android.view.View jaldelinDisclosures;

  /**
   * Private, so instances are made only by bind, after each of the four views has been found.
   */
  private AprDetailBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View aprDaysLeft, @NonNull android.view.View jaldelinDaysLeft, @NonNull android.widget.ImageView jaldelinDisclosuresIcon, @NonNull android.view.View jaldelinDisclosures) {
    this.rootView = rootView;
    this.aprDaysLeft = aprDaysLeft;
    this.jaldelinDaysLeft = jaldelinDaysLeft;
    this.jaldelinDisclosuresIcon = jaldelinDisclosuresIcon;
    this.jaldelinDisclosures = jaldelinDisclosures;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AprDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach, so parent only supplies layout params; with
   * attachToParent true the root is appended by addView, so parent must not be null then.
   */
  @NonNull
  public static AprDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.apr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AprDetailBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view; for example, if
    // jaldelinDisclosuresIcon is absent, id is that icon's id at the break, jaldelinDisclosures is
    // never looked up, and the thrown message names the icon.
    missingId: {
      id = R.id.aprDaysLeft;
      android.view.View aprDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (aprDaysLeft == null) {
        break missingId;
      }

      id = R.id.jaldelinDaysLeft;
      android.view.View jaldelinDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDaysLeft == null) {
        break missingId;
      }

      id = R.id.jaldelinDisclosuresIcon;
      android.widget.ImageView jaldelinDisclosuresIcon = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDisclosuresIcon == null) {
        break missingId;
      }

      id = R.id.jaldelinDisclosures;
      android.view.View jaldelinDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinDisclosures == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AprDetailBinding((android.widget.LinearLayout) rootView, aprDaysLeft, jaldelinDaysLeft, jaldelinDisclosuresIcon, jaldelinDisclosures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
