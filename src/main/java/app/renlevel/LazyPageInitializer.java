/*
 * A zero-argument supplier whose kind selects one of two lazily computed values.
 */
package app.renlevel;

import android.content.Context;

import navigation3.BackstackKeys;

import com.eldarix.checkout.implementation.compose.pages.LoanAmountPage;
import com.eldarix.identity.shared.pages.VerifySmsLinkPage;

import kotlin.jvm.functions.Function0;

public final class LazyPageInitializer implements Function0 {
    public final int kind;
    public final Object page;

    public LazyPageInitializer(Object page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object page = this.page;
        // Kind 0 treats page as a Context and returns BackstackKeys.getKey2 for it. Any other kind
        // casts page to VerifySmsLinkPage and returns what createLazyValue gives for it. A page of
        // the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                int i = LoanAmountPage.zero;
                Context context = (Context) page;
                return BackstackKeys.getKey2(context);
            default:
                return VerifySmsLinkPage.createLazyValue((VerifySmsLinkPage) page);
        }
    }
}
