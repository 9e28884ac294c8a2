/*
 * Defers one of two actions until invoke, chosen by the flag set at construction. With flag 0 it
 * looks up the loan barcode view inside a BarcodePageView; any other flag treats the group as a
 * ProvidePhoneNumberPage, submits its phone number and returns Unit.
 */
package app.loans.ui;

import android.view.ViewGroup;

import app.loans.ui3.CardTransactionIds;

import com.eldarix.auth.implementation.login.ProvidePhoneNumberPage;
import com.eldarix.loans.implementation.details.BarcodePageView;
import com.eldarix.ui.widget.LoanBarcodeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BarcodeViewFinder implements Function0 {
    public final int flag;
    public final ViewGroup group;

    public BarcodeViewFinder(ViewGroup group, int flag) {
        this.flag = flag;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.flag) {
            case 0:
                // The lookup runs on every call, and findViewById gives null when no child carries
                // the id.
                return (LoanBarcodeView) ((BarcodePageView) this.group).findViewById(CardTransactionIds.loanBarcodeBarcode);
            default:
                ProvidePhoneNumberPage providePhoneNumberPage = (ProvidePhoneNumberPage) this.group;
                providePhoneNumberPage.submitPhoneNumber();
                return Unit.INSTANCE;
        }
    }
}
