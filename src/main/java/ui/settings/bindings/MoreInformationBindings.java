package ui.settings.bindings;

import android.widget.TextView;

import com.eldarix.settings.SettingsMoreInformationPage;

public final class MoreInformationBindings {
  public final TextView titleText;
  /**
   * Holds only the title TextView of a SettingsMoreInformationPage.
   */
  public MoreInformationBindings(
      SettingsMoreInformationPage rootView,
      TextView titleText) {
    this.titleText = titleText;
  }

}
