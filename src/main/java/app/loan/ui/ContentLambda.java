/*
 * Captures the seven arguments of CardInfoContent.Content and replays that call with the Composer
 * passed to invoke. Unlike the lambdas that store a flags word, this one passes the fixed constant
 * 1572929 through updateChangedFlags, so every replay starts from the same flags.
 */
package app.loan.ui;

import app.pelvofen.state.CardInfoState;
import app.pelvofen.state.SwipeAndDecideState;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes CardInfoContent.Content with the captured arguments.
 */
public final class ContentLambda implements Function2 {
    public final CardInfoState state;
    public final UiEventHandler dispatcher;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    /**
     * Holds the SwipeAndDecideState that goes sixth to Content, whatever its name suggests.
     */
    public final SwipeAndDecideState shape;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Arguments are stored in the order Content takes them; flagA, flagB and flagC are all
     * booleans, so swapping two of them would still compile and would change what Content
     * receives.
     */
    public ContentLambda(CardInfoState cardInfoState, UiEventHandler uiEventHandler, boolean flagA, boolean flagB, boolean flagC, SwipeAndDecideState swipeAndDecideState, androidx.compose.ui.Modifier modifier, int changed) {
        this.state = cardInfoState;
        this.dispatcher = uiEventHandler;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.shape = swipeAndDecideState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572929);
        CardInfoContent.Content(this.state, this.dispatcher, this.flagA, this.flagB, this.flagC, this.shape, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
