package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Writes t.toString() as the value, so t must be non-null.
 */
public final class ToStringValueSerializer<T> extends Io.S_2<T> {
    public ToStringValueSerializer(int i, Class cls) {
        super(i, cls);
    }

    @Override
    public final void f(T t, JsonGenerator gen, to.x_2 provider) throws IOException {
        gen.X1(t.toString());
    }

    @Override
    public final void g(T t, JsonGenerator gen, to.x_2 provider, Do.h_2 typeSerializer) throws IOException {
        // typeSerializer.e and typeSerializer.f must bracket the untyped output from f, in this
        // order.
        ro.b_2 typeIdDef = typeSerializer.e(gen, typeSerializer.d(JsonToken.VALUE_EMBEDDED_OBJECT, t));
        f(t, gen, provider);
        typeSerializer.f(gen, typeIdDef);
    }
}
