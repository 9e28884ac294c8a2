/*
 * The boxed Integer overload unboxes and forwards to the int overload, which ignores its int and
 * uses the stored $$changed. The action callback comes before the tracker in both the constructor
 * and the PaymentButton call. Both are Function1, so only their parameter types tell them apart.
 */
package app.detail;

import analytics.constants.AnalyticsEvent2;
import com.eldarix.loans.network.purchaseManagement.Action;
import com.eldarix.loans.network.purchaseManagement.PaymentModuleData;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PaymentButton with the captured data, action handler and event tracker.
 */
public final class PaymentModuleRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final PaymentModuleData data;
    /**
     * Both callbacks are cast to raw Function1 when passed on, so the compiler would not catch a
     * swap there.
     */
    public final Function1<? super AnalyticsEvent2, Unit> $trackEvent;
    public final Function1<? super Action, Unit> $detailActionTapped;

    public PaymentModuleRenderer(PaymentModuleData data, Function1<? super Action, Unit> detailActionTapped, Function1<? super AnalyticsEvent2, Unit> trackEvent, int changed) {
        this.data = data;
        this.$detailActionTapped = detailActionTapped;
        this.$trackEvent = trackEvent;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The stored flags get bit 0 set, so 0 becomes 1.
        PaymentButtonViewKt.PaymentButton(this.data, (kotlin.jvm.functions.Function1) this.$detailActionTapped, (kotlin.jvm.functions.Function1) this.$trackEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
