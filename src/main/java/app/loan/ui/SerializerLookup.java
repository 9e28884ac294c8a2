package app.loan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Runs an optional callback, or returns the child serializers of a generated descriptor.
 */
public final class SerializerLookup implements Function0 {
    /**
     * Kind 0 treats owner as an optional Function0, and any other value needs a
     * PluginGeneratedSerialDescriptor.
     */
    public final int kind;
    public final Object owner;

    public SerializerLookup(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 callback = (Function0) this.owner;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                kotlinx.serialization.internal.GeneratedSerializer serializer = ((PluginGeneratedSerialDescriptor) this.owner).b;
                // A missing serializer gives null here.
                KSerializer[] childSerializers = serializer != null ? serializer.childSerializers() : null;
                // This never returns null: it falls back to kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY when the serializer or its
                // result is null.
                return childSerializers == null ? kotlinx.serialization.internal.PluginHelperInterfacesKt.a : childSerializers;
        }
    }
}
