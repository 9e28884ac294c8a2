package app.savings5;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import events.UiEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each call creates a new dismiss block, so repeated clicks each hand over a separate
 * instance sharing the same navigator.
 */
public final class ShowDialogAction implements Function0 {
    public final CoroutineScope $scope;
    public final UiEventHandler $navigator;

    public ShowDialogAction(CoroutineScope scope, UiEventHandler navigator) {
       $scope = scope;
       $navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Launches the dismiss block in the captured scope.
        BuildersKt.launch($scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                DismissSuspendLambdaKt.dismissSuspendLambda($navigator));
        return Unit.INSTANCE;
    }
}
