/*
 * Collects an e-mail address on a sign-up screen and, once it matches the platform e-mail pattern,
 * stores it, adds it to the profile and starts registration. onCreateView builds the value store,
 * profile filler, security prefs and step indicator that onDone later reads, so onDone depends on
 * the view having been created. onViewCreated makes the keyboard's Done action call onDone. On
 * success onDone saves the data, switches the host FormApproveActivity to its approve fragment and
 * starts UserRegistrationService with optional extras. Invalid input only shows an error on the
 * field.
 */
package app.qualevo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.approve.FormApproveActivity;
import app.autofill.Listener;
import app.resources6.ColorIds;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.ViewIds;

import app.profile2.FieldTypeSource;
import app.profile2.ProfileFiller;
import app.profile2.SharedProfileStore;

import com.quatalor.service.UserRegistrationService;

import app.progress.StepIndicator;

import app.helpers.KeyboardUtils;
import app.helpers.LinkifyHelper;
import app.helpers.SecurityPrefs;

import text.TextJoiner;

import app.display.DimenUtil;

import net.nordedex.ProfileEditor;
import net.nordedex.ValueStore;
import net.nordedex.schema.Element;

public class SignUpFragment extends ArrayBaseFragment implements Listener {
    public View rootView;
    /**
     * Stays null until onCreateView runs; onDone reads its prefs field and commits it.
     */
    public SecurityPrefs storage = null;
    public AppCompatEditText emailField = null;
    public ValueStore formSession = null;
    public ProfileFiller schemaHelper = null;
    public StepIndicator loader = null;

    @Override
    public final void onDone() {
        String email = emailField.getText().toString();
        boolean validEmail = false;
        // Blank input counts as invalid; validation uses the trimmed text, while the values stored
        // below use email as typed.
        if (email != null && email.trim().length() > 0) {
            validEmail = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
        }

        if (validEmail) {
            DimenUtil.hideKeyboard(getActivity());

            // The joined value is written under F_INITIAL_DATA only when the prefs object exists,
            // and apply does not block.
            String initialData = TextJoiner.join(email, "");
            SharedPreferences prefs = storage.prefs;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("F_INITIAL_DATA", initialData);
                editor.apply();
            }

            FragmentActivity activity = getActivity();
            ProfileFiller schemaHelper = this.schemaHelper;
            ProfileEditor formSession = this.formSession;
            // With no profile schema the e-mail entry step is skipped, but saving, navigation and
            // the service start still happen.
            FieldTypeSource schema = SharedProfileStore.getInstance(activity);
            if (schema != null) {
                Element emailsField = schema.findElement("ContactDetails.Emails");
                // The element's root path must be exactly ContactDetails.Emails, so an element
                // under another root is ignored.
                if (emailsField != null && emailsField.getRoot().path.equals("ContactDetails.Emails")) {
                    // Only add an e-mail entry when the profile has none yet
                    if (schemaHelper.expandEntries(emailsField.getChildren()).size() <= 0) {
                        int index = schemaHelper.addEntry(emailsField, true);
                        // The returned index is treated as one-based: a return of 1 writes the
                        // address to ContactDetails.Emails.Email[0].Address.
                        formSession.setValue("ContactDetails.Emails.Email[" + (index - 1) + "].Address", email);
                    }
                }
            }

            // Store and prefs are persisted before the host switches screens and the service
            // starts.
            this.formSession.save();
            this.formSession.sync();
            this.storage.commit();

            ((FormApproveActivity) getActivity()).showApproveFragment(true);

            FormApproveActivity approveActivity = (FormApproveActivity) getActivity();

            final String devKey = approveActivity.devKey;
            final String sdkPackage = approveActivity.sdkPackage;

            Intent serviceIntent = new Intent(getActivity(), UserRegistrationService.class);

            // Each extra is added only when the host activity holds a value, so the service may
            // get neither, one or both.
            if (sdkPackage != null) {
                serviceIntent.putExtra("com.quatalor.browser_ref", sdkPackage);
            }

            if (devKey != null) {
                serviceIntent.putExtra("com.quatalor.browser_dev_key", devKey);
            }

            getActivity().startService(serviceIntent);

            FormApproveActivity currentActivity = (FormApproveActivity) getActivity();
            // The step indicator moves from 0 to 1 only when the host activity requires a PIN.
            if (currentActivity != null && currentActivity.pinRequired) {
                this.loader.setStep(1);
            }
        } else {
            // Nothing is saved and the screen stays put; the error appears on the field.
            emailField.setError(getString(StringIds.invalid_email_address));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.com_quatalor_sign_up_fragment, container, false);

        // These objects are used by onDone, which runs from the Done key set up in onViewCreated.
        formSession = ValueStore.getInstance(getActivity());
        this.schemaHelper = new ProfileFiller(formSession);

        this.storage = new SecurityPrefs(getActivity());

        // The host must be a FormApproveActivity, since this cast and the button changes below
        // rely on it.
        FormApproveActivity activity = (FormApproveActivity) getActivity();
        emailField = rootView.findViewById(ViewIds.f_txt_signup_email);
        String emailLabel = getString(StringIds.f_signup_email);
        Object[] emailLabelArg = new Object[]{emailLabel};
        getString(StringIds.f_signup_email);
        emailField.setTextColor(getResources().getColor(ColorIds.com_quatalor_listview_profile_text));
        // The hint is text_hint_sdk formatted with the e-mail label as its single argument.
        emailField.setHint(getString(StringIds.text_hint_sdk, emailLabelArg));
        emailField.setTextSize(16f);

        View tcLayout = rootView.findViewById(ViewIds.com_sign_up_layout_default);

        setCounterText(rootView, getString(StringIds.f_sdk_signup_step_2_2));

        TextView tcText = (TextView) tcLayout.findViewById(ViewIds.f_signup_tc);
        tcText.setText(Html.fromHtml(getString(StringIds.terms_condition_policy).replace("", "http")));
        tcText.setMovementMethod(LinkMovementMethod.getInstance());

        // The HTML-built text is a Spanned, which LinkifyHelper rewrites with this fragment as its
        // Listener.
        Spanned original = (Spanned) tcText.getText();
        tcText.setText(LinkifyHelper.linkify(original, this));

        loader = new StepIndicator(getActivity(), 1);
        loader.setStep(0);

        // While this screen is shown, the fill button is hidden and the next button is shown and
        // enabled.
        activity.fillButton.setVisibility(View.GONE);
        activity.nextButton.setVisibility(View.VISIBLE);
        activity.nextButton.setEnabled(true);

        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailField.requestFocus();

        emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only Done submits and is consumed; other actions return false so the default
                // handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDone();
                    return true;
                }

                return false;
            }
        });
        KeyboardUtils.showKeyboard(getActivity(), emailField);
    }
}
