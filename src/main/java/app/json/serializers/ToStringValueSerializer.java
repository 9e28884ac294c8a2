/*
 * Jackson serializer that writes a value's toString result through gen.X1; g adds type handling
 * around that output.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ToStringValueSerializer<T> extends com.fasterxml.jackson.databind.ser.std.StdSerializer<T> {
    public ToStringValueSerializer(int i, Class cls) {
        super(i, cls);
    }

    @Override
    public final void f(T t, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        // A null t throws NullPointerException here.
        gen.X1(t.toString());
    }

    @Override
    public final void g(T t, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer) throws IOException {
        // The WritableTypeId from typeSerializer.e is passed back to typeSerializer.f after the
        // value is written, so these three calls must stay in this order.
        com.fasterxml.jackson.core.type.WritableTypeId typeIdDef = typeSerializer.e(gen, typeSerializer.d(JsonToken.VALUE_EMBEDDED_OBJECT, t));
        f(t, gen, provider);
        typeSerializer.f(gen, typeIdDef);
    }
}
