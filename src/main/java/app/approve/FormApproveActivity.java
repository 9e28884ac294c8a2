/*
 * Hosts the screen where a user reviews and approves form data before it is filled. It shows a PIN
 * or sign-up step when no completed account is found, and otherwise an approve fragment, then
 * either triggers the fill or returns a cancel result. initViews reads the launch parameters from
 * the saved state and then the intent, wires the buttons, and calls checkLoginState, which leads
 * either to startFill or to the PIN fragment; every fragment swap passes through replaceFragment,
 * which records currentFragment for the Next button. Mapped fields arrive in onFieldsMapped and
 * are pushed to the approve fragment on the UI thread, while cancelFill and sendPerformanceStats
 * report the outcome. The activity subscribes itself to the default EventBus in onStart and
 * removes itself in onStop, and the resumed flag set by onResume and cleared by onPause gates
 * fragment transactions and data delivery.
 */
package app.approve;

import net.nordedex.e_2;

import app.analytics.Analytics2;
import app.qualevo.ApproveFormFragment;
import app.qualevo.ArrayBaseFragment;
import app.qualevo.LoadDataRunnable;
import app.qualevo.PinEntryFragment;
import app.qualevo.SignUpFragment;
import app.autofill.FillrSdk;
import app.autofill.Listener;
import app.resources6.AnimIds;
import app.resources6.BaseTourActivity;
import app.resources6.BoolResources;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.StyleResources;
import app.resources6.ViewIds;
import app.security.SecurityHelper;
import app.security.SecurityPrefs;
import text.TextJoiner;
import app.util.AlertHelper;
import app.util.DimenUtil;

import org.greenrobot.eventbus.SubscriberMethodFinder;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.J_2;

import com.quatalor.analytics.AnalyticsEvent;
import com.quatalor.analytics.FillrAnalyticsService;
import com.quatalor.analytics.eventparams.FillrAnalyticsCategory;
import com.quatalor.analytics.eventparams.FillrAnalyticsScreen;
import com.quatalor.browsersdk.model.FillrMappedFields;
import com.quatalor.browsersdk.model.FillrMappingsHelper;
import com.quatalor.browsersdk.model.q_2;
import com.quatalor.core.apiclientv2.ConsumerClientException;
import com.quatalor.core.model.ModelBase;
import com.quatalor.service.DownloadSchemaService;
import com.quatalor.service.PerformanceStatsService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the approve fragment through createFillFragment and the dismiss listener
 * hookup through setFillListener; the class also receives back stack changes in o() after adding
 * itself to the fragment manager in initViews.
 */
public abstract class FormApproveActivity extends BaseTourActivity implements FragmentManager.OnBackStackChangedListener {
    /**
     * Read by onFieldsMapped as the fragment that receives loaded form data; nothing is delivered
     * while it is null.
     */
    public ApproveFormFragment fragmentHolder;
    public SecurityHelper fillHelper;
    public boolean fillInProgress = false;
    /**
     * Changed from the saved state or the launch intent only when that key is present; when true,
     * finish always reports RESULT_CANCELED.
     */
    public boolean nativeAutofill = false;

    public ViewFlipper viewFlipper;
    public TextView fillTitle;
    public Button cancelButton;
    public Button nextButton;

    public LinearLayout frontView;
    public LinearLayout backView;
    public RelativeLayout navBar;
    public RelativeLayout secondaryRootView;

    /**
     * Launch parameters read in initViews; jsonFields, devKey, sdkPackage, sdkVersion and
     * additionalInfo are written back in onSaveInstanceState under the same keys.
     */
    public String jsonFields;
    public String devKey;
    public String secretKey;
    public String sdkPackage;
    public String sdkVersion;
    public String additionalInfo;

    /**
     * Built in onFieldsMapped; until then getFillPayload returns an empty string and
     * sendPerformanceStats sends nothing.
     */
    public q_2 fillModel;
    /**
     * Milliseconds from startTime to the mapping result, or -1 when the mapped model is flagged;
     * only a positive value is sent with the stats.
     */
    public double elapsedTime;

    public long startTime;
    /**
     * Obtained in initViews; showApproveFragment does no work while it is null, and startFill then
     * takes the PIN path.
     */
    public e_2 oneFormManager;
    public Handler mainHandler = null;

    /**
     * Set true when checkLoginState falls back to the PIN fragment.
     */
    public boolean pinRequired = false;
    /**
     * True from initViews or onResume until onPause; replaceFragment ignores requests and
     * onFieldsMapped skips its UI update while it is false.
     */
    public boolean resumed = false;

    /**
     * Used by the Fill button and by goBack; when it is null, Submit does nothing and Cancel ends
     * the fill at once.
     */
    public ApproveFormFragment fillFragment;
    /**
     * The fragment most recently placed by replaceFragment; the Next button forwards to it only if
     * it implements Listener.
     */
    public ArrayBaseFragment currentFragment = null;
    /**
     * Set once the front panel finishes sliding out in frontSlideOutRunnable.
     */
    public boolean frontHidden = false;

    public ProgressBar deviceCheckSpinner;
    public ImageButton fillButton;


    /**
     * Next is enabled and shown only by o() when a SignUpFragment tops the back stack; a tap while
     * the current fragment is not a Listener does nothing.
     */
    public final View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (currentFragment instanceof Listener) {
                final Listener listener = (Listener) currentFragment;
                listener.onDone();
            }
        }
    };

    public final View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (fillFragment != null) {
                AnalyticsEvent e = new AnalyticsEvent();
                e.a = "Submit";
                Analytics2.getInstance().send(FormApproveActivity.this, e);
                ApproveFormFragment fragment = fillFragment;
                try {
                    FormApproveActivity activity = (FormApproveActivity) fragment.getActivity();
                    // prepareFill runs first because missingFields and fillData are read from the
                    // fragment afterwards. When any field is still missing and
                    // F_EMPTY_FIELDS_NOTIFY is on (also when preferences are absent, since the
                    // default is true), the user is asked instead of filling; with notification
                    // turned off, the fill runs even with empty fields.
                    fragment.prepareFill();
                    SharedPreferences prefs = fragment.tracker.prefs;
                    boolean notifyEmptyFields = prefs != null ? prefs.getBoolean("F_EMPTY_FIELDS_NOTIFY", true) : true;
                    if (fragment.missingFields.size() > 0 && notifyEmptyFields) {
                        // ask the user about the fields that are still empty
                        fragment.showMissingFieldsDialog(fragment.missingFields);
                        int size = fragment.missingFields.size();
                        AnalyticsEvent missingEvent = new AnalyticsEvent();
                        AnalyticsEvent.validateScreen(FillrAnalyticsScreen.FILL_SCREEN);
                        AnalyticsEvent.validateCategory(FillrAnalyticsCategory.FILL);
                        missingEvent.a = "Missing Fields Prompt";
                        Integer.toString(size);
                        Analytics2.shared().send(activity, missingEvent);
                    } else {
                        fragment.performFill(fragment.fillData);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    new AlertDialog.Builder(new ContextThemeWrapper(FormApproveActivity.this, StyleResources.cust_dialog))
                            .setTitle(getString(StringIds.failed_fill_dialog_title))
                            .setMessage(getString(StringIds.failed_fill_dialog_body))
                            .setPositiveButton(getString(StringIds.failed_fill_dialog_pos), new FillErrorListener(FormApproveActivity.this))
                            .setCancelable(false)
                            .create()
                            .show();
                }
            }
        }
    };

    public final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel goes through goBack, so a visible selection fragment is applied back into the
            // approve list before the fill itself is cancelled.
            goBack();
        }
    };

    /**
     * Ends the activity as cancelled: the result is set before the stats are sent and finish runs,
     * and those stats carry no mappings and a failed flag.
     */
    public void cancelFill() {
        AnalyticsEvent e = new AnalyticsEvent();
        AnalyticsEvent.validateScreen(FillrAnalyticsScreen.FILL_SCREEN);
        e.a = "Fill Cancelled";
        Analytics2.getInstance().send(this, e);
        setResult(RESULT_CANCELED);
        // Send stats
        sendPerformanceStats(null, false);
        finish();
    }

    /**
     * Slides the front panel down; only when the animation ends is the panel removed from layout
     * and the window's soft input mode changed, so the panel stays visible while it animates.
     */
    public final Runnable frontSlideOutRunnable = new Runnable() {
        @Override
        public void run() {
            final FormApproveActivity formApproveActivity = FormApproveActivity.this;
            final Animation viewOut = AnimationUtils.loadAnimation(formApproveActivity.getApplicationContext(), AnimIds.bottom_down);
            formApproveActivity.frontView.startAnimation(viewOut);

            viewOut.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation paramAnonymousAnimation) {
                    if (!formApproveActivity.frontHidden) {
                        formApproveActivity.frontHidden = true;
                    }
                    formApproveActivity.frontView.setVisibility(View.GONE);
                    Window localWindow = formApproveActivity.getWindow();
                    if (localWindow != null)
                        localWindow.setSoftInputMode(16);
                }

                public void onAnimationRepeat(Animation paramAnonymousAnimation) {
                }

                public void onAnimationStart(Animation paramAnonymousAnimation) {
                }
            });
        }
    };

    @Override
    public final void initViews(Bundle savedInstanceState) {
        setContentView(LayoutIds.com_quatalor_form_approve_activity);
        // Set before any fragment is placed, because replaceFragment ignores requests while
        // resumed is false and checkLoginState below places fragments before onResume has run.
        resumed = true;

        // Init Security class
        tracker = new SecurityPrefs(this);
        fillHelper = new SecurityHelper();

        navBar = (RelativeLayout) findViewById(ViewIds.nav_bar);
        secondaryRootView = (RelativeLayout) findViewById(ViewIds.secondaryRootView);
        deviceCheckSpinner = (ProgressBar) findViewById(ViewIds.device_check_spinner);
        viewFlipper = (ViewFlipper) findViewById(ViewIds.fillview_view_flipper);
        fillTitle = (TextView) findViewById(ViewIds.fill_title);
        frontView = (LinearLayout) findViewById(ViewIds.frontView);
        backView = (LinearLayout) findViewById(ViewIds.backView);
        View container = findViewById(ViewIds.topContainer);

        cancelButton = (Button) findViewById(ViewIds.f_cancel_button);
        nextButton = (Button) findViewById(ViewIds.f_next_button);

        // Click on top empty space closes the screen.
        container.setOnClickListener
                (
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        }
                );

        // Init the 1Form manager
        oneFormManager = e_2.n(this);

        // With the consent dialog enabled by resources, analytics stay pending until the
        // privacy_policy_read preference is true; gdprDialogListener clears the flag when the user
        // accepts.
        if (getResources().getBoolean(BoolResources.gdpr_dialog)) {
            Analytics2.getInstance().consentPending = !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("privacy_policy_read", false);
        }

        // Grab the bundle and check for form fields frontData
        Intent callIntent = getIntent();

        // Restored values are read first; without saved state the manager is reset for a fresh
        // start.
        if (savedInstanceState != null) {
            jsonFields = savedInstanceState.getString("com.quatalor.jsonfields");
            devKey = savedInstanceState.getString("com.quatalor.devkey");
            secretKey = savedInstanceState.getString("com.quatalor.secretkey");
            sdkPackage = savedInstanceState.getString("com.quatalor.sdkpackage");
            sdkVersion = savedInstanceState.getString("com.quatalor.sdkversion");
            additionalInfo = savedInstanceState.getString("com.quatalor.additionalinfo");
            if (savedInstanceState.containsKey("com.quatalor.native.autofill")) {
                nativeAutofill = savedInstanceState.getBoolean("com.quatalor.native.autofill", false);
            }
        } else {
            // App should be started fresh, so clear the value manager
            oneFormManager.b = false;
            oneFormManager.c = null;
            oneFormManager.h.clear();
            oneFormManager.a = false;
        }

        // Intent extras are read after the saved state, so whenever an intent is present its
        // strings overwrite the restored ones, including with null for a missing extra;
        // nativeAutofill changes only when its extra exists.
        if (callIntent != null) {
            jsonFields = callIntent.getStringExtra("com.quatalor.jsonfields");
            devKey = callIntent.getStringExtra("com.quatalor.devkey");
            secretKey = callIntent.getStringExtra("com.quatalor.secretkey");
            sdkPackage = callIntent.getStringExtra("com.quatalor.sdkpackage");
            sdkVersion = callIntent.getStringExtra("com.quatalor.sdkversion");
            additionalInfo = callIntent.getStringExtra("com.quatalor.additionalinfo");
            if (callIntent.hasExtra("com.quatalor.native.autofill")) {
                nativeAutofill = callIntent.getBooleanExtra("com.quatalor.native.autofill", false);
            }
        }

        //if the sdk has been integrated correctly, devKey should not be null
        if (devKey != null) {
            // A non-empty devKey and a non-empty sdkPackage go to the analytics service directly;
            // otherwise analytics are configured from the SDK singleton. A null devKey skips both
            // this step and the user id lookup.
            if (sdkPackage != null && !"".equals(sdkPackage) && !"".equals(devKey)) {
                FillrAnalyticsService.a(devKey, sdkPackage);
            } else {
                Analytics2.forSdk(FillrSdk.getInstance());
            }
            if (additionalInfo != null) {
                try {
                    // A missing sdk_analytics_user_id key or malformed JSON throws and is ignored,
                    // and an empty id leaves the service's e field unchanged.
                    String userId = new JSONObject(additionalInfo).getString("sdk_analytics_user_id");
                    if (!userId.equals("")) {
                        FillrAnalyticsService.e = userId;
                    }
                } catch (JSONException e) {
                }
            }
        }

        // Must be assigned before checkLoginState, which places fragments through it. o() below is
        // this class's FragmentManager.OnBackStackChangedListener callback.
        fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null)
            fragmentManager.o.add(this);

        // Next starts disabled and invisible and the Fill button starts disabled; o() and
        // showFillButton bring them into view later.
        cancelButton.setOnClickListener(cancelClickListener);
        cancelButton.setTransformationMethod(null); //disables all caps
        nextButton.setOnClickListener(nextClickListener);
        nextButton.setEnabled(false);
        nextButton.setTransformationMethod(null); //disables all caps
        nextButton.setVisibility(View.INVISIBLE);

        fillButton = (ImageButton) findViewById(ViewIds.fill_view_fill_button);
        fillButton.setOnClickListener(submitClickListener);
        fillButton.setEnabled(false);

        // Check the user's login state
        checkLoginState();

        // Initialize the Handler
        mainHandler = new Handler(this.getMainLooper());

        // Check if the clipboard contents are sdk_autofill_trigger
        String clipboardContent = null;
        ClipboardManager clipboard = (ClipboardManager) getSystemService( CLIPBOARD_SERVICE );
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip !=null && clip.getItemCount() > 0) {
                // String.valueOf turns a first item with no text into the string "null", which
                // never matches the marker checked below.
                clipboardContent = String.valueOf(clip.getItemAt(0).getText());
            }
        }

        //clean our clipboard to make sure that autofill doesn't occur multiple times for one tag
        if ("com.quatalor.load.yes".equals(clipboardContent)) {
            clipboard = (ClipboardManager) getSystemService( CLIPBOARD_SERVICE );
            ClipData clip = ClipData.newPlainText("com.quatalor.triggerautofill", "");

            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
        }
    }

    /**
     * An account alone is not enough; the F_HAS_COMPLETED_SIGNUP preference must also be true.
     * Otherwise, or when preferences are missing, the PIN fragment goes on the front frame with
     * the spinner and Cancel hidden.
     */
    public void checkLoginState() {
        // Reading the tracker values
        SharedPreferences prefs = tracker.prefs;
        if (tracker.hasAccount() && prefs != null && prefs.getBoolean("F_HAS_COMPLETED_SIGNUP", false)) {
            // Start the fill process
            startFill();
        } else {
            // Track analytics
            AnalyticsEvent e = new AnalyticsEvent();
            e.a = "LOGIN";
            Analytics2.getInstance().send(this, e);

            // Hide the device check spinner
            deviceCheckSpinner.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);

            pinRequired = true;
            frontView.setVisibility(View.GONE);
            PinEntryFragment pin = new PinEntryFragment();
            replaceFragment(pin, "FillrPinFragment", ViewIds.frontViewFrame, false);
        }
    }

    /**
     * When animated is true the front panel is hidden first, and replaceFragment only shows it
     * again for the front frame; the approve fragment goes to fragment_container. The new fragment
     * is built with clear set to true and refreshed right after being placed.
     */
    public final void showApproveFragment(boolean animated) {
        if (oneFormManager != null) {
            oneFormManager.h();
            cancelButton.setVisibility(View.VISIBLE);

            if (animated) {
                frontView.setVisibility(View.GONE);
            }

            ApproveFormFragment approveFragment = createFillFragment(true);
            replaceFragment(approveFragment, "fillrApproveTag", ViewIds.fragment_container, false);
            // run Load form data
            refreshApproveFragment();
        }
    }

    /**
     * Called with clear true from showApproveFragment and with false from the PIN path of
     * startFill.
     */
    public abstract ApproveFormFragment createFillFragment(boolean clear);

    /**
     * When oneFormManager.i() is true, the approve screen is shown and the schema download service
     * started; otherwise the approve fragment is placed behind the PIN fragment, so the PIN step
     * comes first. The keyboard layout listener is installed on both paths.
     */
    public void startFill() {
        if (oneFormManager != null && oneFormManager.i()) {
            showApproveFragment(true);
            startService(new Intent(this, DownloadSchemaService.class));
        } else {
            ApproveFormFragment approveFragment = createFillFragment(false);
            replaceFragment(approveFragment, "fillrApproveTag", ViewIds.fragment_container, false);
            // go to PIN
            PinEntryFragment pin = new PinEntryFragment();
            replaceFragment(pin, "FillrPinFragment", ViewIds.frontViewFrame, false);
        }
        // adjust the layout when the keyboard shows or hides
        installLayoutListener();
    }

    public abstract void setFillListener(ApproveFormFragment.FillDialogDismissListener fillListener);

    /**
     * Calls loadFormData only if the fragment found under fillrApproveTag is an
     * ApproveFormFragment; fragmentManager is obtained here if initViews has not set it yet.
     */
    public final void refreshApproveFragment() {
        if (fragmentManager == null) {
            fragmentManager = this.getSupportFragmentManager();
        }
        Fragment tmp = fragmentManager.D("fillrApproveTag");
        if (tmp instanceof ApproveFormFragment) {
            ((ApproveFormFragment) tmp).loadFormData();
        }
    }

    /**
     * Does nothing while the activity is paused or when the fragment or manager is null, so
     * callers cannot count on the swap. Otherwise it records the fragment as currentFragment for
     * the Next button and shows the front panel when the target is frontViewFrame, before the
     * transaction is finished.
     */
    public final void replaceFragment(ArrayBaseFragment fragment, String tag, int containerId, boolean animated) {
        if (resumed && fragment != null && fragmentManager != null) {
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.g(containerId, fragment, tag);

            currentFragment = fragment;

            if (containerId == ViewIds.frontViewFrame) {
                frontView.setVisibility(View.VISIBLE);
            }

            if (animated) {
                int in = AnimIds.$stable;
                int out = AnimIds.$stable;
                ft.h(in, out, 0, 0);
            }
            ft.d();
        }
    }

    @Override
    public final void onFillError(int requestCode, ConsumerClientException error) {
        // Only requestCode 1 gets the special dialogs: 450 shows the detection error built from
        // the exception message and 401 shows the unauthorized alert. Every other combination,
        // such as requestCode 2 with 450, shows the generic failed-fill dialog.
        if (requestCode == 1 && error.d == 450) {
            showDetectionError(FillrMappingsHelper.k(Arrays.asList(error.getMessage()), this));
        } else if (requestCode == 1 && error.d == 401) {
            getString(StringIds.unauth_dialog_title);
            String body = getString(StringIds.unauth_dialog_body);
            getString(StringIds.unauth_dialog_pos);
            AlertHelper.showAlert(this, body, new UnauthorizedListener(this), null);
        } else {
            new AlertDialog.Builder(new ContextThemeWrapper(this, StyleResources.cust_dialog))
                    .setTitle(getString(StringIds.failed_fill_dialog_title))
                    .setMessage(getString(StringIds.failed_fill_dialog_body))
                    .setPositiveButton(getString(StringIds.failed_fill_dialog_pos), new FillErrorListener(this))
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    @Override
    public final void finish() {
        // With nativeAutofill on, the result is forced to RESULT_CANCELED here, replacing any
        // result set just before finishing.
        if (nativeAutofill) {
            setResult(RESULT_CANCELED);
        }
        super.finish();
    }

    public final DialogInterface.OnClickListener gdprDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Accepting stores privacy_policy_read, so onResume stops scheduling the dialog;
            // declining closes the activity; any other button does nothing here.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Analytics2.getInstance().consentPending = false;
                    SharedPreferences.Editor editor =
                            PreferenceManager.getDefaultSharedPreferences(FormApproveActivity.this).edit();
                    editor.putBoolean("privacy_policy_read", true);
                    editor.apply();
                    dialog.dismiss();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    finish();
                    break;
            }
        }
    };


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(String event) {
        // Only the exact string SchemaDownloaded is acted on, and it rebuilds the approve fragment
        // through a fresh createFillFragment(true).
        if (event.equals("SchemaDownloaded")) {
            showApproveFragment(true);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared so that fragment swaps and mapped-data delivery wait until the screen is resumed
        // again.
        resumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        resumed = true;
        overridePendingTransition(AnimIds.bottom_up, AnimIds.bottom_down);

        if (!PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("privacy_policy_read", false) && getResources()
                .getBoolean(BoolResources.gdpr_dialog)) {

            Handler handler = new Handler();
            // Each resume while the policy is unread and the dialog resource is on schedules the
            // consent dialog 600 ms later.
            handler.postDelayed(new GdprDialogRunnable(this), 600L);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Keys match those read back in initViews.
        savedInstanceState.putString("com.quatalor.jsonfields", jsonFields);
        savedInstanceState.putString("com.quatalor.devkey", devKey);
        savedInstanceState.putString("com.quatalor.sdkpackage", sdkPackage);
        savedInstanceState.putString("com.quatalor.sdkversion", sdkVersion);
        savedInstanceState.putString("com.quatalor.additionalinfo", additionalInfo);
        savedInstanceState.putBoolean("com.quatalor.native.autofill", nativeAutofill);
    }

    public final void installLayoutListener() {
        final View activityRootView = findViewById(ViewIds.act_layout_container);

        if (activityRootView != null) {
            activityRootView.getViewTreeObserver().addOnGlobalLayoutListener (
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Any exception while measuring is swallowed, leaving the layout as it
                            // was for this pass.
                            try {
                                Rect r = new Rect();
                                activityRootView.getWindowVisibleDisplayFrame(r);
                                // Without a root view there is nothing to measure, so this layout
                                // pass is skipped.
                                if (activityRootView.getRootView() == null) {
                                    return;
                                }
                                int screenHeight = activityRootView.getRootView().getHeight();
                                // The keyboard is inferred from how much of the root view lies
                                // outside the visible frame. For a 2000 px root with a visible
                                // frame from 0 to 1200, keypadHeight is 800, above 2000 / 4 = 500,
                                // so the panel is centered; with a frame from 0 to 1900 it is 100
                                // and the panel aligns to the bottom, keeping 512 by 780 dp either
                                // way.
                                int keypadHeight = screenHeight - (r.bottom - r.top);

                                if (keypadHeight > screenHeight / 4) {
                                    //keyboard up
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) DimenUtil.dpToPx(getResources(), 512), (int) DimenUtil.dpToPx(getResources(), 780));
                                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                                    if (secondaryRootView != null)
                                        secondaryRootView.setLayoutParams(params);
                                } else {
                                    //keyboard down
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) DimenUtil.dpToPx(getResources(), 512), (int) DimenUtil.dpToPx(getResources(), 780));
                                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                    params.setMargins(0, 0, 0, 0);
                                    if (secondaryRootView != null)
                                        secondaryRootView.setLayoutParams(params);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
            );
        }
    }

    @Override
    public final void o() {
        // When the approve fragment is visible, its element list is refreshed, and the Fill button
        // returns when H() reports 0. Otherwise the top back stack entry's name is used as a tag,
        // and only a SignUpFragment switches the bar to an enabled Next button.
        Fragment current = fragmentManager.D("fillrApproveTag");
        int count = fragmentManager.H();

        if (current != null && current.isVisible()) {
            if (current instanceof ApproveFormFragment) {
                ApproveFormFragment fragment = (ApproveFormFragment) current;
                fragment.updateElementList();

                if (fragmentManager.H() == 0) {
                    showFillButton();
                    fragment.updateButtonLabel();
                }
            }
        } else if (count > 0) {
            FragmentManager.BackStackEntry last = fragmentManager.G(count-1);

            if (last != null) {
                String name = last.getName();
                Fragment frag = fragmentManager.D(name);

                if (frag instanceof SignUpFragment) {
                    navBar.setVisibility(View.VISIBLE);
                    fillButton.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    nextButton.setEnabled(true);
                }
            }
        }
    }

    /**
     * If the fragment tagged ArraySelection2FragmentTag is visible, its selection is applied to
     * the approve fragment and the Fill button is restored. Otherwise each back press uses up one
     * pending entry, and the fill is cancelled when there is no required array group or the count
     * drops below zero. For example, with pendingEntries 1 and a non-empty group, the first press
     * leaves 0 and stays, and the second reaches -1 and cancels.
     */
    public final void goBack() {
        Fragment[] qualeVoFragments = new Fragment[]{fragmentManager.D("ArraySelection2FragmentTag")};
        Fragment approveFragment = fragmentManager.D("fillrApproveTag");

        boolean isQualeVoVisible = false;
        for (Fragment qualeVoFragment : qualeVoFragments) {
            isQualeVoVisible = qualeVoFragment != null && qualeVoFragment.isVisible();
            if (isQualeVoVisible) {
                break;
            }
        }
        if (isQualeVoVisible && approveFragment instanceof ApproveFormFragment) {
            ApproveFormFragment fragment = (ApproveFormFragment) approveFragment;
            fragment.applyQualeVo();
            fragment.updateElementList();
            fragment.updateButtonLabel();
            showFillButton();
        } else {
            if (fillFragment != null) {
                fillFragment.pendingEntries--;
                if (fillFragment.arrayGroupRequired == null
                        || fillFragment.arrayGroupRequired.size() == 0
                        || fillFragment.pendingEntries < 0) {
                    // Cancelling goes through the fragment's activity, so nothing happens when the
                    // fragment is no longer attached.
                    FormApproveActivity activity = (FormApproveActivity) fillFragment.getActivity();
                    if (activity != null) {
                        activity.cancelFill();
                    }
                }
            } else {
                cancelFill();
            }
        }
    }

    public final void showFillButton() {
        fillButton.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.GONE);

        // The flipper advances only while the title is showing, so repeated calls never advance it
        // twice.
        if (viewFlipper.getCurrentView() == fillTitle) {
            viewFlipper.showNext();
            viewFlipper.clearDisappearingChildren();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // register this activity with the event bus unless it already is
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        // Registration is checked under the bus lock so that a repeated onStart does not subscribe
        // this activity twice.
        boolean registered;
        synchronized (eventBus) {
            registered = eventBus.b_5.containsKey(this);
        }
        if (!registered) {
            org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
            if (org.greenrobot.eventbus.android.AndroidComponents.areAvailable()) {
                try {
                    if (false) {
                        throw new ClassNotFoundException();
                    }
                    int componentsCheck = AndroidComponentsImpl.$stable;
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                }
            }
            Class subscriberClass = getClass();
            ConcurrentHashMap methodCache = SubscriberMethodFinder.a;
            // Subscriber methods are cached per class in the finder's shared map, so a later start
            // of the same class reuses the list instead of scanning by reflection.
            List subscriberMethods = (List) methodCache.get(subscriberClass);
            if (subscriberMethods == null) {
                // take a pooled find state or create a new one
                SubscriberMethodFinder.FindState findState = null;
                synchronized (SubscriberMethodFinder.b) {
                    // A scan state is borrowed from the first filled slot of the four-slot pool,
                    // emptying that slot, or a new one is created when all four are empty.
                    for (int i = 0; i < 4; i++) {
                        findState = SubscriberMethodFinder.b[i];
                        if (findState != null) {
                            SubscriberMethodFinder.b[i] = null;
                            break;
                        }
                    }
                }
                if (findState == null) {
                    findState = new SubscriberMethodFinder.FindState();
                }
                findState.e = subscriberClass;
                findState.f = false;
                // The scan walks from the concrete class up through its superclasses; e holds the
                // class currently being scanned.
                while (findState.e != null) {
                    Method[] methods;
                    try {
                        // If declared methods cannot be read, getMethods is used instead; because
                        // that already includes inherited public methods, f is set and the walk
                        // stops after this class.
                        methods = findState.e.getDeclaredMethods();
                    } catch (Throwable th) {
                        try {
                            methods = findState.e.getMethods();
                        } catch (LinkageError error) {
                            String message = TextJoiner.concat("Could not inspect methods of ".concat(findState.e.getName()),
                                    ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                            throw new EventBusException(message, error);
                        }
                        findState.f = true;
                    }
                    for (Method method : methods) {
                        int modifiers = method.getModifiers();
                        // public, and neither abstract, static, bridge nor synthetic
                        if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                            Class[] parameterTypes = method.getParameterTypes();
                            // Only methods taking exactly one parameter and carrying @Subscribe
                            // are kept; that parameter type is the event type, String for
                            // onMessage.
                            if (parameterTypes.length == 1) {
                                org.greenrobot.eventbus.Subscribe subscribe = method.getAnnotation(org.greenrobot.eventbus.Subscribe.class);
                                if (subscribe != null) {
                                    Class eventType = parameterTypes[0];
                                    HashMap anyMethodByEventType = findState.b;
                                    // The first method for an event type is accepted at once. On a
                                    // second one, the earlier method is checked again through a(),
                                    // failing with IllegalStateException if rejected, and the map
                                    // entry is replaced by the scan state itself; the new method
                                    // is then kept only if a() accepts it.
                                    Object existing = anyMethodByEventType.put(eventType, method);
                                    boolean add;
                                    if (existing == null) {
                                        add = true;
                                    } else {
                                        if (existing instanceof Method) {
                                            if (!findState.a(eventType, (Method) existing)) {
                                                throw new IllegalStateException();
                                            }
                                            anyMethodByEventType.put(eventType, findState);
                                        }
                                        add = findState.a(eventType, method);
                                    }
                                    if (add) {
                                        ThreadMode threadMode = subscribe.threadMode();
                                        findState.a.add(new org.greenrobot.eventbus.SubscriberMethod(method, eventType, threadMode, subscribe.priority(),
                                                subscribe.sticky()));
                                    }
                                }
                            }
                        }
                    }
                    if (findState.f) {
                        findState.e = null;
                        continue;
                    }
                    // The walk ends at the first superclass whose name starts with java., javax.,
                    // android. or androidx.
                    String name = (findState.e = findState.e.getSuperclass()).getName();
                    if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                            || name.startsWith("androidx.")) {
                        findState.e = null;
                    }
                }
                // The result is copied before the state is cleared, because the state's list is
                // emptied and the state goes back to the first empty pool slot; if every slot is
                // taken, the state is dropped.
                ArrayList foundMethods = new ArrayList<>(findState.a);
                subscriberMethods = foundMethods;
                // reset the find state and give it back to the pool
                findState.a.clear();
                findState.b.clear();
                findState.c.clear();
                findState.d.setLength(0);
                findState.e = null;
                findState.f = false;
                synchronized (SubscriberMethodFinder.b) {
                    for (int i = 0; i < 4; i++) {
                        if (SubscriberMethodFinder.b[i] == null) {
                            SubscriberMethodFinder.b[i] = findState;
                            break;
                        }
                    }
                }
                // A class with no qualifying method is an error and is not cached, so every start
                // would scan again and throw.
                if (foundMethods.isEmpty()) {
                    throw new EventBusException(J_2.a("Subscriber ", subscriberClass,
                            " and its super classes have no public methods with the @Subscribe annotation"));
                }
                methodCache.put(subscriberClass, subscriberMethods);
            }
            // Each found method is passed with this subscriber to the bus's i() while the bus lock
            // is held.
            synchronized (bus) {
                for (org.greenrobot.eventbus.SubscriberMethod subscriberMethod : (List<org.greenrobot.eventbus.SubscriberMethod>) subscriberMethods) {
                    bus.i(this, subscriberMethod);
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // unregister this activity from the event bus
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        synchronized (eventBus) {
            List subscribedTypes = (List) eventBus.b_5.get(this);
            if (subscribedTypes != null) {
                // Every event type recorded for this subscriber is visited, and the matching
                // subscriptions are removed from that type's list.
                for (Class eventType : (List<Class>) subscribedTypes) {
                    List subscriptions = (List) eventBus.a.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            org.greenrobot.eventbus.Subscription subscription = (org.greenrobot.eventbus.Subscription) subscriptions.get(i);
                            if (subscription.a == this) {
                                // After a removal, i and size step back because the next element
                                // shifts into slot i; for a list of X, this, this, Y both entries
                                // for this are removed and X and Y stay. The removed
                                // subscription's c flag is set false first.
                                subscription.c = false;
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                eventBus.b_5.remove(this);
            } else {
                // Stopping without a recorded registration only passes a WARNING message to p.b().
                eventBus.p.b(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(getClass()));
            }
        }
    }

    @Override
    public final void onFieldsMapped(int requestCode, ModelBase result) {
        // Once we have the FillrMappedFields, build the fill model
        if (1 == requestCode
                && result instanceof FillrMappedFields) {

            // Grab the model object
            FillrMappedFields model = (FillrMappedFields) result;
            // Only requestCode 1 with a mapped-fields result is handled; other results are
            // ignored.
            fillModel = new q_2(this, model);

            // Nanoseconds are divided by 1E06 to give milliseconds: a difference of 2,500,000,000
            // ns becomes 2500.0.
            elapsedTime = (double) (System.nanoTime() - startTime) / 1E06;

            // if flagged, reset elapsedTime
            if (model.d) {
                // The value -1 keeps this fill's time out of the stats, since sendPerformanceStats
                // only adds a positive elapsedTime.
                elapsedTime = -1d;
            }

            // Update view
            if (fragmentHolder != null && fillModel.n != null) {
                ApproveFormFragment currentFragment = fragmentHolder;
                FormApproveActivity activity = (FormApproveActivity) currentFragment.getActivity();
                if (activity != null && activity.resumed) {
                    // The data is loaded on the UI thread and only while the holder's activity is
                    // resumed; a paused activity gets no update from this result.
                    activity.runOnUiThread(new LoadDataRunnable(currentFragment, fillModel));
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, and its only button cancels the
     * whole fill through cancelDialogListener.
     */
    public final void showDetectionError(String message) {
        String title = getString(StringIds.field_detection_error_title);
        String positiveButton = getString(StringIds.no_form_detected_btn_text);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(this, StyleResources.cust_dialog));
        alertDialog.setTitle(title);
        alertDialog.setPositiveButton(positiveButton, cancelDialogListener);
        alertDialog.setMessage(message);
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

    public final DialogInterface.OnClickListener cancelDialogListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            cancelFill();
        }
    };

    public final String getFillPayload() {
        String payload = "";
        // Without a model from a mapping result, the empty string is returned.
        if (fillModel != null) {
            payload = fillModel.c();
        }

        return payload;
    }

    public final void sendPerformanceStats(HashMap formMappings, boolean fillSuccessful) {
        if (fillModel != null && fillModel.j != null) {
            // send formMappings to the PerformanceStatsService
            Intent sendStats = new Intent(this, PerformanceStatsService.class);

            // Nothing is sent until a model with a non-null j exists. The elapsed time extra is
            // left out when it is 0 or the -1 flag, and formMappings may be null, as cancelFill
            // passes it.
            if (elapsedTime > 0d) {
                sendStats.putExtra("PerformanceStatsServiceElapsedTime", elapsedTime);
            }
            sendStats.putExtra("PerformanceStatsServiceFillID", fillModel.j);
            sendStats.putExtra("PerformanceStatsServiceFilled", fillSuccessful);
            sendStats.putExtra("PerformanceStatsServicePayload", formMappings);
            startService(sendStats);
        }
    }

    /**
     * Left empty, so this activity adds no work at that hook.
     */
    @Override
    public final void onPostInit() {
    }
}
