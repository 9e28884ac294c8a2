/*
 * Binds the views of the settings layout to typed fields: a LinearLayout root and fifteen required
 * descendants, including the nav bar, the settings rows and their text views. inflate creates the
 * tree and passes its root to bind. bind checks the ids one by one in field order and builds the
 * binding only when all fifteen are found; otherwise it throws NullPointerException with the
 * resource name of the first absent id. Several rows are typed only as View, so callers get just
 * the View API on them unless they cast.
 */
package ui.settings.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/settings.xml. */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.view.View launchSavings;

  /**
   * signInOptions comes back already typed as the custom TableCellView through the generic lookup,
   * with no explicit cast.
   */
  @NonNull
  public final com.eldarix.ui.widget.TableCellView signInOptions;

  @NonNull
  public final android.widget.TextView personalInfo;

  @NonNull
  public final android.view.View paymentMethods;

  @NonNull
  public final android.view.View autopay;

  @NonNull
  public final android.view.View legal;

  @NonNull
  public final android.view.View other;

  @NonNull
  public final android.widget.TextView disclosureText;

  @NonNull
  public final android.view.View support;

  @NonNull
  public final android.view.View rateApp;

  @NonNull
  public final android.view.View pelvoFen;

  @NonNull
  public final android.widget.TextView bankAccount;

  @NonNull
  public final android.view.View profile;

  /**
   * tableCellLeftIcon is looked up from the root like the others. If more than one descendant
   * carries this id, the one bound is the first found in child order.
   */
  @NonNull
  public final android.widget.ImageView tableCellLeftIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private SettingsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.view.View launchSavings, @NonNull com.eldarix.ui.widget.TableCellView signInOptions, @NonNull android.widget.TextView personalInfo, @NonNull android.view.View paymentMethods, @NonNull android.view.View autopay, @NonNull android.view.View legal, @NonNull android.view.View other, @NonNull android.widget.TextView disclosureText, @NonNull android.view.View support, @NonNull android.view.View rateApp, @NonNull android.view.View pelvoFen, @NonNull android.widget.TextView bankAccount, @NonNull android.view.View profile, @NonNull android.widget.ImageView tableCellLeftIcon) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.launchSavings = launchSavings;
    this.signInOptions = signInOptions;
    this.personalInfo = personalInfo;
    this.paymentMethods = paymentMethods;
    this.autopay = autopay;
    this.legal = legal;
    this.other = other;
    this.disclosureText = disclosureText;
    this.support = support;
    this.rateApp = rateApp;
    this.pelvoFen = pelvoFen;
    this.bankAccount = bankAccount;
    this.profile = profile;
    this.tableCellLeftIcon = tableCellLeftIcon;
  }

  /**
   * Returns the narrower LinearLayout type, which the ViewBinding interface allows for getRoot.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the caller places getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false, so the root gets layout params from it while
    // inflate still returns the new root. Attachment happens only in the next step.
    View root = inflater.inflate(R.layout.settings, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break from this labelled block carries the first missing
    // id to the error below. Only the fully successful path returns from inside the block.
    missingId: {
      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.launchSavings;
      android.view.View launchSavings = ViewBindings.findChildViewById(rootView, id);
      if (launchSavings == null) {
        break missingId;
      }

      id = R.id.signInOptions;
      com.eldarix.ui.widget.TableCellView signInOptions = ViewBindings.findChildViewById(rootView, id);
      if (signInOptions == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      android.widget.TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      android.view.View paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.autopay;
      android.view.View autopay = ViewBindings.findChildViewById(rootView, id);
      if (autopay == null) {
        break missingId;
      }

      id = R.id.legal;
      android.view.View legal = ViewBindings.findChildViewById(rootView, id);
      if (legal == null) {
        break missingId;
      }

      id = R.id.other;
      android.view.View other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.disclosureText;
      android.widget.TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      id = R.id.support;
      android.view.View support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.rateApp;
      android.view.View rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.pelvoFen;
      android.view.View pelvoFen = ViewBindings.findChildViewById(rootView, id);
      if (pelvoFen == null) {
        break missingId;
      }

      id = R.id.bankAccount;
      android.widget.TextView bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.profile;
      android.view.View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // This is the last check; reaching the next line means all fifteen lookups returned a view.
      id = R.id.tableCellLeftIcon;
      android.widget.ImageView tableCellLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (tableCellLeftIcon == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new SettingsBinding((android.widget.LinearLayout) rootView, navBar, launchSavings, signInOptions, personalInfo, paymentMethods, autopay, legal, other, disclosureText, support, rateApp, pelvoFen, bankAccount, profile, tableCellLeftIcon);
    }
    // getResourceName gives the full package:id/entry name, so the message identifies the view,
    // for example ending in id/pelvoFen when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
