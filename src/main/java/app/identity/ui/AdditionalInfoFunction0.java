/*
 * Wraps one no-argument action behind Function0, chosen by the classId passed at construction, and
 * always returns Unit.
 */
package app.identity.ui;

import com.eldarix.auth.implementation.identity.AdditionalInformationPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdditionalInfoFunction0 implements Function0 {
    public final int classId;
    public final Object receiver;

    public AdditionalInfoFunction0(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id given at construction selects the action
        switch (this.classId) {
            // Id 0 expects the receiver to be an AdditionalInformationPage; a receiver of any
            // other type fails here with ClassCastException.
            case 0:
                ((AdditionalInformationPage) this.receiver).onPrivacyLinkClicked();
                return Unit.INSTANCE;
            // Every other id treats the receiver as a Function0, forwards the call and drops that
            // call's result.
            default:
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
        }
    }
}
