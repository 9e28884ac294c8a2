package app.copy.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Object composer, Object changed) {
        // Casts to Number rather than Integer, so any boxed numeric type is accepted here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Empty content: only skips to the group end when nothing changed and skipping is allowed.
    public final void invoke(Composer composer, int changed) {
        // Only a value of 2 in the low two bits allows the call. For example, 6 qualifies and 7
        // does not.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
        } else {
            composer.skipToGroupEnd();
        }
    }
}
