/*
 * Flow collector that passes each emitted LoadRequest to PageLoader.processRequest, together with
 * the load type fixed at construction and the caller's continuation.
 */
package paging;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PageEventCollector<T> implements FlowCollector {
    public final LoadType loadType;
    public final PageLoader<Object, Object> pager;

    public PageEventCollector(PageLoader<Object, Object> pager, LoadType loadType) {
        this.pager = pager;
        this.loadType = loadType;
    }

    @Override
    public final Object emit(Object t, Continuation continuation) {
        Object barrier = PageLoader.processRequest(this.pager, this.loadType, (LoadRequest) t, continuation);
        // When processRequest suspends, its marker is returned so emit suspends too. Otherwise
        // emit completes with Unit, whatever value processRequest produced.
        return barrier == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? barrier : Unit.INSTANCE;
    }
}
