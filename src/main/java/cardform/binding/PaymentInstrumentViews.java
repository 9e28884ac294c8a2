/*
 * Binds the payment-instrument selection screen. bind() looks up ten child views by ID in a fixed
 * order, casts each to its expected type, and stops at the first one that is absent. Only the
 * loading layout and the instrument container are kept in the result; the other lookups serve only
 * as presence checks.
 */
package cardform.binding;

import addcard.ui.ViewIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.ui.widget.HighlightMessageTextView;

public final class PaymentInstrumentViews {

    public final LoadingLayout loadingLayout;

    public final LinearLayout instrumentContainer;

    public PaymentInstrumentViews(View view, LoadingLayout loadingLayout, LinearLayout linearLayout) {
        this.loadingLayout = loadingLayout;
        this.instrumentContainer = linearLayout;
    }

    /**
     * The lookups are nested so that i ends up holding the ID of the first missing view, and the
     * method returns only when all ten are found. For example, if the title view is missing, the
     * disclosure and subtitle checks pass, i becomes paymentInstrumentTitle, and the later views
     * are never looked up.
     */
    public static PaymentInstrumentViews bind(View view) {
        // Set on every failing branch, just before control falls through to the throw at the end.
        int i;
        // findChildViewById gives null when no descendant has the ID; a view of another type makes
        // the cast throw ClassCastException instead of reaching the null check.
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.downpaymentDisclosure);
        if (textView == null) {
            i = ViewIds.downpaymentDisclosure;
        } else {
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.paymentInstrumentSubtitle);
            if (textView2 == null) {
                i = ViewIds.paymentInstrumentSubtitle;
            } else {
                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.paymentInstrumentTitle);
                if (textView3 == null) {
                    i = ViewIds.paymentInstrumentTitle;
                } else {
                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.paymentMethodHeader);
                    if (textView4 == null) {
                        i = ViewIds.paymentMethodHeader;
                    } else {
                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.selectInstrumentError);
                        if (textView5 == null) {
                            i = ViewIds.selectInstrumentError;
                        } else {
                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.select_instrument_help_text);
                            if (textView6 == null) {
                                i = ViewIds.select_instrument_help_text;
                            } else {
                                // This lookup and the container lookup below are the only two
                                // results stored in the returned object.
                                LoadingLayout loadingLayout = (LoadingLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.selectInstrumentPageExt);
                                if (loadingLayout == null) {
                                    i = ViewIds.selectInstrumentPageExt;
                                } else {
                                    ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.selectInstrumentScrollView);
                                    if (scrollView == null) {
                                        i = ViewIds.selectInstrumentScrollView;
                                    } else {
                                        LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.select_payment_instrument_view);
                                        if (linearLayout == null) {
                                            i = ViewIds.select_payment_instrument_view;
                                        } else {
                                            HighlightMessageTextView highlightMessageTextView = (HighlightMessageTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, ViewIds.tooltip);
                                            if (highlightMessageTextView == null) {
                                                i = ViewIds.tooltip;
                                            } else {
                                                return new PaymentInstrumentViews(view, loadingLayout, linearLayout);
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
        // getResourceName gives the full package:type/entry name of the missing ID, so the message
        // points straight at the view the layout lacks.
        String resourceName = view.getResources().getResourceName(i);
        // A missing view is reported as an exception rather than returned as null, so callers
        // never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
