/*
 * Handles a choice at one index. It reports the index through onSelect, then launches a coroutine
 * in the given scope that runs AnimateToPageLambda for the checkout state and that index.
 */
package app.detail;

import app.checkout.compose.CheckoutState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectAndLaunchAction implements Function0<Unit> {
    public final CoroutineScope $scope;
    public final CheckoutState $state;
    public final int $index;
    public final Function1<? super Integer, Unit> $onSelect;

    public SelectAndLaunchAction(Function1<? super Integer, Unit> onSelect, int index, CoroutineScope scope, CheckoutState state) {
        this.$onSelect = onSelect;
        this.$index = index;
        this.$scope = scope;
        this.$state = state;
    }

    @Override
    public final Unit invoke() {
        this.$onSelect.invoke(Integer.valueOf(this.$index));
        // onSelect is called before the coroutine is launched, and invoke does not wait for the
        // launched job.
        BuildersKt.launch$default(this.$scope, null, null, new AnimateToPageLambda(this.$state, this.$index, null), 3, null);
        return Unit.INSTANCE;
    }
}
