/*
 * Task bound to a BodyData owner. Each execute takes a fresh snapshot of the owner's payloadSource
 * and writes it into payloadState, so that state reflects the source as of the latest run.
 */
package app.flow;

import paging.EntryPayload2;
import paging.MerchantListFactory;
import paging.MerchantSelectHandler;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public final class StateUpdateJob extends MerchantListFactory<Object> {
    public final BodyData<Object> owner;

    public StateUpdateJob(BodyData<Object> owner, CoroutineContext context, MerchantSelectHandler<Object> handler) {
        // The coroutine context and handler belong to the superclass; this class only keeps the
        // owner.
        super(context, handler);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Unit execute() {
        BodyData<Object> model = this.owner;
        EntryPayload2<Object> update = model.payloadSource.snapshot();
        model.payloadState.setValue(update);
        return Unit.INSTANCE;
    }
}
