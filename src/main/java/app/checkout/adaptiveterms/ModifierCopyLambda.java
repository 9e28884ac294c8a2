/*
 * Wraps a DisclosureBox call for Compose, replaying a captured modifier, disclosure copy and
 * disclosure state.
 */
package app.checkout.adaptiveterms;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierCopyLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AffirmCopy disclosure;
    /**
     * The same DisclosureState reference reaches DisclosureBox on every replay.
     */
    public final DisclosureState disclosureState;

    public ModifierCopyLambda(androidx.compose.ui.Modifier modifier, AffirmCopy disclosure, DisclosureState disclosureState, int changed) {
        this.modifier = modifier;
        this.disclosure = disclosure;
        this.disclosureState = disclosureState;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        // A non-Integer flags argument throws ClassCastException, and null throws
        // NullPointerException.
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        com.eldarix.copy.kotlin.network.response.AffirmCopy disclosure = this.disclosure;
        app.checkout.adaptiveterms.DisclosureState disclosureState = this.disclosureState;
        // The mask is the fixed constant 385 run through updateChangedFlags, independent of any
        // changed value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        app.checkout.adaptiveterms.PaymentReviewScreenKt.DisclosureBox(modifier, disclosure, disclosureState, it, flags);
        return Unit.INSTANCE;
    }
}
