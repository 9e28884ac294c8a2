/*
 * With flag 0, invoke builds the view binding for an MciLoanProcessingPage. It checks six required
 * children in a fixed order, then passes the page, the in-store Group, the make-return Button and
 * the NavBar to MciLoanProcessingPageBinding. Any other flag wraps a LatLng target in a
 * MapLocationHolder.
 */
package app.loans.ui;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.loans.ui3.CardTransactionIds;
import app.maps.MapLocationHolder;

import bindings.MciLoanProcessingPageBinding;

import com.eldarix.loans.implementation.details.MciLoanProcessingPage;
import com.eldarix.navigation.ui.widget.NavBar;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

public final class ProcessingViewsBinder implements Function0 {
    public final int flag;
    public final Object target;

    public ProcessingViewsBinder(Object obj, int i) {
        this.flag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                MciLoanProcessingPage mciLoanProcessingPage = (MciLoanProcessingPage) this.target;
                // i always holds the id currently being checked, so when a lookup fails the
                // exception below names exactly that view.
                int i = CardTransactionIds.loanInStoreFields;
                Group group = (Group) ViewBindings.findChildViewById(mciLoanProcessingPage, i);
                if (group != null) {
                    i = CardTransactionIds.loanProcessingMakeReturn;
                    Button button = (Button) ViewBindings.findChildViewById(mciLoanProcessingPage, i);
                    if (button != null) {
                        i = CardTransactionIds.loanProcessingNav;
                        NavBar navBar = (NavBar) ViewBindings.findChildViewById(mciLoanProcessingPage, i);
                        if (navBar != null) {
                            i = CardTransactionIds.loanProcessingSub;
                            // The subtitle and title TextViews are checked only for presence; the
                            // binding does not keep them.
                            if ((TextView) ViewBindings.findChildViewById(mciLoanProcessingPage, i) != null) {
                                i = CardTransactionIds.loanProcessingSub2;
                                if ((TextView) ViewBindings.findChildViewById(mciLoanProcessingPage, i) != null) {
                                    i = CardTransactionIds.loanProcessingTitle;
                                    if ((TextView) ViewBindings.findChildViewById(mciLoanProcessingPage, i) != null) {
                                        return new MciLoanProcessingPageBinding(mciLoanProcessingPage, group, button, navBar);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any lookup returns null. For example, if the nav bar is missing, i
                // equals loanProcessingNav and the message ends with that id's resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(mciLoanProcessingPage.getResources().getResourceName(i)));
            default:
                return new MapLocationHolder((LatLng) this.target);
        }
    }
}
