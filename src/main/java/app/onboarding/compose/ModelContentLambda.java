/*
 * A recompose callback that redraws DigitalWalletScreens.ScreenHeader from annotated text and the
 * wallet view model. It uses a fixed flag value rather than any stored one.
 */
package app.onboarding.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModelContentLambda implements Function2 {
    public final AnnotatedString model;
    public final DigitalWalletViewModel screen;

    /**
     * The int parameter is not stored, so it does not affect the flags passed on.
     */
    public ModelContentLambda(AnnotatedString text, DigitalWalletViewModel digitalWalletViewModel, int i) {
        this.model = text;
        this.screen = digitalWalletViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always 1 through updateChangedFlags, whatever Integer the Composer caller passes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        DigitalWalletScreens.ScreenHeader(this.model, this.screen, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
