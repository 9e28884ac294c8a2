/*
 * Builds the add-payment-method presenter for the page. It reads the current backstack key from
 * the Context. When that key is an AddPaymentMethodPath, it asks the page's presenter factory for
 * a presenter built from the path's data and the page's result relay.
 */
package app.textfield;

import android.content.Context;

import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPage;
import com.eldarix.payment.implementation.addpaymentmethod.AddPaymentMethodPath;

import kotlin.jvm.functions.Function0;

import navigation3.BackstackKeys;
import paths.PageOptions;

public final class AddPaymentMethodPathLambda implements Function0 {
    public final Context context;
    public final AddPaymentMethodPage page;

    public AddPaymentMethodPathLambda(Context context, AddPaymentMethodPage page) {
        this.context = context;
        this.page = page;
    }

    @Override
    public final Object invoke() {
        int stableFlags = AddPaymentMethodPage.$stable;
        PageOptions key2 = BackstackKeys.getKey2(this.context);
        // Any other key type, including null, falls through to the exception, whose message names
        // the key, for example "Unsupported path: null".
        if (key2 instanceof AddPaymentMethodPath) {
            return this.page.getPresenterFactory().create(((AddPaymentMethodPath) key2).getAddPaymentMethodData(), this.page.getResultRelay());
        }
        throw new UnsupportedOperationException("Unsupported path: " + key2);
    }
}
