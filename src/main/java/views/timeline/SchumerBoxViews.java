/*
 * Keeps four TextView references for a Schumer box layout in final fields for direct access.
 */
package views.timeline;

import android.widget.TextView;

import com.eldarix.checkout.implementation.view.SchumerBoxView;

public final class SchumerBoxViews {

    /**
     * The header, amount, terms and footer arguments go into fields of the same name without null
     * checks.
     */
    public SchumerBoxViews(
        SchumerBoxView schumerBoxView,
        TextView headerView,
        TextView amountView,
        TextView termsView,
        TextView footerView
    ) {
        this.headerView = headerView;
        this.amountView = amountView;
        this.termsView = termsView;
        this.footerView = footerView;
    }

    public final TextView headerView;
    public final TextView amountView;
    public final TextView termsView;
    public final TextView footerView;
}
