/*
 * Draws a circular icon with a title by passing the captured weight, duration, two strings,
 * modifier and changed value to CircularIconKt.CircularIconWithTitle, then returns Unit.
 */
package feed.merchant.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LoadingRowContent implements Function2 {
    public final float weight;
    public final long durationMillis;
    public final String title;
    public final String label;
    public final Modifier modifier;
    public final int changed;

    public LoadingRowContent(float weight, long durationMillis, String title, String label,
            Modifier modifier, int changed, int changedBits) {
        this.weight = weight;
        this.durationMillis = durationMillis;
        this.title = title;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) flags).getClass();
        // Composer bits always derive from the constant 1; the stored changed is passed separately
        // as an ordinary argument, followed by the bits and a trailing 0. flags must be a non-null
        // Integer.
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        int changed = this.changed;
        CircularIconKt.CircularIconWithTitle(weight, durationMillis, title, label, modifier, changed, composer, bits, 0);
        return Unit.INSTANCE;
    }
}
