package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Accepts only Integer values, and anything else throws ClassCastException.
 */
@uo.b_2
public final class IntegerSerializer extends Io.x_2<Object> {
    public IntegerSerializer(Class<?> cls) {
        super(cls, JsonParser.NumberType.INT);
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, to.x_2 provider) throws IOException {
        gen.A0(((Integer) obj).intValue());
    }

    /**
     * The type serializer is ignored, so typed output is identical to untyped output.
     */
    @Override
    public final void g(Object obj, JsonGenerator gen, to.x_2 provider, Do.h_2 typeSerializer) throws IOException {
        f(obj, gen, provider);
    }
}
