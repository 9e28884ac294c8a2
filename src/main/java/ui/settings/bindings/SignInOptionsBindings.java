package ui.settings.bindings;

import com.eldarix.central.R;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.eldarix.settings.SignInOptionsPage;

/**
 * Holds the views of a SignInOptionsPage: the passcode row with its status text, and the biometric
 * row with its divider and switch.
 */
public final class SignInOptionsBindings {
  public final View passcodeRow;
  public final TextView passcodeStatus;
  public final View biometricRow;
  public final View biometricDivider;
  public final CompoundButton biometricSwitch;

  public SignInOptionsBindings(
      SignInOptionsPage rootView,
      View passcodeRow,
      TextView passcodeStatus,
      View biometricRow,
      View biometricDivider,
      CompoundButton biometricSwitch) {
    this.passcodeRow = passcodeRow;
    this.passcodeStatus = passcodeStatus;
    this.biometricRow = biometricRow;
    this.biometricDivider = biometricDivider;
    this.biometricSwitch = biometricSwitch;
  }

  /**
   * Binds the views of a layout that holds these ids. Throws NullPointerException naming the first
   * absent id.
   */
  public static SignInOptionsBindings bind(View rootView) {
    return new SignInOptionsBindings(
        (SignInOptionsPage) rootView,
        find(rootView, R.id.passcodeRow),
        find(rootView, R.id.passcodeStatus),
        find(rootView, R.id.biometricRow),
        find(rootView, R.id.biometricDivider),
        find(rootView, R.id.biometricSwitch));
  }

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
