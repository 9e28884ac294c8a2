/*
 * Each invoke casts the stored target for its kind and does one job. Kind 0 reports a tracked
 * failure, then opens the onboarding path and returns Unit. Kind 1 returns a
 * ConfettiBottomSheetViews built after fifteen view lookups, or throws NullPointerException naming
 * the first missing view. Other kinds return the ShowIxsafenPath that BackstackKeys.getKey2 gives
 * for the context. The instance holds only its two final fields, so it can be invoked repeatedly,
 * and kind 1 repeats every lookup on each call.
 */
package app.callbacks4;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.dplus.CardOnboardingSuccessRate;
import app.home.factory.ViewIds;
import navigation3.BackstackKeys;
import app.performance.PerformanceTracker;
import app.performance.TraceUtils;
import bindings.ConfettiBottomSheetViews;
import com.eldarix.pelvofen.implementation.onboarding.ui.OnboardingIntroPresenter;
import com.eldarix.ixsafen.implementation.ShowIxsafenPath;
import com.eldarix.superapp.implementation.ui.widget.ConfettiBottomSheet;
import paths.PageOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 for three callbacks, chosen by __kind. Kind 0 handles a bank-link failure on an
 * OnboardingIntroPresenter, kind 1 binds the views of a ConfettiBottomSheet, and any other value
 * reads the Ixsafen path from a Context. The target must have the type its kind expects, or invoke
 * throws ClassCastException.
 */
public final class OnboardingThunk implements Function0 {

    /**
     * The value is fixed at construction; 0 and 1 select their cases, and every other value,
     * negative included, takes the default branch.
     */
    public final int __kind;
    public final Object __target;

    public OnboardingThunk(Object target, int kind) {
        this.__kind = kind;
        this.__target = target;
    }
    @Override
    public Object invoke() {
        Object target = __target;
    switch (__kind) {
            case 0: {
                OnboardingIntroPresenter __t = (OnboardingIntroPresenter) target;
                // The failure is reported to the success-rate use case and then to the performance
                // tracker. The tracker receives an Error status wrapping a Throwable whose message
                // is bank_link_account_failure. Unlike OnboardingBoolThunk kind 0, this path
                // leaves OnboardingFlags.bankLinked unchanged.
                __t.getSuccessRateMonitoringUseCase().onFailure();
                CardOnboardingSuccessRate __success_rate = CardOnboardingSuccessRate.INSTANCE;
                PerformanceTracker.TrackingStatus.Error __status = new PerformanceTracker.TrackingStatus.Error(
                        new Throwable("bank_link_account_failure"));
                __t.getPerformanceTracker().trackResult(__success_rate, __status);
                // Navigation comes last, so if either tracking call throws, the onboarding path is
                // not opened.
                __t.openOnboardingPath(true);
                return Unit.INSTANCE;
            }
            case 1: {
                // Each id is searched for beneath the sheet with ViewBindings.findChildViewById,
                // and each hit is cast to its widget type. A view of the wrong widget type throws
                // ClassCastException at its cast. A null result drops to the matching else, which
                // records the failing id.
                ConfettiBottomSheet __t = (ConfettiBottomSheet) target;
                int __id_00 = (int) ViewIds.affirmBottomSheet;
                ConfettiBottomSheetViews __v_00 = null;
                Object __raw_00 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_00);
                if (__raw_00 != null) {
                    ConstraintLayout __typed_00 = (ConstraintLayout) __raw_00;
                    int __id_01 = (int) ViewIds.bottomSheetContent;
                    Object __raw_01 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_01);
                    if (__raw_01 != null) {
                        TextView __typed_01 = (TextView) __raw_01;
                        int __id_02 = (int) ViewIds.bottomSheetSeparator;
                        Object __raw_02 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_02);
                        if (__raw_02 != null) {
                            View __typed_02 = (View) __raw_02;
                            int __id_03 = (int) ViewIds.bottomSheetTitle;
                            Object __raw_03 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_03);
                            if (__raw_03 != null) {
                                TextView __typed_03 = (TextView) __raw_03;
                                int __id_04 = (int) ViewIds.bottomSheetTopIcon;
                                Object __raw_04 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_04);
                                if (__raw_04 != null) {
                                    ImageView __typed_04 = (ImageView) __raw_04;
                                    int __id_05 = (int) ViewIds.confettiLimit;
                                    Object __raw_05 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_05);
                                    if (__raw_05 != null) {
                                        TextView __typed_05 = (TextView) __raw_05;
                                        int __id_06 = (int) ViewIds.confettiLimitSeparator;
                                        Object __raw_06 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_06);
                                        if (__raw_06 != null) {
                                            View __typed_06 = (View) __raw_06;
                                            int __id_07 = (int) ViewIds.confettiSpent;
                                            Object __raw_07 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_07);
                                            if (__raw_07 != null) {
                                                TextView __typed_07 = (TextView) __raw_07;
                                                int __id_08 = (int) ViewIds.confettiSpentLabel;
                                                Object __raw_08 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_08);
                                                if (__raw_08 != null) {
                                                    TextView __typed_08 = (TextView) __raw_08;
                                                    int __id_09 = (int) ViewIds.confettiSpentSeparator;
                                                    Object __raw_09 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_09);
                                                    if (__raw_09 != null) {
                                                        View __typed_09 = (View) __raw_09;
                                                        int __id_10 = (int) ViewIds.gotItButton;
                                                        Object __raw_10 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_10);
                                                        if (__raw_10 != null) {
                                                            AppCompatButton __typed_10 = (AppCompatButton) __raw_10;
                                                            int __id_11 = (int) ViewIds.manageLoans;
                                                            Object __raw_11 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_11);
                                                            if (__raw_11 != null) {
                                                                TextView __typed_11 = (TextView) __raw_11;
                                                                int __id_12 = (int) ViewIds.prequalifiedAmount;
                                                                Object __raw_12 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_12);
                                                                if (__raw_12 != null) {
                                                                    TextView __typed_12 = (TextView) __raw_12;
                                                                    int __id_13 = (int) ViewIds.prequalifiedAmountLabel;
                                                                    Object __raw_13 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_13);
                                                                    if (__raw_13 != null) {
                                                                        TextView __typed_13 = (TextView) __raw_13;
                                                                        int __id_14 = (int) ViewIds.startShoppingButton;
                                                                        Object __raw_14 = androidx.viewbinding.ViewBindings.findChildViewById(__t, __id_14);
                                                                        if (__raw_14 != null) {
                                                                            AppCompatButton __typed_14 = (AppCompatButton) __raw_14;
                                                                            // The binding takes the sheet and nine of the found
                                                                            // views. The ConstraintLayout, the three separators
                                                                            // and the two label views must still be present in
                                                                            // the layout, because their lookups gate this line.
                                                                            __v_00 = new ConfettiBottomSheetViews(__t, __typed_01, __typed_03, __typed_04, __typed_05, __typed_07, __typed_10, __typed_11, __typed_12, __typed_14);
                                                                            // Returning here means the code after the nested ifs
                                                                            // runs only when some lookup came back null.
                                                                            return __v_00;
                                                                        }
                                                                        __id_00 = __id_14;
                                                                    } else {
                                                                        __id_00 = __id_13;
                                                                    }
                                                                } else {
                                                                    __id_00 = __id_12;
                                                                }
                                                            } else {
                                                                __id_00 = __id_11;
                                                            }
                                                        } else {
                                                            __id_00 = __id_10;
                                                        }
                                                    } else {
                                                        __id_00 = __id_09;
                                                    }
                                                } else {
                                                    __id_00 = __id_08;
                                                }
                                            } else {
                                                __id_00 = __id_07;
                                            }
                                        } else {
                                            __id_00 = __id_06;
                                        }
                                    } else {
                                        __id_00 = __id_05;
                                    }
                                } else {
                                    __id_00 = __id_04;
                                }
                            } else {
                                // Worked example: if bottomSheetTitle is absent, the first three
                                // lookups succeed and the fourth returns null. __id_00 then takes
                                // the title id, and the thrown message ends with that resource's
                                // name.
                                __id_00 = __id_03;
                            }
                        } else {
                            __id_00 = __id_02;
                        }
                    } else {
                        __id_00 = __id_01;
                    }
                } else {
                    // When the very first lookup fails, __id_00 already holds that id, so it is
                    // kept as is.
                    __id_00 = __id_00;
                }
                // Resources.getResourceName throws Resources.NotFoundException for an id with no
                // resource entry, which would surface instead of the NullPointerException below.
                String __missing_00 = __t.getResources().getResourceName(__id_00);
                String __message_00 = "Missing required view with ID: ".concat(__missing_00);
                // A missing view is reported as NullPointerException carrying the resource name,
                // not as a null binding; the method never returns null.
                throw new NullPointerException(__message_00);
            }
            default: {
                // For the default kind, a target that is not a Context throws ClassCastException
                // here, before any key is read.
                Context __context = (Context) target;
                ShowIxsafenPath options;
                // The key must be a ShowIxsafenPath. Any other type, or a null key, fails the
                // instanceof test and ends in IllegalArgumentException naming the key.
                PageOptions __key_00 = BackstackKeys.getKey2(__context);
                if (__key_00 instanceof ShowIxsafenPath) {
                    options = (ShowIxsafenPath) __key_00;
                } else {
                    options = null;
                }
                ShowIxsafenPath __v_01 = options;
                if (__v_01 == null) {
                    String __message_01 = TraceUtils.appendValue("Unexpected path ", __key_00);
                    throw new IllegalArgumentException(__message_01);
                }
                // On success the ShowIxsafenPath is returned as invoke's Object result.
                return __v_01;
            }
        }
    }
}
