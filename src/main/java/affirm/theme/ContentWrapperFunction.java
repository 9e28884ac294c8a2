package affirm.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWrapperFunction implements Function2 {
    public final Function2 content;

    public ContentWrapperFunction(Function2 content, int flags) {
        this.content = content;
    }

    /**
     * Renders AppThemeKt.AppTheme with the stored content. obj must be a androidx.compose.runtime.Composer and obj2 a non-null
     * Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        theme.AppThemeKt.AppTheme(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
