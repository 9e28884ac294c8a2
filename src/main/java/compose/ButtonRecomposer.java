/*
 * Captures the arguments of one NoticeBanner call so that Compose can run it again. invoke casts
 * its first argument to a Composer, reads but does not use the Integer, and calls NoticeBanner
 * with the same captured modifier, title, subtitle, icon, click action and view model.
 */
package compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRecomposer implements Function2 {
    public final int changed;
    public final int defaults;
    public final String icon;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onClick;
    public final AtmLocationViewModel state;
    public final String subtitle;
    public final String title;

    public ButtonRecomposer(androidx.compose.ui.Modifier modifier, String str, String str2, String str3, Function0 function0, AtmLocationViewModel atmLocationViewModel, int i, int i2) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.icon = str3;
        this.onClick = function0;
        this.state = atmLocationViewModel;
        // Changed mask from the original call, kept so that invoke can derive the mask for the
        // repeat call.
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Both masks come from the original call: changed gets its lowest bit set and then goes
        // through updateChangedFlags, while defaults is passed through as it is.
        NoticeBannerKt.NoticeBanner(this.modifier, this.title, this.subtitle, this.icon, this.onClick, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
