/*
 * Each call sends the MapSearchAction.OnLocateMeClicked singleton to onResult and does nothing
 * else, so the same action object is sent every time.
 */
package app.search4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import locationsearch.MapSearchAction;

public final class DismissLambda implements Function0 {
    public DismissLambda(final Function1 onResult) {
        this.onResult = onResult;
    }

    @Override
    public Object invoke() {
        this.onResult.invoke((Object) MapSearchAction.OnLocateMeClicked.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Function1 onResult;
}
