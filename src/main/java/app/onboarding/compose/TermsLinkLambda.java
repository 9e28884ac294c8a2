/*
 * Tap handler over annotated copy that asks the copy for terms_link ranges at the tapped offset
 * and runs the terms callback when one is found.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import text.AnnotatedCopy;

public final class TermsLinkLambda implements Function1 {
    public final AnnotatedCopy binder;
    public final Function0 onTermsClick;

    public TermsLinkLambda(AnnotatedCopy binder, Function0 onTermsClick) {
        this.binder = binder;
        this.onTermsClick = onTermsClick;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be an Integer; a null value fails with NullPointerException when it is
        // unboxed.
        int it = (Integer) obj;
        AnnotatedCopy.LinkRange linkRange = (AnnotatedCopy.LinkRange) CollectionsKt.firstOrNull(
                this.binder.findRanges(it, it, "terms_link"));
        // Only whether a range exists matters, so a tap that finds no terms_link range does
        // nothing.
        if (linkRange != null) {
            this.onTermsClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
