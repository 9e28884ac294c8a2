/*
 * Restarts one of two composables chosen by type, using owner and data whose types depend on that
 * choice: an error state for type 0 and promo copy content otherwise. Both paths set bit 0 of the
 * captured mask before updateChangedFlags.
 */
package app.ui.callbacks;

import affirm.ui.modal.PromoComposablesKt;

import androidx.compose.ui.Modifier;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SwitchComposableLambda implements Function2 {
    // selects which composable is restarted
    public final int type;
    public final int changedFlags;
    /**
     * For type 0, owner must be a Function0 and data a Modifier; for any other type, owner must be
     * the copy response and data a Function1, or invoke throws ClassCastException.
     */
    public final Object owner;
    public final Object data;

    public SwitchComposableLambda(Object owner, int changedFlags, int type, Object data) {
        this.type = type;
        this.owner = owner;
        this.data = data;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.type) {
            case 0: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The error state call takes the mask first and the composer last, the reverse of
                // the promo call's order.
                ShopErrorContent.ShopErrorState(updatedChangedFlags, (Modifier) this.data, (Function0) this.owner, composer);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PromoComposablesKt.PromoCopyContent((AffirmCopy) this.owner, (Function1) this.data, composer, updatedChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
