/*
 * Holds everything renderMileZaEdu needs and replays it as a Compose content lambda: the
 * MileZaEduResponse, the close, CTA-click and tracking callbacks, and an AffirmMark. Each invoke
 * copies the fields into locals and passes them, with the Composer, in one call. Every
 * recomposition therefore draws from the same captured values. The trailing int constructor
 * argument is not stored.
 */
package app.compose.loading;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;
import com.eldarix.superapp.network.copy.MileZaEduResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CopyMarkBinder implements Function2 {
    public final MileZaEduResponse response;
    public final Function0 onClose;
    public final Function1 onCtaClick;
    public final Function1 onTrack;
    public final AffirmCopy.AffirmMark affirmMark;

    public CopyMarkBinder(MileZaEduResponse response, Function0 onClose, Function1 onCtaClick, Function1 onTrack, AffirmCopy.AffirmMark affirmMark, int i) {
        this.response = response;
        this.onClose = onClose;
        this.onCtaClick = onCtaClick;
        this.onTrack = onTrack;
        this.affirmMark = affirmMark;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The changed argument must be an Integer or the cast throws. Its value is discarded, and
        // RecomposeScopeImplKt.updateChangedFlags(1) is passed instead, so no caller value reaches the render.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MileZaEduResponse response = this.response;
        Function0 onClose = this.onClose;
        Function1 onCtaClick = this.onCtaClick;
        Function1 onTrack = this.onTrack;
        AffirmCopy.AffirmMark affirmMark = this.affirmMark;
        // Argument order matters here. onCtaClick and onTrack are both Function1, so swapping them
        // still compiles but routes CTA clicks to the tracking callback and tracking to the CTA
        // callback.
        MileZaEduComposablesKt.renderMileZaEdu(response, onClose, onCtaClick, onTrack, affirmMark, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
