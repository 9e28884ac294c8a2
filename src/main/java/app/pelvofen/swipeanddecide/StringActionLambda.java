/*
 * Captures a label, a Function0 action and a boolean. On invoke it renders
 * EduComposables.renderArrowItem with them and the fixed updateChangedFlags(1) flags.
 * StringToggleLambda has the same shape but renders a disclosure item.
 */
package app.pelvofen.swipeanddecide;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class StringActionLambda implements Function2 {
    public final String text;
    public final boolean feed;
    public final Function0 action;

    /**
     * The constructor takes the action before the boolean, and renderArrowItem takes the text,
     * action and boolean in that same order.
     */
    public StringActionLambda(String text, Function0 action, boolean feed, int changed) {
        this.text = text;
        this.action = action;
        this.feed = feed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        String text = this.text;
        Function0 action = this.action;
        boolean feed = this.feed;
        EduComposables.renderArrowItem(text, action, feed, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
