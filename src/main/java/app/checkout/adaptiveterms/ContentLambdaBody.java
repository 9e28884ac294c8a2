package app.checkout.adaptiveterms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Behaves exactly like EmptyContentLambda, with one shared instance.
 */
public final class ContentLambdaBody implements Function2 {
    public static final ContentLambdaBody INSTANCE = new ContentLambdaBody();

    @Override // Function2
	public final Object invoke(Object composer, Object changedFlags) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) composer;
        // Nothing to draw; skip the group when the composer allows it.
        if (((((Number) changedFlags).intValue() & 3) == 2) && it.getSkipping()) {
            // The flags value must be a Number. 2 qualifies (2 & 3 == 2); 3 does not.
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
