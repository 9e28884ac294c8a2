/*
 * Jackson scalar serializer for Integer values, tagged NumberType.INT. f unboxes the value to int
 * for gen.A0, and g delegates to f.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

@com.fasterxml.jackson.databind.annotation.JacksonStdImpl
public final class IntegerSerializer extends com.fasterxml.jackson.databind.ser.std.StdScalarSerializer<Object> {
    public IntegerSerializer(Class<?> cls) {
        super(cls, JsonParser.NumberType.INT);
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        // Input that is not an Integer throws ClassCastException; null throws NullPointerException
        // when unboxed.
        gen.A0(((Integer) obj).intValue());
    }

    @Override
    public final void g(Object obj, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider, com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSerializer) throws IOException {
        // typeSerializer is ignored, so the output is exactly what f produces.
        f(obj, gen, provider);
    }
}
