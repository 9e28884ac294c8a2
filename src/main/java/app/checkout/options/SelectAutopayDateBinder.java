/*
 * Runs a callback selected by variant. Variant 0 treats target as a UiEventHandler, dispatches
 * PrePurchaseShowMeHowClicked and returns Unit. Any other value treats target as a
 * SelectAutopayDatePage and returns a SelectAutopayDateBinding built from its child views. The
 * binding path looks up nine view ids in a fixed order and stops at the first one that is missing.
 */
package app.checkout.options;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import payment.binding.SelectAutopayDateBinding;
import events.UiEventHandler;
import app.card.HomeEvent;
import app.payment.ui.PaymentViewIds;
import views.ViewFinder;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.date.SelectAutopayDatePage;
import com.eldarix.ui.widget.CalendarView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAutopayDateBinder implements Function0 {
    // Selects whether this instance dispatches an event or binds the autopay date page.
    public final int variant;
    /**
     * Must be a UiEventHandler for variant 0 and a SelectAutopayDatePage otherwise; the wrong type
     * throws ClassCastException in invoke.
     */
    public final Object target;

    public SelectAutopayDateBinder(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((UiEventHandler) this.target).dispatch(HomeEvent.PrePurchaseShowMeHowClicked.INSTANCE);
                return unit;
            default:
                SelectAutopayDatePage page = (SelectAutopayDatePage) this.target;
                // Each lookup is nested inside the previous null check, so the ids are tested in
                // this order and the first absent one decides the error. For example, if both the
                // calendar and the confirm button are missing, the message names
                // selectAutopayDateCalendar.
                View findView = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayAfterDueDateWarning, page);
                if (findView != null) {
                    // A view that is found under the id but has another class fails this cast with
                    // ClassCastException, not the missing-view NullPointerException.
                    CardView cardView = (CardView) findView;
                    View findView2 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayAfterDueDateWarningText, page);
                    if (findView2 != null) {
                        TextView textView = (TextView) findView2;
                        View findView3 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayDateCalendar, page);
                        if (findView3 != null) {
                            CalendarView calendarView = (CalendarView) findView3;
                            View findView4 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayDateConfirm, page);
                            if (findView4 != null) {
                                AppCompatButton appCompatButton = (AppCompatButton) findView4;
                                View findView5 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayDateNav, page);
                                // The nav bar, subtitle and title lookups only require presence
                                // and the cast type before the next lookup runs.
                                if ((NavBar) findView5 != null) {
                                    View findView6 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayDateSubtitle, page);
                                    if ((TextView) findView6 != null) {
                                        View findView7 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayDateTitle, page);
                                        if ((TextView) findView7 != null) {
                                            View findView8 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayEndOfMonthWarning, page);
                                            if (findView8 != null) {
                                                CardView cardView2 = (CardView) findView8;
                                                View findView9 = ViewFinder.findChildViewById(PaymentViewIds.selectAutopayEndOfMonthWarningText, page);
                                                if (findView9 != null) {
                                                    // The binding gets the page plus six views: the
                                                    // due-date warning card and its text, the calendar,
                                                    // the confirm button, and the end-of-month warning
                                                    // card and its text.
                                                    return new SelectAutopayDateBinding(page, cardView, textView, calendarView, appCompatButton, cardView2, (TextView) findView9);
                                                }
                                                // The message uses the id's resource name. If the
                                                // page's Resources cannot resolve the id,
                                                // getResourceName throws Resources.NotFoundException
                                                // instead of this NullPointerException.
                                                throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayEndOfMonthWarningText)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayEndOfMonthWarning)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayDateTitle)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayDateSubtitle)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayDateNav)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayDateConfirm)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayDateCalendar)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayAfterDueDateWarningText)));
                }
                // This is reached when the very first lookup fails, before any other view is
                // checked.
                throw new NullPointerException("Missing required view with ID: ".concat(page.getResources().getResourceName(PaymentViewIds.selectAutopayAfterDueDateWarning)));
        }
    }
}
