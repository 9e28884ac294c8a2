/*
 * Callback whose kind selects both the behaviour and the cast of target. Kind 0 runs it as a
 * Function0, and kind 1 reads its Content-Type header and parses it as a MediaType. Any other kind
 * puts an OnboardingPage into loading state.
 */
package app.loan.ui;

import network.HttpResponseHolder;
import com.eldarix.onboarding.implementation.OnboardingPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;

public final class SwitchedCallLambda implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchedCallLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                String contentType = ((HttpResponseHolder) obj).headers.get("Content-Type");
                if (contentType != null) {
                    return MediaType.parse(contentType);
                }
                // A missing Content-Type header gives null rather than an exception.
                return null;
            default:
                ((OnboardingPage) obj).setLoading(true);
                return Unit.INSTANCE;
        }
    }
}
