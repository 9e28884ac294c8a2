package affirm.theme;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SlotArrayCopyFunction implements Function2 {
    public final ProvidedValue[] values;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public SlotArrayCopyFunction(ProvidedValue[] values, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        this.values = values;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        ProvidedValue[] providedValueArr = this.values;
        // ProvideTheme gets a fresh shallow copy on every call, so writes to its array slots never
        // reach this.values, while the ProvidedValue elements themselves are shared. A null values array
        // throws here.
        ProvidedValue[] copy = Arrays.copyOf(providedValueArr, providedValueArr.length);
        int changed = RecomposeScopeImplKt.updateChangedFlags(57);
        theme.AppThemeKt.ProvideDesignSystemTheme(copy, (Function2) this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
