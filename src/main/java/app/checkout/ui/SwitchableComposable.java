/*
 * Restart lambda that holds two objects and a kind, and uses them to redraw one of two
 * composables.
 */
package app.checkout.ui;

import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.account.metadata.MetadataState.TooltipInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.pelsario.TransferItem;
import app.ui.components.PelsaRioScreen;

public final class SwitchableComposable implements Function2 {
    public final int kind;
    public final Object second;
    public final Object third;

    /**
     * The constructor order differs from the field order. The first int is not stored.
     */
    public SwitchableComposable(Object second, int i, int kind, Object third) {
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Kind 0 treats second and third as a TooltipInfo and a Function1 for InfoSection. Every
        // other kind treats them as a TransferItem and a UiEventHandler for
        // PelsaRioScreen.transferItem. A kind that doesn't match the stored objects fails with
        // ClassCastException at the casts.
        switch (this.kind) {
            case 0:
                int _UpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutComposables.INSTANCE.InfoSection((TooltipInfo) this.second, (Function1) this.third, composer, _UpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                // This branch builds its flags from 65 rather than 1, unlike the InfoSection
                // branch.
                int _UpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(65);
                PelsaRioScreen.transferItem((TransferItem) this.second, (UiEventHandler) this.third, composer, _UpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
