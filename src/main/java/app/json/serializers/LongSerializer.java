/*
 * Jackson scalar serializer tagged NumberType.LONG that writes a boxed Long as a JSON number
 * through JsonGenerator.writeNumber(long).
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

@com.fasterxml.jackson.databind.annotation.JacksonStdImpl
public final class LongSerializer extends com.fasterxml.jackson.databind.ser.std.StdScalarSerializer<Object> {
    public LongSerializer(Class<?> cls) {
        super(cls, JsonParser.NumberType.LONG);
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        // Input that is not a Long, including an Integer, throws ClassCastException.
        gen.writeNumber(((Long) obj).longValue());
    }
}
