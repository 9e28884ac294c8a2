/*
 * Moves the autopay flow forward when the date page is clicked. It reads the instrument from the
 * shared AutopayBuilder at click time. It then appends either the instrument picker or the autopay
 * path to navigation through FlowHost.FlowHostUtil.navigateWithUpdate, with the date page as the
 * origin.
 */
package autopay.date;

import app.ui.FlowHost;
import app.autopay.AutopayBuilder;
import com.eldarix.instruments.network.api.models.Instrument;
import com.eldarix.payment.implementation.autopay.AutopayPath;
import com.eldarix.payment.implementation.date.SelectAutopayDatePage;
import com.eldarix.payment.implementation.instrument.SelectAutopayInstrumentPath;
import navigation3.NavigationMode;

import android.view.View;

public final class AutopayDateClickListener implements View.OnClickListener {
  public final AutopayBuilder autopayState;
  public final SelectAutopayDatePage page;

  public AutopayDateClickListener(AutopayBuilder autopayBuilder, SelectAutopayDatePage selectAutopayDatePage) {
      this.autopayState = autopayBuilder;
      this.page = selectAutopayDatePage;
  }

  @Override
  public final void onClick(View view) {
      AutopayBuilder autopayBuilder = this.autopayState;
      // The instrument is read on each click rather than at construction, so an instrument set on
      // the builder after this listener was made is seen.
      Instrument instrument = autopayBuilder.getInstrument();
      SelectAutopayDatePage selectAutopayDatePage = this.page;
      // Without a chosen instrument, the user has to pick one before continuing to autopay
      if (instrument == null) {
          SelectAutopayInstrumentPath path = new SelectAutopayInstrumentPath(autopayBuilder, true);
          NavigationMode mode = NavigationMode.APPEND;
          FlowHost.FlowHostUtil.navigateWithUpdate(selectAutopayDatePage, path, mode);
          return;
      }
      // Once an instrument is chosen, the same builder goes on to AutopayPath, also appended
      // rather than replacing the current page.
      AutopayPath path2 = new AutopayPath(autopayBuilder);
      NavigationMode mode2 = NavigationMode.APPEND;
      FlowHost.FlowHostUtil.navigateWithUpdate(selectAutopayDatePage, path2, mode2);
  }
}
