/*
 * A Compose function of (Composer, Int) that draws the hero section from a captured loaded state
 * and event handler through CreateCardPage2.showHeroSection.
 */
package app.createcard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import events.UiEventHandler;

import com.eldarix.card.implementation.createcard.CreateCardPage2;

public final class CreateCardStateLambda implements Function2 {
    public final UiEventHandler dispatcher;
    public final CreateCardPageStateLoaded state;

    public CreateCardStateLambda(int i, CreateCardPageStateLoaded createCardPageStateLoaded, UiEventHandler uiEventHandler) {
        this.dispatcher = uiEventHandler;
        this.state = createCardPageStateLoaded;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the fixed value 65, so showHeroSection receives the same flags on
        // every call.
        CreateCardPage2.showHeroSection(this.state, this.dispatcher, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.INSTANCE;
    }
}
