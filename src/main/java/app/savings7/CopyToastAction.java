/*
 * Function0 run when the details are copied. It passes the account and routing numbers to onCopy,
 * then calls a(0) on the HapticFeedback, then shows a short toast built from a format string with
 * the account number as its argument.
 */
package app.savings7;

import android.content.Context;
import android.widget.Toast;

import app.resources.savings.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shows toast after clipboard copy actions in savings account details. */
public final class CopyToastAction implements Function0 {
  public final Function2 onCopy;
  public final String accountNumber;
  public final String routingNumber;
  public final androidx.compose.ui.hapticfeedback.HapticFeedback clipboardHelper;
  public final Context context;

  public CopyToastAction(
      Function2 onCopy, String accountNumber, String routingNumber, androidx.compose.ui.hapticfeedback.HapticFeedback clipboardHelper, Context context) {
    this.onCopy = onCopy;
    this.accountNumber = accountNumber;
    this.routingNumber = routingNumber;
    this.clipboardHelper = clipboardHelper;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // The one-element array doubles as the format arguments for getString, so the toast text and
    // onCopy use the same account number.
    Object[] accountDetails = new Object[] { this.accountNumber };
    this.onCopy.invoke(accountDetails[0], this.routingNumber);
    this.clipboardHelper.a(0);
    // 0 is Toast.LENGTH_SHORT.
    Toast.makeText(this.context, this.context.getString(StringIds.savings_account_details_copied, accountDetails), 0).show();
    return Unit.INSTANCE;
  }
}
