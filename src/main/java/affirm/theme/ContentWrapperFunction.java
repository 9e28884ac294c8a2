package affirm.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;

public final class ContentWrapperFunction implements Function2 {
    public final Function2 content;

    public ContentWrapperFunction(Function2 content, int flags) {
        this.content = content;
    }

    /**
     * Renders ThemeKt.AppTheme with the stored content. obj must be a z0.l_2 and obj2 a non-null
     * Integer, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        z0.l_2 composer = (z0.l_2) obj;
        ((Integer) obj2).intValue();
        int changed = J0_2.a(7);
        ThemeKt.AppTheme(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
