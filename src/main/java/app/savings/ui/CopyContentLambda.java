/*
 * Restart callback that re-runs JaldelinMessageCard. It captures eleven card arguments: title and
 * subtitle, click and dismiss callbacks, modifier, icon, two colours, a dimension, copy data and a
 * label. It also captures three int flag words. Each invoke forwards the eleven values unchanged
 * and adjusts only the flag words.
 */
package app.savings.ui;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CopyContentLambda implements Function2 {
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final AffirmCopy copy;
    public final String label;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Integer icon;
    public final H1.i dimension;
    public final androidx.compose.ui.graphics.Color firstColor;
    public final androidx.compose.ui.graphics.Color secondColor;
    public final String subtitle;
    public final String title;
    public final Modifier modifier;

    /**
     * No argument is checked; each reference is stored and forwarded exactly as received,
     * including nulls.
     */
    public CopyContentLambda(String title, String subtitle, Function0 onClick, Modifier modifier, Integer icon, androidx.compose.ui.graphics.Color firstColor, androidx.compose.ui.graphics.Color secondColor, H1.i dimension, AffirmCopy copy, String label, Function0 onDismiss, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.dimension = dimension;
        this.copy = copy;
        this.label = label;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Only the first flag word gets its lowest bit set, e.g. changed 2 becomes 3. changed1
        // reaches updateChangedFlags unmodified, e.g. 2 stays 2 before adjustment.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        Function0 function0 = this.onDismiss;
        // defaults skips updateChangedFlags entirely and becomes the final argument exactly as
        // captured.
        int i = this.defaults;
        // Order must match JaldelinMessageCard. title, subtitle and label are all Strings, the two
        // colours share androidx.compose.ui.graphics.Color, and onClick and onDismiss are both Function0, so swaps compile
        // silently.
        PaymentForwardJaldelinUi.JaldelinMessageCard(this.title, this.subtitle, this.onClick, this.modifier, this.icon, this.firstColor, this.secondColor, this.dimension, this.copy, this.label, function0, (androidx.compose.runtime.Composer) obj, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
