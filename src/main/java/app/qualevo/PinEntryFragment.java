/*
 * Runs a four-digit PIN keypad that checks an existing PIN, creates a PIN with a confirmation
 * pass, or changes a PIN by checking the current one and then taking and confirming a new one.
 * Keypad taps fill pinNumbers through onClick, which after the fourth digit goes to verifyPin,
 * submitPin or its own create/confirm logic. Each outcome slides passcodeContainer out and back
 * in, and PinAnimationListener updates the headings by step number. A stored pinOffset maps what
 * the user types onto the PIN held in the ValueStore, and savePin writes or clears the encrypted
 * PIN according to the store-PIN switch. Meanwhile onViewCreated either marks the schema ready or
 * starts SchemaDownloadTask under a ten-second timer, and completeSignUp and proceedAfterPin use
 * schemaReady to choose the next screen.
 */
package app.qualevo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import app.approve.FormApproveActivity;
import app.prefs.PrefsEditor;
import app.profile2.FieldTypeSource;
import app.profile2.SharedProfileStore;
import app.resources6.AnimIds;
import app.resources6.ColorIds;
import app.resources6.LayoutIds;
import app.resources6.SchemaVersion;
import app.resources6.StringIds;
import app.resources6.ViewIds;
import app.security.SecurityPrefs;
import app.storage.DefaultSecureStorage;
import app.storage.PreferenceStore;
import app.tracking.PinStepTracker;
import app.util.AlertHelper;
import app.util.DimenUtil;
import app.util.SchemaLoader;

import com.quatalor.embedded.browsersdk.activity.FESDKMainActivity;
import com.quatalor.service.DownloadSchemaService;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import net.nordedex.ValueStore;
import net.nordedex.view.TextViewPlus;

/**
 * Registered as the click listener for the ten digit keys; the backspace key gets
 * backspaceListener instead.
 */
public class PinEntryFragment extends ArrayBaseFragment implements View.OnClickListener {
    /**
     * Set once submitPin has validated the first entry of a change sequence; from then on onClick
     * sends every completed entry to submitPin.
     */
    public boolean firstPinEntered;
    /**
     * The validated PIN from submitPin's first pass, with any offset already added; the confirm
     * pass uses it as the base for pinOffset.
     */
    public String newPin;
    /**
     * When true, completeSignUp and proceedAfterPin call requestFinish instead of refreshing the
     * approve screen; requestFinish also sets it when called before any PIN was submitted.
     */
    public boolean pendingFinish;
    public boolean pinChangeMode;
    public DefaultSecureStorage pinCrypt;
    public boolean pinCreateMode;
    public boolean pinEntryMode;
    /**
     * Four digit slots; a fresh char[4] holds the zero char in every slot, which String.trim
     * strips, so refreshPinDots shows such slots as empty.
     */
    public char[] pinNumbers;
    public ValueStore pinStore;
    /**
     * Holds an entry waiting for confirmation; the empty string means nothing is waiting, which is
     * why callers test length() == 4.
     */
    public String previousPin;
    public View rootView;
    /**
     * Chooses between showing the spinner and moving on in completeSignUp and proceedAfterPin.
     */
    public boolean schemaReady;
    /**
     * Set in onPreExecute; while true, checkNetworkAndDownloadSchema starts nothing.
     */
    public boolean schemaDownloading;
    /**
     * Scheduled once per download on timer; cancelled together with timer when the task finishes
     * or the fragment is destroyed.
     */
    public final TimerTask timeoutTask;
    public final Timer timer;
    /**
     * Stays -1 unless FE_SDK_TOGGLE_PASSWORD is supplied; 1 forces the store-PIN switch on, 0
     * forces it off, anything else keeps the stored requestPin value.
     */
    public int toggleMode;
    public PinStepTracker stateTracker;
    public ImageView lockImage;
    public TextView subHeaderText;
    public String subTitleText;
    public SchemaDownloadTask schemaTask;
    /**
     * Slot the next key press writes; onClick only increments it after filling slots 0 to 2, so it
     * never passes 3 there.
     */
    public int digitIndex;
    public TextView pinDigit1;
    public TextView pinDigit2;
    public TextView pinDigit3;
    public TextView pinDigit4;
    public LinearLayout passcodeContainer;
    public View keyboardView;
    public SwitchCompat storePinCheckbox;
    public SecurityPrefs securityPrefs;
    public LinearLayout storePinLayout;
    /**
     * Left false unless the FE_SDK_LOAD_FILL_VIEW argument is present; when true, a confirmed PIN
     * change may open the approve screen instead of finishing.
     */
    public boolean loadFillView;
    /**
     * Set once completeSignUp or requestFinish starts leaving the screen; a later completeSignUp
     * call then only saves the PIN.
     */
    public boolean navigating;
    /**
     * Blocks both digit and backspace handling once a PIN has been accepted and navigation has
     * begun.
     */
    public boolean inputLocked;
    /**
     * requestFinish only navigates after this is true; otherwise it just queues the finish through
     * pendingFinish.
     */
    public boolean pinSubmitted;
    public View deviceCheckSpinner;
    /**
     * Passed to the no-connection alert; pressing its button runs the connectivity check again.
     */
    public final DialogInterface.OnClickListener retryListener;
    public final View.OnClickListener backspaceListener;

    public PinEntryFragment() {
        this.pinNumbers = new char[4];
        this.pinSubmitted = false;
        this.pendingFinish = false;
        this.securityPrefs = null;
        this.storePinLayout = null;
        this.inputLocked = false;
        this.schemaReady = false;
        this.digitIndex = 0;
        this.subHeaderText = null;
        this.pinDigit1 = null;
        this.pinDigit2 = null;
        this.pinDigit3 = null;
        this.pinDigit4 = null;
        this.previousPin = "";
        this.schemaDownloading = false;
        this.stateTracker = null;
        this.retryListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(final DialogInterface dialogInterface, final int n) {
                PinEntryFragment.this.checkNetworkAndDownloadSchema();
            }
        };
        // Runs on the Timer thread, so any view work is handed to the UI thread through
        // runOnUiThread.
        this.timeoutTask = new TimerTask() {
            @Override
            public final void run() {
                // Acts only if the download is still running after ten seconds, cancel(true)
                // succeeds and the fragment is still added and visible.
                if (PinEntryFragment.this.schemaTask != null && PinEntryFragment.this.schemaTask.getStatus() == AsyncTask.Status.RUNNING && PinEntryFragment.this.schemaTask.cancel(true) && PinEntryFragment.this.isAdded() && PinEntryFragment.this.isVisible()) {
                    final Activity activity = PinEntryFragment.this.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new SignUpRevealTask(PinEntryFragment.this));
                    }
                }
            }
        };
        this.timer = new Timer();
        this.newPin = null;
        this.firstPinEntered = false;
        this.toggleMode = -1;
        this.backspaceListener = new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                if (!PinEntryFragment.this.inputLocked) {
                    // At index 0 nothing is decremented, so slot 0 is cleared in place. Example:
                    // after two digits digitIndex is 2; backspace moves it to 1 and clears the
                    // second digit.
                    if (PinEntryFragment.this.digitIndex >= 0 && PinEntryFragment.this.digitIndex <= PinEntryFragment.this.pinNumbers.length) {
                        if (PinEntryFragment.this.digitIndex > 0) {
                            --PinEntryFragment.this.digitIndex;
                        }
                        PinEntryFragment.this.pinNumbers[PinEntryFragment.this.digitIndex] = ' ';
                    }
                    PinEntryFragment.this.refreshPinDots();
                }
            }
        };
    }

    /**
     * Starts SchemaDownloadTask when the active network is connected; otherwise, if the fragment
     * is visible, shows an error alert whose button calls back into this method, so the user can
     * retry until a connection appears.
     */
    public final void checkNetworkAndDownloadSchema() {
        if (!this.schemaDownloading) {
            final Activity activity = this.getActivity();
            if (activity != null) {
                final NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    // Cleared before the task starts, so completeSignUp and proceedAfterPin treat
                    // the schema as not ready while the download runs.
                    this.schemaReady = false;
                    (this.schemaTask = new SchemaDownloadTask()).execute(new Void[0]);
                }
                else if (this.getActivity() != null && this.isVisible()) {
                    AlertHelper.showAlert((Context)this.getActivity(), (CharSequence)this.getString(StringIds.f_error), (CharSequence)this.getString(StringIds.f_active_internet_connection), this.retryListener);
                }
            }
        }
    }

    /**
     * Called from verifyPin after a correct PIN. It saves the PIN and, unless navigation already
     * started, locks input, shows the spinner and picks the next screen. With the schema ready and
     * sign-up not yet recorded, an empty profile leads to SignUpFragment outside
     * FESDKMainActivity; otherwise sign-up is marked done and the approve screen or the finish
     * follows.
     */
    public final void completeSignUp() {
        this.pinSubmitted = true;
        // pinNumbers is saved as verifyPin left it, with pinOffset already added.
        this.savePin(new String(this.pinNumbers));
        if (!this.navigating) {
            final FormApproveActivity formApproveActivity = (FormApproveActivity)this.getActivity();
            this.stateTracker.setStep(1);
            this.inputLocked = true;
            this.navigating = true;
            this.showDeviceCheckSpinner();
            if (this.schemaReady) {
                final SharedPreferences preferences = this.securityPrefs.preferences;
                // A missing preferences object counts as sign-up not yet completed.
                if ((preferences != null) ? !preferences.getBoolean("F_HAS_COMPLETED_SIGNUP", false) : true) {
                    // The _id_ entry is skipped, so an id alone does not count as profile data;
                    // null or whitespace-only values do not count either.
                    final Iterator<Map.Entry<Object, Object>> iterator = this.pinStore.values.entrySet().iterator();
                    // Leaves the block as soon as the stored profile holds a non-empty value.
                    searchProfile: {
                        while (iterator.hasNext()) {
                            final Map.Entry<Object, Object> entry = iterator.next();
                            if (!"_id_".equals(entry.getKey())) {
                                final String s = (String)entry.getValue();
                                if (s != null && !s.trim().equals("")) {
                                    break searchProfile;
                                }
                            }
                        }
                        // Reached only when no profile value holds data; inside FESDKMainActivity
                        // control falls through and sign-up is still marked complete.
                        if (!(formApproveActivity instanceof FESDKMainActivity)) {
                            ((FormApproveActivity)this.getActivity()).replaceFragment(new SignUpFragment(), "fillrSignUpTag", ViewIds.frontViewFrame, true);
                            return;
                        }
                    }
                    // Reached when the profile holds data, or when it is empty inside
                    // FESDKMainActivity.
                    this.securityPrefs.setSignUpCompleted();
                    if (this.pendingFinish) {
                        this.requestFinish();
                    }
                    else if (formApproveActivity != null) {
                        ((FormApproveActivity)this.getActivity()).showApproveFragment(false);
                    }
                    return;
                }
            }
            // Schema not ready, or sign-up already recorded: the sign-up screen is skipped and the
            // approve screen is refreshed, or the activity finishes if a finish is pending.
            if (this.pendingFinish) {
                this.requestFinish();
            }
            else if (formApproveActivity != null) {
                ((FormApproveActivity)this.getActivity()).refreshApproveFragment();
            }
        }
    }

    /**
     * A slot that trims to empty (a space, or the zero char of a fresh array) shows a blank and
     * any other char shows a bullet, so the digits themselves never reach the screen.
     */
    public final void refreshPinDots() {
        final String value = String.valueOf(this.pinNumbers[0]);
        final String value2 = String.valueOf(this.pinNumbers[1]);
        final String value3 = String.valueOf(this.pinNumbers[2]);
        final String value4 = String.valueOf(this.pinNumbers[3]);
        String text;
        if (value.trim().length() == 0) {
            text = " ";
        }
        else {
            text = "•";
        }
        this.pinDigit1.setText((CharSequence)text);
        String text2;
        if (value2.trim().length() == 0) {
            text2 = " ";
        }
        else {
            text2 = "•";
        }
        this.pinDigit2.setText((CharSequence)text2);
        String text3;
        if (value3.trim().length() == 0) {
            text3 = " ";
        }
        else {
            text3 = "•";
        }
        this.pinDigit3.setText((CharSequence)text3);
        String text4;
        if (value4.trim().length() == 0) {
            text4 = " ";
        }
        else {
            text4 = "•";
        }
        this.pinDigit4.setText((CharSequence)text4);
    }

    /**
     * Drives the change flow; onClick calls it once a passcode exists, and onCreateView calls it
     * for default-PIN replacement. First call: checks the entry against the store and moves on.
     * Second call: previousPin is still empty, so the entry is parked via transitionToStep(13).
     * Third call: compares with the parked entry. b is only passed through to transitionToStep,
     * where it lets step 14 skip its animation.
     */
    public final void submitPin(final boolean b) {
        if (this.firstPinEntered) {
            if (this.previousPin.length() == 4) {
                final String s = new String(this.pinNumbers);
                if (this.previousPin.equals(s)) {
                    // pinStore.pin stays the validated PIN, and the offset is stored PIN minus new
                    // PIN. Example: stored 1234 and new 5678 give -4444, so a later entry of 5678
                    // plus -4444 yields 1234 again.
                    final int pinOffset = Integer.parseInt(this.pinStore.pin = this.newPin) - Integer.parseInt(s);
                    final PrefsEditor editor = this.pinCrypt.preferences.newEditor();
                    editor.editor.putInt("pinOffset", pinOffset);
                    editor.save();
                    // checkPin runs on newPin, and the pinValid test below reflects this call.
                    this.pinStore.checkPin();
                    final SharedPreferences preferences = this.securityPrefs.preferences;
                    if (preferences != null) {
                        final SharedPreferences.Editor edit = preferences.edit();
                        // commit writes this flag synchronously, while the next flag is written
                        // with the asynchronous apply.
                        edit.putBoolean("F_CREATED_DEFAULT_PIN", false);
                        edit.commit();
                    }
                    final SharedPreferences preferences2 = this.securityPrefs.preferences;
                    if (preferences2 != null) {
                        final SharedPreferences.Editor edit2 = preferences2.edit();
                        edit2.putBoolean("F_USE_GENERATED_PIN", true);
                        edit2.apply();
                    }
                    // Saves the stored PIN rather than the typed one, since the offset turns later
                    // entries back into it.
                    this.savePin(new String(this.newPin));
                    if (this.pinStore.pinValid) {
                        if (this.loadFillView) {
                            final FormApproveActivity formApproveActivity = (FormApproveActivity)this.getActivity();
                            // Outside FESDKMainActivity, or when it was not opened from
                            // FESettingsFragment, the approve screen is shown; otherwise control
                            // falls through to finishing with a result.
                            if (!(formApproveActivity instanceof FESDKMainActivity) || ((FESDKMainActivity)formApproveActivity).originatingView == null || !((FESDKMainActivity)formApproveActivity).originatingView.equals("FESettingsFragment")) {
                                ((FormApproveActivity)this.getActivity()).showApproveFragment(true);
                                return;
                            }
                        }
                        if (this.getActivity() != null) {
                            // -1 is Activity.RESULT_OK.
                            this.getActivity().setResult(-1);
                            this.getActivity().finish();
                        }
                    }
                    return;
                }
                // The confirmation differs from the parked entry; previousPin and firstPinEntered
                // are kept, so the next entry is compared against the same parked PIN.
                this.showPinMismatch();
            }
            else {
                this.transitionToStep(13, false);
            }
        }
        else {
            // Typed digits are shifted by the stored offset before checking. Example: typed 5678
            // with offset -4444 gives 1234, and %04d restores leading zeros, so a sum of 12
            // becomes 0012.
            if (this.pinCrypt != null && this.pinCrypt.getPinOffset() != 0) {
                final int enteredPin = Integer.parseInt(new String(this.pinNumbers));
                this.pinNumbers = String.format("%04d", enteredPin + this.pinCrypt.getPinOffset()).toCharArray();
            }
            this.pinStore.pin = new String(this.pinNumbers);
            this.pinStore.checkPin();
            if (this.pinStore.pinValid) {
                this.newPin = this.pinStore.pin;
                // The condition reduces to pinChangeMode alone: change mode goes to step 14 (new
                // PIN), any other mode to step 13 (confirm).
                if ((this.pinCreateMode && this.pinChangeMode) || this.pinChangeMode) {
                    this.transitionToStep(14, b);
                }
                else {
                    this.transitionToStep(13, false);
                }
                // These resets come after transitionToStep, which has just copied pinNumbers into
                // previousPin; clearing previousPin makes the next call park its entry instead of
                // comparing it.
                this.firstPinEntered = true;
                this.previousPin = "";
                this.pinNumbers = new char[4];
                this.digitIndex = 0;
            }
            else {
                this.showPinMismatch();
            }
        }
    }

    /**
     * Parks the current digits in previousPin and empties the slots. Unless this is step 14 with b
     * set, the keypad slides out left and in from the right, and the listener updates the headings
     * for step n at the swap. Step 14 with b set only changes the heading at once, which
     * onCreateView relies on. The tracker gets step 4 for n 13 and step 3 otherwise.
     */
    public final void transitionToStep(final int n, final boolean b) {
        this.previousPin = new String(this.pinNumbers);
        this.pinNumbers = new char[4];
        this.digitIndex = 0;
        if (n != 14 || !b) {
            final Animation loadAnimation = AnimationUtils.loadAnimation((Context)this.getActivity(), AnimIds.out_to_left);
            loadAnimation.setAnimationListener((Animation.AnimationListener)new PinAnimationListener(AnimIds.in_from_right, n));
            this.passcodeContainer.clearAnimation();
            this.passcodeContainer.setAnimation((Animation)null);
            this.passcodeContainer.startAnimation(loadAnimation);
        }
        else {
            ArrayBaseFragment.setCounterText(this.rootView, this.getString(StringIds.fillr_create_your_new_pin));
        }
        if (n == 13) {
            this.stateTracker.setStep(4);
        }
        else {
            this.stateTracker.setStep(3);
        }
    }

    /**
     * Gives the digit text and its placeholder view the placeholder colour; onCreateView calls it
     * once for each slot.
     */
    public final void styleEmptyDigit(final TextView textView, final View view) {
        textView.setTextColor(this.getResources().getColor(ColorIds.com_quatalor_pin_placeholder));
        view.setBackgroundResource(ColorIds.com_quatalor_pin_placeholder);
    }

    /**
     * Slides the keypad out right and in from the left with step 11, the not-matching heading. One
     * second later a Handler on the calling thread's Looper runs PinResetRunnable to empty the
     * slots; previousPin and firstPinEntered are left as they are.
     */
    public final void showPinMismatch() {
        final PinResetRunnable pinResetRunnable = new PinResetRunnable(this);
        final Animation loadAnimation = AnimationUtils.loadAnimation((Context)this.getActivity(), AnimIds.com_quatalor_out_to_right);
        loadAnimation.setAnimationListener((Animation.AnimationListener)new PinAnimationListener(AnimIds.com_quatalor_in_from_left, 11));
        this.passcodeContainer.clearAnimation();
        this.passcodeContainer.setAnimation((Animation)null);
        this.passcodeContainer.startAnimation(loadAnimation);
        new Handler().postDelayed((Runnable)pinResetRunnable, 1000L);
    }

    @Override
    public final void onClick(final View view) {
        // Each digit key is a LinearLayout whose first child shows its label; the label's first
        // char is written to the current slot.
        if (!this.inputLocked) {
            LinearLayout linearLayout;
            if (view instanceof LinearLayout) {
                linearLayout = (LinearLayout)view;
            }
            else {
                linearLayout = null;
            }
            if (linearLayout != null) {
                final TextViewPlus textViewPlus = (TextViewPlus)linearLayout.getChildAt(0);
                if (textViewPlus != null && this.digitIndex >= 0 && this.digitIndex < this.pinNumbers.length) {
                    this.pinNumbers[this.digitIndex] = textViewPlus.getText().toString().toCharArray()[0];
                    this.refreshPinDots();
                    // digitIndex 3 means the fourth slot was just filled, so the entry is
                    // complete.
                    if (this.digitIndex >= 3) {
                        // With an existing passcode the entry is checked or fed into the change
                        // flow; without one it is created in two passes, the first parking the
                        // entry and the second comparing against it.
                        if (this.securityPrefs.hasPasscode()) {
                            if (this.firstPinEntered || this.pinChangeMode) {
                                this.submitPin(false);
                            }
                            else {
                                this.verifyPin();
                            }
                        }
                        else if (this.previousPin.length() == 4) {
                            if (this.previousPin.equals(new String(this.pinNumbers))) {
                                // Input is locked first, so further taps cannot change the
                                // accepted PIN while navigation runs.
                                this.inputLocked = true;
                                this.pinStore.pin = this.previousPin;
                                final FormApproveActivity formApproveActivity = (FormApproveActivity)this.getActivity();
                                if (formApproveActivity != null && formApproveActivity.pinRequired) {
                                    this.stateTracker.setStep(4);
                                }
                                // F_CREATED_DEFAULT_PIN is cleared in the helper's preferences and
                                // F_HAS_PASSCODE is set in securityPrefs, both with commit, before
                                // storePin and checkPin run.
                                final SharedPreferences preferences = this.helper.preferences;
                                if (preferences != null) {
                                    final SharedPreferences.Editor edit = preferences.edit();
                                    edit.putBoolean("F_CREATED_DEFAULT_PIN", false);
                                    edit.commit();
                                }
                                final SharedPreferences preferences2 = this.securityPrefs.preferences;
                                if (preferences2 != null) {
                                    final SharedPreferences.Editor edit2 = preferences2.edit();
                                    edit2.putBoolean("F_HAS_PASSCODE", true);
                                    edit2.commit();
                                }
                                // storePin and checkPin both work on pinStore.pin, which was set
                                // to the confirmed entry above.
                                this.pinStore.storePin();
                                this.pinStore.checkPin();
                                this.pinSubmitted = true;
                                this.getActivity().getWindow().setSoftInputMode(16);
                                this.proceedAfterPin(formApproveActivity);
                            }
                            else {
                                this.showPinMismatch();
                            }
                        }
                        else {
                            // First pass of creation: the same parking and slide as
                            // transitionToStep(13, false), but the tracker only moves when the
                            // activity requires a PIN.
                            final FormApproveActivity formApproveActivity2 = (FormApproveActivity)this.getActivity();
                            if (formApproveActivity2 != null && formApproveActivity2.pinRequired) {
                                this.stateTracker.setStep(3);
                            }
                            this.previousPin = new String(this.pinNumbers);
                            this.pinNumbers = new char[4];
                            this.digitIndex = 0;
                            final Animation loadAnimation = AnimationUtils.loadAnimation((Context)this.getActivity(), AnimIds.out_to_left);
                            loadAnimation.setAnimationListener((Animation.AnimationListener)new PinAnimationListener(AnimIds.in_from_right, 13));
                            this.passcodeContainer.clearAnimation();
                            this.passcodeContainer.setAnimation((Animation)null);
                            this.passcodeContainer.startAnimation(loadAnimation);
                        }
                    }
                    else {
                        ++this.digitIndex;
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments every mode stays false and toggleMode keeps -1; loadFillView only
        // changes when its key is present.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.pinEntryMode = arguments.getBoolean("FE_SDK_PIN_ENTRY");
            this.pinChangeMode = arguments.getBoolean("FE_SDK_PIN_CHANGE");
            this.pinCreateMode = arguments.getBoolean("FE_SDK_PIN_CREATE");
            this.toggleMode = arguments.getInt("FE_SDK_TOGGLE_PASSWORD", -1);
            this.subTitleText = arguments.getString("FE_SDK_SUB_TITLE_TEXT");
            if (arguments.containsKey("FE_SDK_LOAD_FILL_VIEW")) {
                this.loadFillView = arguments.getBoolean("FE_SDK_LOAD_FILL_VIEW");
            }
            // In entry or create mode a successful PIN leads to requestFinish rather than a
            // refresh of the approve screen.
            if (this.pinEntryMode || this.pinCreateMode) {
                this.pendingFinish = true;
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.setRetainInstance(false);
        final Context context = this.getActivity();
        // Storage backed by the private AuthPreferences file; pinOffset and requestPin are read
        // and written through it.
        final DefaultSecureStorage storage = new DefaultSecureStorage();
        final SharedPreferences sharedPreferences = context.getSharedPreferences("AuthPreferences", 0);
        storage.preferences = new PreferenceStore(sharedPreferences);
        this.pinCrypt = storage;
        this.securityPrefs = new SecurityPrefs(this.getActivity());
        this.rootView = layoutInflater.inflate(LayoutIds.com_quatalor_activity_passcode, viewGroup, false);
        this.lockImage = (ImageView)this.rootView.findViewById(ViewIds.sign_up_lock_img);
        this.keyboardView = this.rootView.findViewById(ViewIds.txt_keyboard);
        this.deviceCheckSpinner = this.rootView.findViewById(ViewIds.device_check_spinner);
        this.storePinLayout = (LinearLayout)this.rootView.findViewById(ViewIds.rl_store_pin_checkbox);
        this.subHeaderText = (TextView)this.rootView.findViewById(ViewIds.txtSubheader);
        final TextView textView = (TextView)this.rootView.findViewById(ViewIds.txtHeader);
        this.passcodeContainer = (LinearLayout)this.rootView.findViewById(ViewIds.passcode_container_view);
        (this.pinStore = ValueStore.getInstance((Context)this.getActivity())).pinValid = false;
        this.pinStore.pin = null;
        this.pinStore.values.clear();
        this.pinStore.loaded = false;
        // Each glyph layout holds a txtPinEntry text and a placeholder view, looked up by the same
        // ids inside each glyph.
        final View viewById = this.rootView.findViewById(ViewIds.pin_glyph1);
        final View viewById2 = this.rootView.findViewById(ViewIds.pin_glyph2);
        final View viewById3 = this.rootView.findViewById(ViewIds.pin_glyph3);
        final View viewById4 = this.rootView.findViewById(ViewIds.pin_glyph4);
        this.pinDigit1 = (TextView)viewById.findViewById(ViewIds.txtPinEntry);
        this.pinDigit2 = (TextView)viewById2.findViewById(ViewIds.txtPinEntry);
        this.pinDigit3 = (TextView)viewById3.findViewById(ViewIds.txtPinEntry);
        this.pinDigit4 = (TextView)viewById4.findViewById(ViewIds.txtPinEntry);
        final View viewById5 = viewById.findViewById(ViewIds.txtPinEntryPlaceHolder);
        final View viewById6 = viewById2.findViewById(ViewIds.txtPinEntryPlaceHolder);
        final View viewById7 = viewById3.findViewById(ViewIds.txtPinEntryPlaceHolder);
        final View viewById8 = viewById4.findViewById(ViewIds.txtPinEntryPlaceHolder);
        this.styleEmptyDigit(this.pinDigit1, viewById5);
        this.styleEmptyDigit(this.pinDigit2, viewById6);
        this.styleEmptyDigit(this.pinDigit3, viewById7);
        this.styleEmptyDigit(this.pinDigit4, viewById8);
        this.rootView.findViewById(ViewIds.keypadButton1).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton2).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton3).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton4).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton5).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton6).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton7).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton8).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton9).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButton0).setOnClickListener((View.OnClickListener)this);
        this.rootView.findViewById(ViewIds.keypadButtonBack).setOnClickListener(this.backspaceListener);
        // The store-PIN switch is built in code with margins of 10, 2.5 and 5 dp and added to
        // storePinLayout; when checked, savePin clears the encrypted PIN.
        this.storePinCheckbox = new SwitchCompat((Context)this.getActivity(), null);
        final ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.setMargins((int)DimenUtil.dpToPx(this.getResources(), 10.0f), (int)DimenUtil.dpToPx(this.getResources(), 2.5f), 0, (int)DimenUtil.dpToPx(this.getResources(), 5.0f));
        this.storePinCheckbox.setLayoutParams(layoutParams);
        this.storePinLayout.addView((View)this.storePinCheckbox);
        // requestPin defaults to true, so the switch starts checked until savePin has written the
        // preference.
        this.storePinCheckbox.setChecked(this.pinCrypt.preferences.prefs.getBoolean("requestPin", true));
        final FormApproveActivity formApproveActivity = (FormApproveActivity)this.getActivity();
        // Heading selection, where the first match wins: default-PIN replacement; no passcode yet,
        // which also marks the activity as requiring a PIN and hides the switch; custom subtitle;
        // change mode; plain entry.
        if (this.pinCreateMode && this.helper.usesDefaultPin()) {
            ArrayBaseFragment.setCounterText(this.rootView, this.getString(StringIds.fillr_create_your_new_pin));
            this.subHeaderText.setVisibility(0);
        }
        else if (this.securityPrefs == null || !this.securityPrefs.hasPasscode()) {
            if (formApproveActivity != null) {
                formApproveActivity.pinRequired = true;
            }
            this.storePinLayout.setVisibility(8);
            if (this.subTitleText != null) {
                ArrayBaseFragment.setCounterText(this.rootView, this.subTitleText);
            }
            else {
                ArrayBaseFragment.setCounterText(this.rootView, this.getString(StringIds.f_sdk_signup_create_pin_1));
            }
        }
        else if (this.subTitleText != null) {
            ArrayBaseFragment.setCounterText(this.rootView, this.subTitleText);
            this.subHeaderText.setVisibility(8);
        }
        else if (this.pinChangeMode) {
            ArrayBaseFragment.setCounterText(this.rootView, this.getString(StringIds.fillr_enter_current_pin));
            this.subHeaderText.setVisibility(8);
        }
        else {
            ArrayBaseFragment.setCounterText(this.rootView, this.getString(StringIds.f_enter_pin));
            this.subHeaderText.setVisibility(8);
        }
        final FormApproveActivity formApproveActivity2 = (FormApproveActivity)this.getActivity();
        (this.stateTracker = new PinStepTracker(this.getActivity(), 1)).storage = this.pinCrypt;
        if (this.securityPrefs != null && this.securityPrefs.hasPasscode()) {
            this.stateTracker.setStep(0);
        }
        else if (formApproveActivity2 != null) {
            this.stateTracker.setStep(2);
        }
        // Default-PIN replacement: loads the current PIN, adds the offset and submits it as the
        // first pass; if the store accepts it, change mode sends the user straight to the new-PIN
        // heading of step 14 without an animation.
        if (this.pinCreateMode && this.helper.usesDefaultPin()) {
            this.pinChangeMode = true;
            this.pinStore.loadPin();
            this.pinNumbers = this.pinStore.pin.toCharArray();
            if (this.pinCrypt != null && this.pinCrypt.getPinOffset() != 0) {
                final int currentPin = Integer.parseInt(new String(this.pinNumbers));
                this.pinNumbers = String.format("%04d", currentPin + this.pinCrypt.getPinOffset()).toCharArray();
            }
            this.submitPin(true);
        }
        // Runs after the requestPin default above, so an explicit argument overrides the stored
        // choice.
        if (this.toggleMode == 1) {
            this.storePinCheckbox.setChecked(true);
        }
        else if (this.toggleMode == 0) {
            this.storePinCheckbox.setChecked(false);
        }
        return this.rootView;
    }

    /**
     * Slides the keypad up over 600 ms and then settles the schema. If the language recorded after
     * the last download equals this build's schema_language resource, DownloadSchemaService is
     * started and the schema counts as ready at once; otherwise a download is attempted.
     */
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final Animation loadAnimation = AnimationUtils.loadAnimation((Context)this.getActivity(), AnimIds.bottom_up);
        loadAnimation.setDuration(600L);
        if (this.keyboardView != null) {
            this.keyboardView.startAnimation(loadAnimation);
        }
        final String string = this.getResources().getString(StringIds.schema_language);
        final SharedPreferences preferences = this.securityPrefs.preferences;
        String string2 = null;
        if (preferences != null) {
            string2 = preferences.getString("F_LANG_SPEC_SCHEMA_DOWNLOADED", (String)null);
        }
        if (string2 != null && string2.equals(string)) {
            final Context context = this.getActivity();
            if (context != null) {
                context.startService(new Intent(context, DownloadSchemaService.class));
            }
            this.schemaReady = true;
        }
        else {
            this.checkNetworkAndDownloadSchema();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer drops the pending timeout task, so it cannot run after the fragment
        // is destroyed.
        this.timer.cancel();
        super.onDestroy();
    }

    /**
     * Next step after a newly created PIN: with the schema ready, SignUpFragment outside
     * FESDKMainActivity, or a finish or approve-screen refresh inside it; without the schema only
     * the spinner is shown.
     */
    public void proceedAfterPin(final FormApproveActivity formApproveActivity) {
        if (this.schemaReady) {
            if (!(formApproveActivity instanceof FESDKMainActivity)) {
                ((FormApproveActivity)this.getActivity()).replaceFragment(new SignUpFragment(), "fillrSignUpTag", ViewIds.frontViewFrame, true);
            }
            else if (formApproveActivity instanceof FESDKMainActivity) {
                if (this.pendingFinish) {
                    this.requestFinish();
                }
                else {
                    formApproveActivity.refreshApproveFragment();
                }
            }
        }
        else {
            this.showDeviceCheckSpinner();
        }
    }

    /**
     * Finishes only after a PIN was submitted: it shows the activity's back view and schedules its
     * front slide-out runnable in 300 ms. Called earlier, it just sets pendingFinish, which
     * completeSignUp and proceedAfterPin check later.
     */
    public void requestFinish() {
        if (this.pinSubmitted) {
            this.navigating = true;
            final FormApproveActivity formApproveActivity = (FormApproveActivity)this.getActivity();
            formApproveActivity.backView.setVisibility(0);
            final Handler mainHandler = formApproveActivity.mainHandler;
            final Runnable frontSlideOutRunnable = formApproveActivity.frontSlideOutRunnable;
            mainHandler.removeCallbacks(frontSlideOutRunnable);
            // Removing the callback before posting keeps at most one slide-out queued, even if
            // requestFinish runs twice.
            formApproveActivity.mainHandler.postDelayed(frontSlideOutRunnable, 300L);
        }
        else {
            this.pendingFinish = true;
        }
    }

    /**
     * In entry mode the spinner is never shown.
     */
    public void showDeviceCheckSpinner() {
        if (!this.pinEntryMode) {
            this.deviceCheckSpinner.setVisibility(0);
        }
    }

    /**
     * Used when a passcode exists and neither change mode nor a first entry applies. The typed
     * digits are shifted by the offset held in pinStore.storage, as in submitPin, then checked; a
     * match continues to completeSignUp and a miss plays the mismatch animation.
     */
    public void verifyPin() {
        if (this.pinCrypt != null && this.pinCrypt.getPinOffset() != 0) {
            this.pinNumbers = String.format("%04d", Integer.parseInt(new String(this.pinNumbers)) + this.pinStore.storage.getPinOffset()).toCharArray();
        }
        this.pinStore.pin = new String(this.pinNumbers);
        this.pinStore.checkPin();
        if (this.pinStore.pinValid) {
            this.completeSignUp();
        }
        else {
            this.showPinMismatch();
        }
    }

    /**
     * The switch decides: unchecked stores the given PIN encrypted and sets requestPin false;
     * checked clears it and sets requestPin true, the value onCreateView reads back as the switch
     * default. Any exception is printed and swallowed, so a failure inside setEncryptedPin leaves
     * requestPin unchanged.
     */
    public final void savePin(final String encryptedPin) {
        try {
            if (!this.storePinCheckbox.isChecked()) {
                this.pinCrypt.setEncryptedPin(encryptedPin);
                final PrefsEditor edit = this.pinCrypt.preferences.newEditor();
                edit.editor.putBoolean("requestPin", false);
                edit.save();
            }
            else {
                this.pinCrypt.setEncryptedPin(null);
                final PrefsEditor edit2 = this.pinCrypt.preferences.newEditor();
                edit2.editor.putBoolean("requestPin", true);
                edit2.save();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Attached to an exit animation. When the animation ends, it redraws the dots, installs the
     * enter animation enterAnim and updates the headings for step 11, 13 or 14.
     */
    public final class PinAnimationListener implements Animation.AnimationListener
    {
        public final int enterAnim;
        public final int step;

        public PinAnimationListener(final int enterAnim, final int step) {
            this.enterAnim = enterAnim;
            this.step = step;
        }

        @Override
        public final void onAnimationEnd(final Animation animation) {
            // Detaches itself from the finished animation before the container's animation is
            // replaced.
            animation.setAnimationListener((Animation.AnimationListener)null);
            PinEntryFragment.this.refreshPinDots();
            final Animation loadAnimation = AnimationUtils.loadAnimation((Context)PinEntryFragment.this.getActivity(), this.enterAnim);
            PinEntryFragment.this.passcodeContainer.clearAnimation();
            PinEntryFragment.this.passcodeContainer.setAnimation((Animation)null);
            // The enter animation is attached with setAnimation, not started with startAnimation
            // as the exit animation was.
            PinEntryFragment.this.passcodeContainer.setAnimation(loadAnimation);
            // A custom subtitle is dropped on the first step other than 13, and that step's
            // heading is then left unchanged; step 13 always updates the headings.
            if (PinEntryFragment.this.subTitleText != null && this.step != 13) {
                PinEntryFragment.this.subTitleText = null;
            }
            else if (this.step == 13) {
                PinEntryFragment.this.lockImage.setVisibility(8);
                PinEntryFragment.this.subHeaderText.setText((CharSequence)PinEntryFragment.this.getString(StringIds.do_not_forget_pin));
                ArrayBaseFragment.setCounterText(PinEntryFragment.this.rootView, PinEntryFragment.this.getString(StringIds.f_pin_title_confirm));
            }
            else if (this.step == 11) {
                ArrayBaseFragment.setCounterText(PinEntryFragment.this.rootView, PinEntryFragment.this.getString(StringIds.login_info_pin_did_not_match));
            }
            else if (this.step == 14) {
                ArrayBaseFragment.setCounterText(PinEntryFragment.this.rootView, PinEntryFragment.this.getString(StringIds.fillr_create_your_new_pin));
            }
        }

        @Override
        public final void onAnimationRepeat(final Animation animation) {
        }

        @Override
        public final void onAnimationStart(final Animation animation) {
        }
    }

    /**
     * onPreExecute marks the download as started and arms the ten-second timeout, doInBackground
     * fetches the schema for the device language, and onPostExecute cancels the timeout and, if
     * the fragment is still shown, posts SignUpRevealTask, the same task the timeout posts.
     */
    public final class SchemaDownloadTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        public final Boolean doInBackground(final Void... array) {
            boolean result = false;
            try {
                final FormApproveActivity formApproveActivity = (FormApproveActivity)PinEntryFragment.this.getActivity();
                // Returns false at once when the activity is gone or not resumed.
                if (formApproveActivity == null || !formApproveActivity.resumed) {
                    return result;
                }
                final FragmentActivity activity = PinEntryFragment.this.getActivity();
                String language;
                if (activity != null) {
                    language = SchemaLoader.getSchemaLanguage((Context)activity);
                }
                else {
                    language = null;
                }
                if (activity != null) {
                    final DefaultSecureStorage storage = PinEntryFragment.this.pinCrypt;
                    final SchemaVersion schema = SchemaVersion.schema;
                    // When downloadSchema returns false, the shared profile store is initialised
                    // once, guarded by its initialized flag, and the language is recorded under
                    // F_LANG_SPEC_SCHEMA_DOWNLOADED, the key onViewCreated compares on the next
                    // visit.
                    if (!SchemaLoader.downloadSchema((Context)activity, storage, schema.getEndPoint(language), schema.getFileName())) {
                        final FragmentActivity activity2 = PinEntryFragment.this.getActivity();
                        final FieldTypeSource instance = SharedProfileStore.getInstance(activity2);
                        if (instance != null && !instance.initialized) {
                            instance.initialized = true;
                            instance.initialize(activity2);
                        }
                        if (PinEntryFragment.this.securityPrefs != null) {
                            final SharedPreferences preferences = PinEntryFragment.this.securityPrefs.preferences;
                            if (preferences != null) {
                                final SharedPreferences.Editor edit = preferences.edit();
                                edit.putString("F_LANG_SPEC_SCHEMA_DOWNLOADED", language);
                                edit.apply();
                            }
                        }
                    }
                }
                // true whenever no exception was thrown, whatever downloadSchema returned;
                // onPostExecute does not read the value.
                result = true;
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            return result;
        }

        @Override
        public final void onPostExecute(final Boolean b) {
            super.onPostExecute(b);
            Calendar.getInstance().getTimeInMillis();
            // Cancelling both keeps the timeout from posting SignUpRevealTask a second time after
            // the task has finished.
            if (PinEntryFragment.this.timeoutTask != null) {
                PinEntryFragment.this.timeoutTask.cancel();
            }
            if (PinEntryFragment.this.timer != null) {
                PinEntryFragment.this.timer.cancel();
            }
            if (PinEntryFragment.this.isAdded() && PinEntryFragment.this.isVisible()) {
                final Activity activity = PinEntryFragment.this.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new SignUpRevealTask(PinEntryFragment.this));
                }
            }
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            PinEntryFragment.this.schemaDownloading = true;
            Calendar.getInstance().getTimeInMillis();
            // The timeout fires 10000 ms after the task starts and only acts if the task is still
            // running then.
            PinEntryFragment.this.timer.schedule(PinEntryFragment.this.timeoutTask, 10000L);
        }
    }
}
