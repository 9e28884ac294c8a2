package app.merchant.ui2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MerchantDetailsHeader implements Function2 {
    public final String title;
    public final Modifier.Companion modifier;
    public final String subtitle;

    public MerchantDetailsHeader(int i, Modifier.Companion modifier, String title, String subtitle) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The call's argument order differs from the field order: the flag value comes first and
        // the composer last. Title and subtitle are both Strings, so swapping them still compiles.
        MerchantIconsKt.merchantIconLabel(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, this.title, this.subtitle, composer);
        return Unit.INSTANCE;
    }
}
