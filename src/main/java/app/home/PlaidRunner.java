/*
 * Zero-argument callback with three behaviors chosen by actionId. Id 0 sets a home page's refresh
 * state to not refreshing and returns Unit. Id 1 builds and returns a sealed polymorphic serial
 * descriptor for LinkState. Any other id sends SmartBufferDialogClosed to an event handler and
 * returns Unit.
 */
package app.home;

import app.loans.events.CardDetailEvent;
import com.eldarix.superapp.implementation.ui.IAHomeV2Page;
import kotlinx.serialization.descriptors.PolymorphicKind;
import descriptors.SerialDescriptorBuilders;
import events.UiEventHandler;
import serializers.LinkStateDescriptorBuilder;
import serializers.LinkStateSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PlaidRunner implements Function0 {
    public final int actionId;
    public final Object target;

    public PlaidRunner(Object obj, int actionId) {
        this.actionId = actionId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                IAHomeV2Page.getRefreshState((IAHomeV2Page) target).setRefreshing(false);
                return Unit.INSTANCE;
            case 1:
                // The descriptor gets an empty type-parameter array and is configured by a
                // LinkStateDescriptorBuilder wrapping the serializer held in target; each invoke
                // builds a new descriptor.
                return SerialDescriptorBuilders.buildSerialDescriptor("com.pelleza.internal.workflow.model.LinkState", PolymorphicKind.Sealed.INSTANCE, new SerialDescriptor[0], new LinkStateDescriptorBuilder((LinkStateSerializer) target));
            default:
                CardDetailEvent.SmartBufferDialogClosed smartBufferDialogClosed = CardDetailEvent.SmartBufferDialogClosed.INSTANCE;
                ((UiEventHandler) target).handle(smartBufferDialogClosed);
                return Unit.INSTANCE;
        }
    }
}
