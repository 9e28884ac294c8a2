/*
 * Binds the personal information page layout, whose root is a PersonalInformationPage view, to
 * nineteen child views. These are five TextViews, six FrameLayout containers, five children typed
 * only as View, a SwipeRefreshLayout, a ComposeView and an AccountDetailsView header. Both inflate
 * overloads hand the new tree to bind, which resolves the children one ID at a time in field order
 * and throws on the first one missing. The constructor is private and called only from bind after
 * every lookup succeeds, so each instance carries nineteen non-null references. The cast in bind
 * ties this binding to layouts whose root is that page class.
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

/** View binding of layout/personal_information_page.xml. */
public final class PersonalInformationPageBinding implements ViewBinding {
  /**
   * Typed as the page class rather than a framework layout, so getRoot hands callers that class
   * directly.
   */
  @NonNull
  private final com.eldarix.settings.PersonalInformationPage rootView;

  @NonNull
  public final android.widget.TextView personalInfoBindings;

  /**
   * Typed as View, so calls specific to the widget at this ID need a cast; its resource ID is
   * nav_bar, as bound below.
   */
  @NonNull
  public final android.view.View navBar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView addressMigrationContainer;

  @NonNull
  public final com.eldarix.settings.AccountDetailsView userHeader;

  @NonNull
  public final android.widget.FrameLayout emailContainer;

  @NonNull
  public final android.widget.TextView emailDescription;

  /**
   * phoneContainer and phoneNumberContainer are separate IDs and separate fields, and bind
   * requires both to be present.
   */
  @NonNull
  public final android.widget.FrameLayout phoneContainer;

  @NonNull
  public final android.widget.TextView phoneNumber;

  @NonNull
  public final android.widget.FrameLayout billingAddressContainer;

  @NonNull
  public final android.widget.TextView billingDescription;

  @NonNull
  public final android.widget.FrameLayout mailingAddressContainer;

  @NonNull
  public final android.widget.TextView mailingDescription;

  @NonNull
  public final android.widget.FrameLayout personalIncomeContainer;

  @NonNull
  public final android.view.View personalIncomeDivider;

  @NonNull
  public final android.view.View billingAddressSection;

  @NonNull
  public final android.widget.FrameLayout phoneNumberContainer;

  @NonNull
  public final android.view.View phoneNumberDivider;

  @NonNull
  public final android.view.View mailingAddressDivider;

  private PersonalInformationPageBinding(@NonNull com.eldarix.settings.PersonalInformationPage rootView, @NonNull android.widget.TextView personalInfoBindings, @NonNull android.view.View navBar, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer, @NonNull androidx.compose.ui.platform.ComposeView addressMigrationContainer, @NonNull com.eldarix.settings.AccountDetailsView userHeader, @NonNull android.widget.FrameLayout emailContainer, @NonNull android.widget.TextView emailDescription, @NonNull android.widget.FrameLayout phoneContainer, @NonNull android.widget.TextView phoneNumber, @NonNull android.widget.FrameLayout billingAddressContainer, @NonNull android.widget.TextView billingDescription, @NonNull android.widget.FrameLayout mailingAddressContainer, @NonNull android.widget.TextView mailingDescription, @NonNull android.widget.FrameLayout personalIncomeContainer, @NonNull android.view.View personalIncomeDivider, @NonNull android.view.View billingAddressSection, @NonNull android.widget.FrameLayout phoneNumberContainer, @NonNull android.view.View phoneNumberDivider, @NonNull android.view.View mailingAddressDivider) {
    this.rootView = rootView;
    this.personalInfoBindings = personalInfoBindings;
    this.navBar = navBar;
    this.refreshContainer = refreshContainer;
    this.addressMigrationContainer = addressMigrationContainer;
    this.userHeader = userHeader;
    this.emailContainer = emailContainer;
    this.emailDescription = emailDescription;
    this.phoneContainer = phoneContainer;
    this.phoneNumber = phoneNumber;
    this.billingAddressContainer = billingAddressContainer;
    this.billingDescription = billingDescription;
    this.mailingAddressContainer = mailingAddressContainer;
    this.mailingDescription = mailingDescription;
    this.personalIncomeContainer = personalIncomeContainer;
    this.personalIncomeDivider = personalIncomeDivider;
    this.billingAddressSection = billingAddressSection;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberDivider = phoneNumberDivider;
    this.mailingAddressDivider = mailingAddressDivider;
  }

  /**
   * Narrows the return type from View to PersonalInformationPage, so callers can use that class's
   * members without a cast.
   */
  @Override
  @NonNull
  public com.eldarix.settings.PersonalInformationPage getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInformationPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, so its
    // sizing falls to whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInformationPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params from its layout_* attributes but
    // returns the layout root rather than parent, and bind then casts that root.
    View root = inflater.inflate(R.layout.personal_information_page, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInformationPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. When a lookup returns null, the break leaves id
    // naming exactly that view, e.g. R.id.emailDescription if only that one is absent.
    missingId: {
      id = R.id.personalInfoBindings;
      // findChildViewById looks below rootView, not at rootView itself, so these IDs must sit on
      // descendants of the page root.
      android.widget.TextView personalInfoBindings = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoBindings == null) {
        break missingId;
      }

      // The ID is spelled with an underscore, nav_bar, while the field is navBar, so searching the
      // layout for navBar will not find it.
      id = R.id.nav_bar;
      android.view.View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.refreshContainer;
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.addressMigrationContainer;
      androidx.compose.ui.platform.ComposeView addressMigrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressMigrationContainer == null) {
        break missingId;
      }

      id = R.id.userHeader;
      // findChildViewById returns a generic type, so the check against AccountDetailsView happens
      // at this assignment. A different class at that ID fails here with ClassCastException, not
      // with the missing-view message.
      com.eldarix.settings.AccountDetailsView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.emailContainer;
      android.widget.FrameLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.emailDescription;
      android.widget.TextView emailDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailDescription == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      android.widget.FrameLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      android.widget.TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.billingAddressContainer;
      android.widget.FrameLayout billingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressContainer == null) {
        break missingId;
      }

      id = R.id.billingDescription;
      android.widget.TextView billingDescription = ViewBindings.findChildViewById(rootView, id);
      if (billingDescription == null) {
        break missingId;
      }

      id = R.id.mailingAddressContainer;
      android.widget.FrameLayout mailingAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressContainer == null) {
        break missingId;
      }

      id = R.id.mailingDescription;
      android.widget.TextView mailingDescription = ViewBindings.findChildViewById(rootView, id);
      if (mailingDescription == null) {
        break missingId;
      }

      id = R.id.personalIncomeContainer;
      android.widget.FrameLayout personalIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalIncomeContainer == null) {
        break missingId;
      }

      id = R.id.personalIncomeDivider;
      android.view.View personalIncomeDivider = ViewBindings.findChildViewById(rootView, id);
      if (personalIncomeDivider == null) {
        break missingId;
      }

      id = R.id.billingAddressSection;
      android.view.View billingAddressSection = ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSection == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      android.widget.FrameLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberDivider;
      android.view.View phoneNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDivider == null) {
        break missingId;
      }

      id = R.id.mailingAddressDivider;
      android.view.View mailingAddressDivider = ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a PersonalInformationPage; any other root fails
      // with ClassCastException, and only after all nineteen lookups have passed.
      return new PersonalInformationPageBinding((com.eldarix.settings.PersonalInformationPage) rootView, personalInfoBindings, navBar, refreshContainer, addressMigrationContainer, userHeader, emailContainer, emailDescription, phoneContainer, phoneNumber, billingAddressContainer, billingDescription, mailingAddressContainer, mailingDescription, personalIncomeContainer, personalIncomeDivider, billingAddressSection, phoneNumberContainer, phoneNumberDivider, mailingAddressDivider);
    }
    // getResources comes from rootView, so the name is resolved against the resources of the
    // context the tree was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // The message takes getResourceName's package:id/entry form, so an absent mailing address
    // divider yields text ending in id/mailingAddressDivider.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
