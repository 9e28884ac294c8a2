package app.callbacks3;

import android.content.Context;
import android.widget.Toast;

import app.haptics.a_2;
import app.resources.savings.StringIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Copies text, then runs onDone, then shows a confirmation toast, in that order.
 */
public final class CopyToastAction implements Function0 {
    public final Function2 onCopy;
    public final String text;
    public final String label;
    public final a_2 onDone;
    public final Context context;

    public CopyToastAction(Function2 onCopy, String text, String label, a_2 onDone, Context context) {
        this.onCopy = onCopy;
        this.text = text;
        this.label = label;
        this.onDone = onDone;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Function2 function = onCopy;
        Object[] args = new Object[1];
        // The assignment inside the call stores text in args before onCopy runs. The same text is
        // therefore copied and then used as the toast's format argument.
        function.invoke(args[0] = text, label);
        onDone.a(0);
        int messageId = StringIds.savings_account_details_copied;
        Context context = this.context;
        // Duration 0 is Toast.LENGTH_SHORT. The toast appears only after both callbacks have
        // returned.
        Toast.makeText(context, context.getString(messageId, args), 0).show();
        return Unit.INSTANCE;
    }
}
