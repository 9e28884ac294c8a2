/*
 * Runnable that hands form fields, as a JSON string, either to a mapping service client when the
 * owner runs headless or to a separate activity started for a result. In the non-headless path it
 * first hides the soft keyboard, then builds an explicit intent carrying the JSON and lets the
 * session adjust it before launch.
 */
package app.autofill;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.eldarix.central.RootActivity;
import com.quatalor.browsersdk.apiclient.FillrMappingServiceClient;
import com.quatalor.browsersdk.model.l_2;
import com.quatalor.browsersdk.model.t_2;

public final class AutofillLauncher implements Runnable {
    public final AutofillSdk owner;
    public final t_2 fieldData;
    public final String jsonFields;

    @Override
    public void run() {
        // Headless mode skips every step below, including hiding the keyboard and launching the
        // activity.
        if (owner.mode == AutofillSdk.BrowserMode.HEADLESS) {
            new FillrMappingServiceClient(owner).b(jsonFields, fieldData);
            return;
        }
        RootActivity activity = this.owner.activity;
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS; the token comes from the focused
                // view, so nothing is hidden when no view has focus.
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2);
            }
        }

        l_2 session = owner.sdkSession;

        Intent intent = new Intent();
        intent.setComponent(new ComponentName(session.a, "com.quatalor.embedded.browsersdk.activity.FESDKMainActivity"));
        intent.putExtra("com.quatalor.jsonfields", jsonFields);
        session.a(intent);
        if (activity != null) {
            // Request code 101 identifies this launch when the result returns to the activity;
            // with no activity the intent is built but never sent.
            activity.startActivityForResult(intent, 101);
        }
    }

    public AutofillLauncher(AutofillSdk owner, String jsonFields, t_2 fieldData) {
        this.owner = owner;
        this.jsonFields = jsonFields;
        this.fieldData = fieldData;
    }
}
