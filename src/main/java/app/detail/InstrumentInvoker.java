/*
 * Replays one ShowInstrumentData call with the stored instrument, modifier and flags whenever
 * invoke is handed a Composer, returning Unit.
 */
package app.detail;

import androidx.compose.ui.Modifier;

import com.eldarix.loans.network.purchaseManagement.InstrumentData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class InstrumentInvoker implements Function2 {
    public final InstrumentData instrument;
    public final Modifier modifier;
    public final int flags;
    public final int changed;

    public InstrumentInvoker(InstrumentData instrumentData, Modifier modifier, int flags, int changed) {
        this.instrument = instrumentData;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // flags is passed as it is, while changed gets bit 0 ORed in first. A changed of 4 becomes
        // 5 and a 5 stays 5 before updateChangedFlags.
        InstrumentDataCardKt.ShowInstrumentData(this.instrument, this.modifier, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
