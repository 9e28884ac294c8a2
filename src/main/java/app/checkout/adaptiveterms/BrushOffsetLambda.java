/*
 * Holds every argument of one SchumerBoxTextRow call so Compose can run it again later. invoke
 * takes a Composer and a flags Integer, copies the captured modifier, two copy values, two text
 * styles and two colors into locals, and passes them on with the stored defaults mask. The
 * captured changed value is the only input altered before the call.
 */
package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BrushOffsetLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final AffirmCopy primary;
    public final AffirmCopy secondary;
    public final androidx.compose.ui.text.TextStyle primaryStyle;
    public final androidx.compose.ui.text.TextStyle secondaryStyle;
    /**
     * Colors are held as primitive longs and passed through unchanged.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final int changed;
    /**
     * Forwarded untouched as the last SchumerBoxTextRow argument, unlike changed, which is
     * rewritten.
     */
    public final int defaults;

    public BrushOffsetLambda(androidx.compose.ui.Modifier modifier2, AffirmCopy primary2, AffirmCopy secondary2, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.ui.text.TextStyle secondaryStyle2, long primaryColor, long secondaryColor, int changed, int defaults) {
        this.modifier = modifier2;
        this.primary = primary2;
        this.secondary = secondary2;
        this.primaryStyle = textStyle;
        this.secondaryStyle = secondaryStyle2;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        ((Integer) changedFlags).intValue();
        androidx.compose.ui.Modifier modifier = this.modifier;
        com.eldarix.copy.kotlin.network.response.AffirmCopy primary = this.primary;
        com.eldarix.copy.kotlin.network.response.AffirmCopy secondary = this.secondary;
        androidx.compose.ui.text.TextStyle primaryStyle = this.primaryStyle;
        androidx.compose.ui.text.TextStyle secondaryStyle2 = this.secondaryStyle;
        long primaryColor = this.primaryColor;
        long secondaryColor = this.secondaryColor;
        // Bit 0 is forced on in the captured changed before updateChangedFlags normalizes it; for
        // example, changed 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        app.checkout.adaptiveterms.SchumerBoxComposablesKt.SchumerBoxTextRow(modifier, primary, secondary, primaryStyle, secondaryStyle2, primaryColor, secondaryColor, it, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
