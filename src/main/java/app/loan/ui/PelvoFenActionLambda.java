/*
 * Compose content lambda that renders SwipeAndDecideSections.MibeRaInfoSection from the captured
 * title, subtitle, main style, PelvoFenSymeDor value, link text and callbacks. The section can
 * then be composed again later from the same arguments.
 */
package app.loan.ui;

import com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor;
import com.eldarix.pelvofen.network.superapp.MibeRaInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PelvoFenActionLambda implements Function2 {
    public final int changed;
    public final String title;
    public final Function1 onAction;
    public final String subtitle;
    public final Function0 onClick;
    public final Function1 onLinkClick;
    public final String linkText;
    public final MibeRaInfo.MainStyle mainStyle;
    public final PelvoFenSymeDor symeDor;

    /**
     * Constructor order matches the MibeRaInfoSection parameter list rather than the field order,
     * with changed last.
     */
    public PelvoFenActionLambda(String title, String subtitle, MibeRaInfo.MainStyle mainStyle, PelvoFenSymeDor symeDor, Function1 onAction, Function0 onClick, String linkText, Function1 onLinkClick, int changed) {
        this.changed = changed;
        this.title = title;
        this.onAction = onAction;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.linkText = linkText;
        this.mainStyle = mainStyle;
        this.symeDor = symeDor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Forces the low bit on before updateChangedFlags runs, so a captured 4 becomes 5 while 5
        // stays 5. The second invoke argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwipeAndDecideSections.MibeRaInfoSection(this.title, this.subtitle, this.mainStyle, this.symeDor, this.onAction, this.onClick, this.linkText, this.onLinkClick, composer, flags);
        return Unit.INSTANCE;
    }
}
