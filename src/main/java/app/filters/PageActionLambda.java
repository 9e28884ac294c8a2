/*
 * Zero-argument callback that covers three actions chosen by caseIndex, each expecting a target of
 * a different type.
 */
package app.filters;

import com.eldarix.auth.implementation.identity.NewAddressPage;
import com.eldarix.search.implementation.universalsearch.ca.UniversalSearchCanadaPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageActionLambda implements Function0 {
    public final int caseIndex;
    public final Object target;

    public PageActionLambda(Object target, int i) {
        this.caseIndex = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 treats the target as a Function0, runs it and returns Unit. Case 1 calls
        // onCloseClicked on a UniversalSearchCanadaPage. Case 2 and any other index call
        // onBackClicked on a NewAddressPage. The last two return the page method's result.
        switch (this.caseIndex) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return UniversalSearchCanadaPage.onCloseClicked((UniversalSearchCanadaPage) this.target);
            default:
                return NewAddressPage.onBackClicked((NewAddressPage) this.target);
        }
    }
}
