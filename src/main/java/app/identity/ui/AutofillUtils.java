/*
 * Marks a text field as not important for autofill, using the platform's IMPORTANT_FOR_AUTOFILL_NO
 * flag.
 */
package app.identity.ui;

import android.view.View;
import android.widget.TextView;

public final class AutofillUtils {
    public static void disableAutofill(TextView ssnField) {
        ssnField.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
