/*
 * Handles copying one labelled account detail by passing the label and value to a two-argument
 * callback, then calling the haptic feedback object, then showing a toast built from the label.
 * The steps run in that order, so if the callback throws, neither the feedback call nor the toast
 * happens.
 */
package app.callbacks3;

import android.content.Context;
import android.widget.Toast;

import app.resources.savings.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CopyAccountDetailsAction implements Function0 {
  public final Function2 callback;
  public final Context context;
  public final androidx.compose.ui.hapticfeedback.HapticFeedback listener;
  public final String value;
  public final String label;

  /**
   * The second argument is stored as label and the third as value, so swapping them puts the wrong
   * text in the toast.
   */
  public CopyAccountDetailsAction(Function2 function2, String string, String string2,
      androidx.compose.ui.hapticfeedback.HapticFeedback feedback, Context context) {
    this.label = string;
    this.value = string2;
    this.listener = feedback;
    this.callback = function2;
    this.context = context;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    this.callback.invoke(this.label, this.value);
    this.listener.a(0);
    Context context = this.context;
    // The resource string is formatted with the label as its argument, and a length of 0 is
    // Toast.LENGTH_SHORT.
    Toast.makeText(context, context.getString(StringIds.savings_account_details_copied, this.label),
        0).show();
    return Unit.INSTANCE;
  }
}
