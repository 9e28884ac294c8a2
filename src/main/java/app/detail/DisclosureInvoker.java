/*
 * Replays one renderDisclosure call for a disclosure item, its expanded flag and its toggle
 * callback whenever invoke receives a Composer. The second invoke argument is not read.
 */
package app.detail;

import com.eldarix.loans.network.purchaseManagement.DisclosureItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DisclosureInvoker implements Function2 {
    public final DisclosureItem item;
    public final boolean expanded;
    public final Function1 onToggle;

    public DisclosureInvoker(DisclosureItem disclosureItem, boolean expanded, Function1 function1, int i) {
        this.item = disclosureItem;
        this.expanded = expanded;
        this.onToggle = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed mask is built from the constant 1 on every call rather than from a stored
        // value, so each replay sends the same mask.
        DisclosureRowKt.renderDisclosure(this.item, this.expanded, this.onToggle, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
