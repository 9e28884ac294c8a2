package app.compose.loading;

import com.eldarix.copy.kotlin.network.response.AffirmCopy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z0.J0_2;
import z0.l_2;

/**
 * Renders the stored copy as footer text on each call.
 */
public final class AffirmCopyPresenter implements Function2 {
    public final AffirmCopy copy;

    public AffirmCopyPresenter(int i, AffirmCopy affirmCopy) {
        this.copy = affirmCopy;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The changed argument only has to be an Integer. J0_2.a(1) is what reaches
        // renderFooterText.
        l_2 composer = (l_2) obj;
        ((Integer) changed).intValue();
        int updateChangedFlags = J0_2.a(1);
        MileZaEduComposablesKt.renderFooterText(this.copy, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
