/*
 * Bundles an ImmutableList, a Modifier, content and footer composables and a dismiss callback, and
 * on invoke forwards all five with the Composer to OffersSectionKt.OffersSection. This lets the
 * offers section be supplied wherever a Function2 taking a Composer is expected.
 */
package affirm.ui.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SheetContentWrapper implements Function2 {
    public final kotlinx.collections.immutable.ImmutableList sheetState;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 content;
    public final Function2 footer;
    public final Function0 onDismiss;

    public SheetContentWrapper(kotlinx.collections.immutable.ImmutableList sheetState, androidx.compose.ui.Modifier modifier, Function2 content, Function2 footer, Function0 onDismiss, int i) {
        this.sheetState = sheetState;
        this.modifier = modifier;
        this.content = content;
        this.footer = footer;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg is ignored. Flags always come from RecomposeScopeImplKt.updateChangedFlags(1), whatever the caller passes.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The content and footer Function2 values are handed on as they are and not invoked here,
        // so OffersSection decides when and whether they compose.
        OffersSectionKt.OffersSection(sheetState, this.modifier, this.content, this.footer, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
