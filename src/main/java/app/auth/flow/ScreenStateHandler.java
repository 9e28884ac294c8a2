/*
 * Composable content lambda that renders VerifyEmailPageContent.VerifyEmailPage with a state and
 * event handler fixed at construction. The Integer argument is only dereferenced through
 * getClass(), so a null throws NullPointerException and its value never reaches the page. The
 * changed flags come from updateChangedFlags applied to a constant, not from the caller.
 */
package app.auth.flow;

import com.eldarix.auth.implementation.login.VerifyEmailPageContent;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import events.UiEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenStateHandler implements Function2<Composer, Integer, Unit> {
    public final UiEventHandler dispatcher;
    public final VerifyEmailPageState state;

    public ScreenStateHandler(VerifyEmailPageState verifyEmailPageState, UiEventHandler eventHandler, int i) {
        this.state = verifyEmailPageState;
        this.dispatcher = eventHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        Composer composer2 = composer;
        num.getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(65);
        VerifyEmailPageContent.VerifyEmailPage(this.state, this.dispatcher, composer2, changed);
        return Unit.INSTANCE;
    }
}
