/*
 * Hosts the embedded form-fill flow on top of FormApproveActivity and decides which PIN screen,
 * dialog or fill view to show. onCreate copies launch flags from the intent into public fields,
 * and records a chip-tap analytics event when the launch action asks for it, before handing over
 * to the base class. checkLoginState reads those fields to choose between changing or creating a
 * PIN, entering a PIN, the skip-PIN dialog, or startFill. setFillListener shows a one-time tour
 * dialog before the first fill. The terms links in the skip dialog are rebuilt through
 * createUrlSpan.
 */
package com.quatalor.embedded.browsersdk.activity;

import analytics.Analytics2;
import app.approve.FormApproveActivity;
import app.qualevo.ApproveFormFragment;
import app.qualevo.ApproveFormFragment.FillDialogDismissListener;
import app.autofill.FillrSdk;
import events.ChipAnalyticsEvent;
import listeners.CreatePinClickListener;
import listeners.SkipPinClickListener;
import listeners.SkipPinDismissListener;
import listeners.TermsLinkListener;
import pin.PinFragment;
import app.resources6.AnimIds;
import app.resources6.ViewIds;
import app.resources6.LayoutIds;
import app.resources6.StringIds;
import app.resources6.StyleResources;
import app.resources6.TourFinishClickListener;
import app.resources6.TourNextClickListener;
import app.resources6.TourState;
import spans.ClickableUrlSpan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quatalor.analytics.AnalyticsEvent;
import com.quatalor.analytics.FillrAnalyticsService;
import com.quatalor.analytics.eventparams.FillrAnalyticsAction;
import com.quatalor.analytics.eventparams.FillrAnalyticsCategory;
import com.quatalor.analytics.eventparams.FillrAnalyticsScreen;
import com.quatalor.service.DownloadSchemaService;

import linkify.LinkifyHelper;

/**
 * Implements SpanConverter so that convertSpans can call createUrlSpan for each URL link in the
 * terms text.
 */
public class FESDKMainActivity extends FormApproveActivity implements LinkifyHelper.SpanConverter<URLSpan, ClickableUrlSpan>
{
    /**
     * Set to true every time the skip-PIN dialog is built; nothing in this class sets it back to
     * false.
     */
    public boolean pinSkipped = false;
    public boolean changePassword = false;
    public boolean loadProfile = false;
    public boolean createPassword = false;
    /**
     * Stays at -1 when the intent has no toggle extra, and is passed unchanged into each
     * PinFragment bundle.
     */
    public int togglePassword = -1;
    public String originatingView = null;
    /**
     * A value of 2, together with an originating view of FEPinSettingsFragment, selects the
     * settings subtitle for the PIN screens.
     */
    public int originatingCode = -1;
    /**
     * Sent to the create-PIN fragment as FE_SDK_LOAD_FILL_VIEW.
     */
    public boolean loadFillView = false;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The flags below are read before super.onCreate runs, so the base class already sees them
        // during creation.
        created = true;
        fragmentManager = getSupportFragmentManager();

        Intent callingActivity = getIntent();

        // With a null intent, every flag keeps its field default.
        if (callingActivity != null) {
            changePassword = callingActivity.getBooleanExtra("FESDKMainActivity_EXTRA_CHANGE_PASSWORD", false);
            loadProfile = callingActivity.getBooleanExtra("FESDKMainActivity_EXTRA_LOAD_PROFILE", false);
            createPassword = callingActivity.getBooleanExtra("FESDKMainActivity_EXTRA_CREATE_PASSWORD", false);
            togglePassword = callingActivity.getIntExtra("FESDKMainActivity_EXTRA_TOGGLE_PASSWORD", -1);
            originatingView = callingActivity.getStringExtra("FESDKMainActivity_EXTRA_ORIGINATING_VIEW");
            originatingCode = callingActivity.getIntExtra("FESDKMainActivity_EXTRA_ORIGINATING_CODE", -1);


            if ("com.quatalor.action.chip.tapped".equals(callingActivity.getAction())) {
                // We've been opened by an analytics chip
                String devKey = callingActivity.getStringExtra("com.quatalor.devkey");
                // A null or empty dev key means no analytics event is sent for the chip tap.
                if(devKey != null && !"".equals(devKey)) {
                    ChipAnalyticsEvent event = ChipAnalyticsEvent.FillrChipTapped;
                    FillrAnalyticsScreen screen = event.getScreen();
                    FillrAnalyticsCategory category = event.getCategory();
                    FillrAnalyticsAction action = event.getAction();
                    AnalyticsEvent evt = new AnalyticsEvent(0);
                    evt.a = null;
                    AnalyticsEvent.validateScreen(screen);
                    AnalyticsEvent.validateCategory(category);
                    // The event's a field carries the action name, or null when the event has no
                    // action.
                    evt.a = action != null ? action.getName() : null;

                    String integratorPackage = callingActivity.getStringExtra("com.quatalor.integratorpackage");
                    FillrAnalyticsService analyticsService;
                    // Without an integrator package, the service comes from the SDK instance; when
                    // both values are present, an instance is fetched for that dev key and
                    // package.
                    if(integratorPackage == null || "".equals(integratorPackage) || "".equals(devKey)) {
                        analyticsService = Analytics2.getService(FillrSdk.getInstance());
                    } else {
                        analyticsService = FillrAnalyticsService.getInstance(devKey, integratorPackage);
                    }
                    analyticsService.sendEvent(getApplicationContext(), evt);
                }
            }
        }

        // Called last, after the fields and analytics are handled.
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void startFill() {
        // A new main-thread handler is created on every call.
        mainHandler = new Handler(getMainLooper());

        // If the form manager is unlocked, the approve fragment is shown at once and the schema
        // download service is started.
        if (oneFormManager != null && oneFormManager.isUnlocked()) {
            showApproveFragment(true);
            //Start the Fillr schema service automatically whenever we want to start a fill.
            Intent intent = new Intent(this, DownloadSchemaService.class);
            startService(intent);
        } else {
            // Show normal fillr pin flow
            replaceFragment(createFillFragment(false), "fillrApproveTag", ViewIds.fragment_container, false);
            replaceFragment(new PinFragment(), "FillrPinFragment", ViewIds.frontViewFrame, false);
        }


        // Runs on both branches.
        installLayoutListener();
    }

    @Override
    public final void checkLoginState() {
        // Reloaded first so that the hasPin, verified and locked checks below use current state.
        pinManager.reload();
        // The flags are checked in this order: change, create, load profile, then default. For
        // example, if both changePassword and loadProfile are true, only the change-PIN screen is
        // shown.
        if (changePassword) {
            showChangePin();
        } else if (createPassword) {
            // A create request from the settings screen goes straight to PIN creation; any other
            // create request shows the skip dialog instead.
            if ((originatingView != null && originatingView.equals("FEPinSettingsFragment"))) {
                showCreatePin();
            } else {
                showSkipPinDialog();
            }
        } else if (loadProfile) {
            PinFragment pinFragment = new PinFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("FE_SDK_PIN_ENTRY", true);
            bundle.putInt("FE_SDK_TOGGLE_PASSWORD", togglePassword);

            String subTitle = null;

            // Only a settings launch with code 2 gets the subtitle; otherwise a null subtitle is
            // put in the bundle.
            if ((originatingView != null && originatingView.equals("FEPinSettingsFragment") && originatingCode == 2)) {
                subTitle = getString(StringIds.enter_pin_settings);
            }

            bundle.putString("FE_SDK_SUB_TITLE_TEXT", subTitle);
            pinFragment.setArguments(bundle);

            replaceFragment(pinFragment, "FillrPinFragment", ViewIds.frontViewFrame, false);

            installLayoutListener();
        } else {
            // The default case opens the fill only when a PIN exists and has been verified; in
            // every other case it offers the skip dialog.
            if (!pinManager.hasPin() || !pinManager.isPinVerified()) {
                showSkipPinDialog();
            } else {
                startFill();
            }
        }
    }

    public final void showChangePin() {
        // A PIN can be changed only while it is unlocked and set. Otherwise the skip dialog is
        // shown.
        if (!pinManager.isLocked() && pinManager.hasPin()) {
            PinFragment pinFragment = new PinFragment();

            Bundle bundle = new Bundle();
            bundle.putBoolean("FE_SDK_PIN_CHANGE", true);
            bundle.putInt("FE_SDK_TOGGLE_PASSWORD", togglePassword);
            pinFragment.setArguments(bundle);

            replaceFragment(pinFragment, "FillrPinFragment", ViewIds.frontViewFrame, false);
            installLayoutListener();
        } else {
            showSkipPinDialog();
        }
    }

    public final void showCreatePin() {
        PinFragment pinFragment = new PinFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("FE_SDK_PIN_CREATE", true);

        String subTitle = null;

        if ((originatingView != null && originatingView.equals("FEPinSettingsFragment") && originatingCode == 2)) {
            subTitle = getString(StringIds.enter_pin_settings);
        }

        bundle.putString("FE_SDK_SUB_TITLE_TEXT", subTitle);
        bundle.putInt("FE_SDK_TOGGLE_PASSWORD", togglePassword);
        bundle.putBoolean("FE_SDK_LOAD_FILL_VIEW", loadFillView);
        pinFragment.setArguments(bundle);

        replaceFragment(pinFragment, "FillrPinFragment", ViewIds.frontViewFrame, false);
        installLayoutListener();

    }

    public final void showSkipPinDialog() {
        pinSkipped = true;
        // Full-screen theme with a transparent window background, so only the dialog layout is
        // visible.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(LayoutIds.skip_pin_dialog);
        dialog.setOnDismissListener(new SkipPinDismissListener(this));

        Button skipButton = (Button) dialog.findViewById(ViewIds.btn_sign_up_dialog_skip);
        Button createPinButton = (Button) dialog.findViewById(ViewIds.btn_sign_up_dialog_create_pin);

        TextView tvTerms = (TextView) dialog.findViewById(ViewIds.fe_terms_conditions);

        createPinButton.setText(getString(StringIds.fillr_create_pin).toUpperCase());
        // Make urls clickable...
        String terms = getString(StringIds.fe_terms_conditions).replace("fillrweb", "http");
        tvTerms.setText(Html.fromHtml(terms));
        tvTerms.setLinkTextColor(getResources().getColor(android.R.color.white));
        // The movement method is what makes the link spans respond to taps.
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // Each URLSpan is swapped for the ClickableUrlSpan that createUrlSpan returns, so taps go
        // to TermsLinkListener.
        tvTerms.setText(LinkifyHelper.convertSpans((Spanned) tvTerms.getText(), this));

        skipButton.setOnClickListener(new SkipPinClickListener(this, this, dialog));
        createPinButton.setOnClickListener(new CreatePinClickListener(this, dialog));

        dialog.show();
    }

    @Override
    public final ClickableUrlSpan createUrlSpan(URLSpan original) {
        // Keeps the link's URL and adds a TermsLinkListener bound to this activity.
        return new ClickableUrlSpan(original.getURL(), new TermsLinkListener(this));
    }

    @Override
    public final void setFillListener(final FillDialogDismissListener listener) {
        // The body runs only while no fill is in progress. It sets fillInProgress at the end
        // whether or not the tour was shown, so later calls do nothing.
        if (!fillInProgress) {

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The tour is offered while this preference is false; this method never writes the
            // preference.
            boolean tourSeen = prefs.getBoolean("com_quatalor_rakuten_tutorial_seen", false);
            if (!tourSeen) {
                // Inflate the correct layout
                TourState tourState = new TourState(this);
                // Dismisses any dialog the new TourState already holds before replacing it.
                if (tourState.dialog != null) {
                    tourState.dialog.dismiss();
                }
                tourState.dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar);
                tourState.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Window window = tourState.dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setWindowAnimations(StyleResources.tour_dialog_entry_animation);
                }
                tourState.dialog.setContentView(LayoutIds.tour_main_dialog);
                // The caller's listener is attached only to the tour dialog, so it fires when the
                // tour is dismissed; when the tour is skipped, it is not registered here.
                tourState.dialog.setOnDismissListener(listener);

                ViewFlipper flipper = (ViewFlipper) tourState.dialog.findViewById(ViewIds.tour_view_flipper);

                Animation animIn = AnimationUtils.loadAnimation(this, AnimIds.fade_in);
                Animation animOut = AnimationUtils.loadAnimation(this, AnimIds.fade_out);

                flipper.setInAnimation(animIn);
                flipper.setOutAnimation(animOut);

                // Attach clickers
                TourNextClickListener nextClickListener = new TourNextClickListener(tourState, flipper);
                // Both next buttons share one listener and the same flipper; the third page's done
                // button gets the finish listener.
                flipper.findViewById(ViewIds.btn_tour_one_next).setOnClickListener(nextClickListener);
                flipper.findViewById(ViewIds.btn_tour_two_next).setOnClickListener(nextClickListener);

                flipper.findViewById(ViewIds.btn_tour_three_done).setOnClickListener(new TourFinishClickListener(tourState, flipper));

                // If the activity is not resumed, the dialog is built but not shown.
                if (activityResumed) {
                    tourState.dialog.show();
                }
            }
            fillInProgress = true;
        }
    }

    @Override
    public final ApproveFormFragment createFillFragment(boolean startFillrProcess) {
        // Also stores the new fragment in the inherited fillFragment field, not just returning it.
        fillFragment = new ApproveFormFragment();

        Bundle fillrBundle = new Bundle();
        fillrBundle.putBoolean("com.quatalor.startfillrprocess", startFillrProcess);
        // Always marks the fragment as embedded; only the start-process flag depends on the
        // argument.
        fillrBundle.putBoolean("com.quatalor.fillrembedded", true);
        fillFragment.setArguments(fillrBundle);
        return fillFragment;

    }

    @Override
    public final void cancelFill() {
        // When launched to change a PIN, a cancel ends the activity with RESULT_CANCELED instead
        // of using the base cancel behaviour.
        if (changePassword) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else {
            super.cancelFill();
        }
    }
}
