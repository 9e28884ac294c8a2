package app.helpcenter;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReadOnlyStateEffect implements Function2 {
    public final events.UiEventHandler state;

    public ReadOnlyStateEffect(events.UiEventHandler uiEventHandler, int changed) {
        this.state = uiEventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // HelpCenterContent takes the handler, then the composer, then the flags; the flags value is
        // RecomposeScopeImplKt.updateChangedFlags(9) on every call.
        HelpCenterSheetKt.HelpCenterContent(this.state, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
