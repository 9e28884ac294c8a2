/*
 * A Compose lambda that renders ModalHeader with a stored title, subtitle and click action.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TitledActionComposable implements Function2 {
    public final String subtitle;
    public final Function0 onClick;
    public final String title;

    /**
     * The int argument is not kept, and invoke() uses a fixed flag value instead.
     */
    public TitledActionComposable(String str, String str2, Function0 function0, int i) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments go in the order title, subtitle, onClick, with flags built from the
        // constant 1.
        ModalHeaderKt.ModalHeader(this.title, this.subtitle, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
