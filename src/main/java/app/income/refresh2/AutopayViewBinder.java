/*
 * Dispatches one of three actions on a captured target, chosen by an integer variant: run a
 * Function0, send a loan banner CTA click to an event handler, or bind the views of an autopay
 * page. The target is held as Object and cast only inside the chosen branch. So a variant paired
 * with the wrong target type throws ClassCastException at invoke time, not at construction. The
 * binding branch looks up each required child by id in a fixed order and builds an AutopayBinding
 * only if every lookup succeeds; otherwise it throws with the first id it could not find.
 */
package app.income.refresh2;

import app.card.HomeEvent;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.autopay.AutopayPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import events.UiEventHandler;

import app.payment.ui.PaymentViewIds;

import payment.binding.AutopayBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All work happens in invoke; the constructor only stores the target and the variant.
 */
public final class AutopayViewBinder implements Function0 {

    /**
     * 0 runs the target as a Function0, 1 sends a loan banner event, and any other value,
     * including negatives, takes the binding branch.
     */
    public final int variant;

    /**
     * Its runtime type must match the variant: Function0 for 0, UiEventHandler for 1, AutopayPage
     * for every other value.
     */
    public final Object target;

    public AutopayViewBinder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Returns Unit for variants 0 and 1 but the new AutopayBinding for the rest, so a caller
     * cannot assume a Unit result.
     */
    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.variant) {
            case 0:
                ((Function0) target).invoke();
                // Unit is returned in place of the target's own result, so whatever the wrapped
                // Function0 returns is discarded.
                return Unit.INSTANCE;
            case 1:
                // The event is a singleton, so every click gives the handler the same object.
                HomeEvent.LoanBannerCTAClick loanBannerCTAClick = HomeEvent.LoanBannerCTAClick.INSTANCE;
                ((UiEventHandler) target).handleEvent(loanBannerCTAClick);
                return Unit.INSTANCE;
            default:
                int initialIndex = AutopayPage.INITIAL_INDEX;
                // id always holds the view being looked up, so a missing one can be named
                int id = PaymentViewIds.autopay_charge_info;
                // The page is the root searched by every lookup, and it is also the first argument
                // of AutopayBinding.
                AutopayPage autopayPage = (AutopayPage) target;
                // Four views, this charge info text among them, are only checked for presence and
                // never kept; a missing one still aborts the binding.
                if (((TextView) ViewBindings.findChildViewById(autopayPage, id)) != null) {
                    id = PaymentViewIds.autopayDateEdit;
                    // Each lookup runs only if the one before it succeeded. If the charge info
                    // text exists but autopayDateEdit does not, the chain stops here, the
                    // exception names autopayDateEdit, and no later id is searched.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(autopayPage, id);
                    if (constraintLayout != null) {
                        id = PaymentViewIds.autopayDateEditMethod;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(autopayPage, id);
                        if (imageView != null) {
                            id = PaymentViewIds.autopayDateHeader;
                            if (((TextView) ViewBindings.findChildViewById(autopayPage, id)) != null) {
                                id = PaymentViewIds.autopayDateText;
                                TextView textView = (TextView) ViewBindings.findChildViewById(autopayPage, id);
                                if (textView != null) {
                                    id = PaymentViewIds.autopayDisclosure;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(autopayPage, id);
                                    if (textView2 != null) {
                                        id = PaymentViewIds.autopay_enable_button;
                                        // The explicit cast throws ClassCastException if the
                                        // layout holds a different view type under this id,
                                        // instead of reaching the missing-view exception.
                                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(autopayPage, id);
                                        if (appCompatButton != null) {
                                            id = PaymentViewIds.autopay_instrument_edit_method;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(autopayPage, id);
                                            if (imageView2 != null) {
                                                id = PaymentViewIds.autopay_instrument_name;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(autopayPage, id);
                                                if (textView3 != null) {
                                                    id = PaymentViewIds.autopay_instrument_wrap;
                                                    // The instrument wrap is checked but not passed on;
                                                    // only its presence matters.
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(autopayPage, id)) != null) {
                                                        id = PaymentViewIds.autopayMerchantInfoText;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(autopayPage, id);
                                                        if (textView4 != null) {
                                                            id = PaymentViewIds.autopay_note;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(autopayPage, id);
                                                            if (textView5 != null) {
                                                                id = PaymentViewIds.autopay_note_wrap;
                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(autopayPage, id);
                                                                if (frameLayout != null) {
                                                                    id = PaymentViewIds.autopayTurnOffButton;
                                                                    Button button = (Button) ViewBindings.findChildViewById(autopayPage, id);
                                                                    if (button != null) {
                                                                        id = PaymentViewIds.navbarView;
                                                                        NavBar navBar = (NavBar) ViewBindings.findChildViewById(autopayPage, id);
                                                                        if (navBar != null) {
                                                                            id = PaymentViewIds.verifyPaymentPaymentMethod;
                                                                            // The last required id; like the charge info, date
                                                                            // header and instrument wrap, this view is verified
                                                                            // but not kept in the binding.
                                                                            if (((TextView) ViewBindings.findChildViewById(autopayPage, id)) != null) {
                                                                                // Twelve views follow the page, each in the
                                                                                // AutopayBinding constructor's place for what the page
                                                                                // shows in it; swapping two of the same type would
                                                                                // still compile.
                                                                                AutopayBinding autopayBinding = new AutopayBinding(autopayPage, constraintLayout, imageView2, textView3, textView4, appCompatButton, imageView, textView5, textView, textView2, frameLayout, button, navBar);
                                                                                // Reached only when all sixteen lookups returned a
                                                                                // view.
                                                                                return autopayBinding;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. getResourceName turns the numeric id into
                // its resource name for the message. Because it is a NullPointerException, callers
                // are not forced to catch it.
                throw new NullPointerException("Missing required view with ID: ".concat(autopayPage.getResources().getResourceName(id)));
        }
    }
}
