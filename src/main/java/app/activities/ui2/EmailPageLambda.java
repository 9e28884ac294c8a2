/*
 * Variant 0 runs the wrapped Function0 and returns Unit. Any other variant casts target to the
 * edit-email page and returns the result of its createPresenter call, so target must match the
 * variant.
 */
package app.activities.ui2;

import com.eldarix.auth.implementation.identity.EditEmailPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailPageLambda implements Function0 {
    public final int variant;
    public final Object target;

    public EmailPageLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.variant == 0) {
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
        }
        return ((EditEmailPage) this.target).createPresenter();
    }
}
