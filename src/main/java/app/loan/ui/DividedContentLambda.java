/*
 * Compose content lambda that lays out a card body from the header, then an optional logo, then
 * the main content, and skips all of it when the composer allows. The header slot is wrapped
 * through ContentSlotLambda and remembered under a fixed key, so the same wrapper is reused across
 * recompositions.
 */
package app.loan.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DividedContentLambda implements Function2 {
    public final boolean showLogo;
    public final ComposableLambda content;
    public final ComposableLambda header;

    public DividedContentLambda(boolean showLogo, ComposableLambda content, ComposableLambda header) {
        this.showLogo = showLogo;
        this.content = content;
        this.header = header;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as ContentSlotLambda: only flags whose low two bits equal 2 let a
        // skipping composer jump to the group end.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CardDetailsKt.CardBody((Function3) ComposableLambdaKt.rememberComposableLambda(1295640735, true, new ContentSlotLambda(this.header), composer, 54), composer, 6);
            // the optional logo is composed inside its own group
            composer.startReplaceGroup(1438278741);
            if (this.showLogo) {
                CardDetailsKt.VisaLogo(composer, 0);
            }
            // The group must close whether or not the logo was drawn, so the content after it
            // keeps its slot position.
            composer.endReplaceGroup();
            Integer num = 0;
            this.content.invoke(composer, num);
        }
        return Unit.INSTANCE;
    }
}
