/*
 * Captures one NoticeRow call so that Compose can run it again. invoke casts its first argument to
 * a Composer, reads the Integer without using it, and calls NoticeRow with the captured modifier,
 * text, title, value action and view model.
 */
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldRecomposer implements Function2 {
    public final int changed;
    public final int defaults;
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final String title;
    public final Function0 value;
    public final AtmLocationViewModel state;

    public FieldRecomposer(androidx.compose.ui.Modifier modifier, String str, String str2, Function0 function0, AtmLocationViewModel atmLocationViewModel, int i, int i2) {
        this.modifier = modifier;
        this.text = str;
        this.title = str2;
        this.value = function0;
        this.state = atmLocationViewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The changed mask gets its lowest bit set and passes through updateChangedFlags, and the
        // defaults mask is handed on unchanged.
        NoticeRowKt.NoticeRow(this.modifier, this.text, this.title, this.value, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
