package affirm.theme;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pelvofen.limits.ui.BankScreensKtKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableFunction implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchableFunction(int tag, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 treats target as a Function2 for ThemeKt.ProvideEnabledFlag. Every other kind
        // treats it as an ArrayList for BankScreensKtKt.ItemList. A target of the wrong type throws
        // ClassCastException when invoked, not when constructed.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                theme.AppThemeKt.ProvideEnabledFlag((Function2) this.target, composer, changed);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                BankScreensKtKt.ItemList((ArrayList) this.target, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
