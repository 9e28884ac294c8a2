/*
 * Stores ten arguments and a flags value for LoanHeaderScreen.Content, covering a loan header and
 * a dispute module, and replays that call when invoked with a Composer. The boxed overload unboxes
 * and forwards to the int overload. That overload ignores its int and uses the stored $$changed
 * with bit 0 set. Content's last argument is fixed at 0 rather than stored.
 */
package app.detail;

import app.ui2.LoanHeader;
import com.eldarix.loans.network.purchaseManagement.DisputeModuleData;
import com.eldarix.loans.network.purchaseManagement.LoanManagementDetailsData;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DisputeModuleRenderer implements Function2<Composer, Integer, Unit> {
    public final LoanHeader details;
    public final ImmutableList items;
    public final DisputeModuleData disputeData;
    public final LoanManagementDetailsData repository;
    public final Function0<Unit> onOpen;
    public final Function0<Unit> onClose;
    /**
     * $onSelect, $onDismiss and $onSubmit keep their generic types here but are cast to raw types
     * when passed on.
     */
    public final Function1<String, Unit> $onSelect;
    public final Function1<LoanHeader, Unit> $onDismiss;
    public final Function2<String, LoanHeader, Unit> $onSubmit;
    /**
     * Declared as a raw Function1, so nothing constrains what it accepts or returns.
     */
    public final Function1 onEvent;
    /**
     * Changed flags of the replayed call, never passed as-is, since invoke always sets bit 0
     * first.
     */
    public final int $$changed;

    public DisputeModuleRenderer(LoanHeader details, ImmutableList items, DisputeModuleData disputeData, LoanManagementDetailsData repository, Function0<Unit> onOpen, Function0<Unit> onClose, Function1<String, Unit> onSelect, Function1<LoanHeader, Unit> onDismiss, Function2<String, LoanHeader, Unit> onSubmit, Function1 onEvent, int changed) {
        this.details = details;
        this.items = items;
        this.disputeData = disputeData;
        this.repository = repository;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onSubmit = onSubmit;
        this.onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Arguments are positional. onOpen and onClose share a type, and the raw onEvent
        // accepts any Function1, so a swap still compiles but wires the wrong handler. Bit 0 is
        // set on the stored flags, so 0 becomes 1.
        LoanHeaderScreen.Content(this.details, this.items, this.disputeData, this.repository, this.onOpen, this.onClose, (Function1) this.$onSelect, (Function1) this.$onDismiss, (Function2) this.$onSubmit, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
    }
}
