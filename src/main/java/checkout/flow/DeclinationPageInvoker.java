package checkout.flow;

import com.eldarix.checkout.implementation.ExposureLimitDeclinationPage;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

/**
 * Only kind 0 is matched. Every other kind, negative values included, takes the default branch.
 */
public final class DeclinationPageInvoker implements Function0 {
    // Selects which of the merged actions runs on the captured target
    public final int kind;
    public final Object target;

    public DeclinationPageInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target must match the kind: a page for 0, a SheetState otherwise. A mismatch throws
        // ClassCastException here, not at construction.
        switch (this.kind) {
            case 0:
                return ExposureLimitDeclinationPage.handleAction((ExposureLimitDeclinationPage) this.target);
            default:
                return ((SheetState) this.target).e();
        }
    }
}
