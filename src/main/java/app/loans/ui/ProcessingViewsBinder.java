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

import t3.a_2;

/**
 * Flag 0 builds the processing page binding. Any other flag wraps the target, which must be a
 * LatLng, in a MapLocationHolder.
 */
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
                // i is reassigned before each lookup, so the exception names the first ID whose
                // lookup returned null. Keep this order when adding views.
                int i = CardTransactionIds.loanInStoreFields;
                Group group = (Group) a_2.a(i, mciLoanProcessingPage);
                if (group != null) {
                    i = CardTransactionIds.loanProcessingMakeReturn;
                    Button button = (Button) a_2.a(i, mciLoanProcessingPage);
                    if (button != null) {
                        i = CardTransactionIds.loanProcessingNav;
                        NavBar navBar = (NavBar) a_2.a(i, mciLoanProcessingPage);
                        if (navBar != null) {
                            i = CardTransactionIds.loanProcessingSub;
                            // The three text views are only checked for presence. The binding
                            // keeps only the group, button and nav bar.
                            if ((TextView) a_2.a(i, mciLoanProcessingPage) != null) {
                                i = CardTransactionIds.loanProcessingSub2;
                                if ((TextView) a_2.a(i, mciLoanProcessingPage) != null) {
                                    i = CardTransactionIds.loanProcessingTitle;
                                    if ((TextView) a_2.a(i, mciLoanProcessingPage) != null) {
                                        return new MciLoanProcessingPageBinding(mciLoanProcessingPage, group, button, navBar);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a null lookup. The message uses the resource name of the
                // current i.
                throw new NullPointerException("Missing required view with ID: ".concat(mciLoanProcessingPage.getResources().getResourceName(i)));
            default:
                return new MapLocationHolder((LatLng) this.target);
        }
    }
}
