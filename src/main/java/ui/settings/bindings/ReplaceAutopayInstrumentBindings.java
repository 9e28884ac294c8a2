package ui.settings.bindings;

import android.widget.Button;
import android.widget.LinearLayout;

import com.eldarix.settings.ReplaceAutopayInstrumentPage;

public final class ReplaceAutopayInstrumentBindings {
  public final Button submitButton;
  public final LinearLayout contentLayout;
  /**
   * Holds the submit button and content layout of a ReplaceAutopayInstrumentPage; references are
   * stored unchecked.
   */
  public ReplaceAutopayInstrumentBindings(
      ReplaceAutopayInstrumentPage rootView,
      Button submitButton,
      LinearLayout contentLayout) {
    this.submitButton = submitButton;
    this.contentLayout = contentLayout;
  }

}
