package app.detail;

import com.eldarix.loans.network.purchaseManagement.PaymentModuleData;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PaymentButton with the captured data and the pay and cancel handlers.
 */
public final class PaymentModuleRenderer implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final PaymentModuleData data;
    public final Function1<? super String, Unit> $onCancel;
    public final Function1<? super String, Unit> $onPay;

    public PaymentModuleRenderer(PaymentModuleData data, Function1<? super String, Unit> onPay, Function1<? super String, Unit> onCancel, int changed) {
        this.data = data;
        this.$onPay = onPay;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // $onPay and $onCancel share a type, so swapping them compiles but gives each the other's
        // action. The stored flags get bit 0 set, so 0 becomes 1.
        PaymentButtonViewKt.PaymentButton(this.data, (kotlin.jvm.functions.Function1) this.$onPay, (kotlin.jvm.functions.Function1) this.$onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
