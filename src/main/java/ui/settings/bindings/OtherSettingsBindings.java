/*
 * Collects the rows and switches of the other-settings page from a view tree that is already
 * built. bind looks each one up by id through find, which turns an absent id into a
 * NullPointerException carrying its resource name. A holder returned by bind therefore has all
 * seven views non-null.
 */
package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.CompoundButton;

import com.eldarix.central.R;

/**
 * Holder of the rows and switches of the other-settings page.
 */
public final class OtherSettingsBindings {
  public final View legalSettings;
  public final View contactSettings;
  public final View languageSelection;
  public final View languageSelectionDivider;
  public final View planAdjustmentsRow;
  public final CompoundButton personalizedServicesSwitch;
  public final CompoundButton planAdjustments;

  public OtherSettingsBindings(
      View rootView,
      View legalSettings,
      View contactSettings,
      View languageSelection,
      View languageSelectionDivider,
      View planAdjustmentsRow,
      CompoundButton personalizedServicesSwitch,
      CompoundButton planAdjustments) {
    this.legalSettings = legalSettings;
    this.contactSettings = contactSettings;
    this.languageSelection = languageSelection;
    this.languageSelectionDivider = languageSelectionDivider;
    this.planAdjustmentsRow = planAdjustmentsRow;
    this.personalizedServicesSwitch = personalizedServicesSwitch;
    this.planAdjustments = planAdjustments;
  }

  /**
   * Binds the views of a layout that holds this template's ids. Throws NullPointerException naming
   * the first absent id.
   */
  public static OtherSettingsBindings bind(View rootView) {
    // Arguments are evaluated left to right, so the lookups run in the listed order and the first
    // absent id throws before any later one is searched.
    return new OtherSettingsBindings(
        rootView,
        find(rootView, R.id.legalSettings),
        find(rootView, R.id.contactSettings),
        find(rootView, R.id.languageSelection),
        find(rootView, R.id.languageSelectionDivider),
        find(rootView, R.id.planAdjustmentsRow),
        find(rootView, R.id.personalizedServicesSwitch),
        find(rootView, R.id.planAdjustments));
  }

  /**
   * The cast to T is unchecked, so a view of the wrong class passes here. It then fails with
   * ClassCastException in bind, where the result meets its typed parameter, for example a
   * non-CompoundButton under R.id.planAdjustments.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View rootView, int id) {
    View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return (T) view;
  }
}
