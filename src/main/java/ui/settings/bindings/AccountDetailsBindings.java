/*
 * Turns an inflated account-details layout into a holder of typed view references. bind casts the
 * root to AccountDetailsView, then looks up the child ids one after another inside a labelled
 * block, reusing a single int id. A null result breaks out of the block with id still naming the
 * failed lookup, and the code after the block converts it into a NullPointerException. When every
 * lookup succeeds, the views go to the constructor, which only stores them.
 * PersonalInformationBindings runs this same bind on a nested view.
 */
package ui.settings.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources7.IdResources;
import com.eldarix.settings.AccountDetailsView;

/**
 * Holder of relevant views for binding in the {@link
 * AccountDetailsView} template.
 */
public final class AccountDetailsBindings {
// Binding variables
  public final AccountDetailsView accountDetails;
  /**
   * Each row field comes from a LinearLayout cast in bind, so changing that container type in the
   * layout makes bind throw ClassCastException.
   */
  public final LinearLayout billingAddressRow;
  public final LinearLayout emailRow;
  public final LinearLayout mailingAddressRow;
  public final LinearLayout phoneRow;
  public final LinearLayout reportedIncomeRow;
  /**
   * Typed as plain View, so any view type under reportedIncomeSeparator is accepted.
   */
  public final View reportedIncomeSeparator;
  public final ImageView editPhoneNumberButton;
  public final TextView billingAddressText;
  public final ImageView editBillingAddressIcon;
  public final ImageView editEmailIcon;
  public final ImageView editUsernameIcon;
  public final TextView emailText;
  public final TextView mailingAddressText;
  public final TextView phoneNumberText;
  public final TextView usernameText;
  /**
   * Parameters are matched only by position and many share a type, so a reordered argument
   * compiles but binds the wrong view; accountDetails comes from view, which bind fills with the
   * same cast root as rootView.
   */
  public AccountDetailsBindings(
      AccountDetailsView rootView,
      AccountDetailsView view,
      LinearLayout billingAddressRow,
      LinearLayout emailRow,
      LinearLayout mailingAddressRow,
      LinearLayout phoneRow,
      LinearLayout reportedIncomeRow,
      View reportedIncomeSeparator,
      ImageView editPhoneNumberButton,
      TextView billingAddressText,
      ImageView editBillingAddressIcon,
      ImageView editEmailIcon,
      ImageView editUsernameIcon,
      TextView emailText,
      TextView mailingAddressText,
      TextView phoneNumberText,
      TextView usernameText,
      LinearLayout usernameRow) {
    this.accountDetails = view;
    this.billingAddressRow = billingAddressRow;
    this.emailRow = emailRow;
    this.mailingAddressRow = mailingAddressRow;
    this.phoneRow = phoneRow;
    this.reportedIncomeRow = reportedIncomeRow;
    this.reportedIncomeSeparator = reportedIncomeSeparator;
    this.editPhoneNumberButton = editPhoneNumberButton;
    this.billingAddressText = billingAddressText;
    this.editBillingAddressIcon = editBillingAddressIcon;
    this.editEmailIcon = editEmailIcon;
    this.editUsernameIcon = editUsernameIcon;
    this.emailText = emailText;
    this.mailingAddressText = mailingAddressText;
    this.phoneNumberText = phoneNumberText;
    this.usernameText = usernameText;
  }

  public static AccountDetailsBindings bind(View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any lookup
      // runs.
      AccountDetailsView view = (AccountDetailsView) rootView;
      // Each step sets id before its lookup, so after a break id names the failed one; e.g. with
      // billingAddressRow found but billingAddressSeparator absent, id is
      // IdResources.billingAddressSeparator when control leaves the block.
      id = IdResources.billingAddressRow;
      // A view that exists under this id but is not a LinearLayout throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout billingAddressRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billingAddressRow == null) {
        break missingId;
      }
      id = IdResources.billingAddressSeparator;
      // Checked like every other lookup, so a layout without this id makes bind throw; as a plain
      // View, any view type under it is accepted.
      View billingAddressSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billingAddressSeparator == null) {
        break missingId;
      }
      id = IdResources.emailRow;
      LinearLayout emailRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }
      id = IdResources.mailingAddressRow;
      LinearLayout mailingAddressRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressRow == null) {
        break missingId;
      }
      id = IdResources.mailingAddressSeparator;
      View mailingAddressSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressSeparator == null) {
        break missingId;
      }
      id = IdResources.phoneRow;
      LinearLayout phoneRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }
      id = IdResources.reportedIncomeRow;
      LinearLayout reportedIncomeRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reportedIncomeRow == null) {
        break missingId;
      }
      id = IdResources.reportedIncomeSeparator;
      View reportedIncomeSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reportedIncomeSeparator == null) {
        break missingId;
      }
      // Lookup order decides which id is reported when several are absent; the ids are checked in
      // this fixed sequence, not in field order.
      id = IdResources.settigsEditPhoneNumber;
      ImageView editPhoneNumberButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberButton == null) {
        break missingId;
      }
      id = IdResources.settingsArrowReportIncome;
      ImageView settingsArrowReportIncome = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (settingsArrowReportIncome == null) {
        break missingId;
      }
      id = IdResources.settingsBillingAddress;
      TextView billingAddressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (billingAddressText == null) {
        break missingId;
      }
      id = IdResources.settingsEditBillingAddress;
      ImageView editBillingAddressIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editBillingAddressIcon == null) {
        break missingId;
      }
      id = IdResources.settingsEditEmail;
      ImageView editEmailIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editEmailIcon == null) {
        break missingId;
      }
      id = IdResources.settingsEditMailingAddress;
      ImageView settingsEditMailingAddress = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (settingsEditMailingAddress == null) {
        break missingId;
      }
      id = IdResources.settingsEditUsername;
      ImageView editUsernameIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editUsernameIcon == null) {
        break missingId;
      }
      id = IdResources.settingsEmail;
      TextView emailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }
      id = IdResources.settingsMailingAddress;
      TextView mailingAddressText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mailingAddressText == null) {
        break missingId;
      }
      id = IdResources.settingsPhoneNumber;
      TextView phoneNumberText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }
      id = IdResources.settingsReportIncome;
      TextView settingsReportIncome = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (settingsReportIncome == null) {
        break missingId;
      }
      id = IdResources.settingsUsername;
      TextView usernameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }
      // Last lookup, so usernameRow is reported only when every earlier id resolved.
      id = IdResources.usernameRow;
      LinearLayout usernameRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (usernameRow == null) {
        break missingId;
      }
      // Reached only when all 21 lookups returned non-null; the root is cast again for the first
      // two arguments.
      return new AccountDetailsBindings((AccountDetailsView) rootView,
          view,
          billingAddressRow,
          emailRow,
          mailingAddressRow,
          phoneRow,
          reportedIncomeRow,
          reportedIncomeSeparator,
          editPhoneNumberButton,
          billingAddressText,
          editBillingAddressIcon,
          editEmailIcon,
          editUsernameIcon,
          emailText,
          mailingAddressText,
          phoneNumberText,
          usernameText,
          usernameRow);
    }
    // Runs only after a break. getResourceName turns the int id into its full resource name, so a
    // missing emailRow yields "Missing required view with ID: " followed by the name of
    // IdResources.emailRow rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a binding with every field set or an exception, never a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
