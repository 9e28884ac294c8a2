/*
 * Callback that launches an AwaitExpandedLambda coroutine for the held ExpandedStateOwner in the
 * held scope on each call and returns Unit at once.
 */
package app.incentives.obnevik;

import units.DensityUtils;
import material.ExpandedStateOwner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchOnResultAction implements Function1 {
    public final CoroutineScope scope;
    public final ExpandedStateOwner linkHandler;

    public LaunchOnResultAction(CoroutineScope coroutineScopeHolder,
            ExpandedStateOwner expandedStateOwner) {
        this.scope = coroutineScopeHolder;
        this.linkHandler = expandedStateOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        DensityUtils densityUtils = (DensityUtils) obj;
        AwaitExpandedLambda suspendLambda = new AwaitExpandedLambda(this.linkHandler, null);
        // Mask 3 marks the first two arguments as defaulted, so the null context and start give
        // the scope's own context and default start.
        BuildersKt.launch$default(this.scope, null, null, suspendLambda, 3, null);
        return Unit.INSTANCE;
    }
}
