/*
 * Jackson scalar serializer that writes a boxed Short as a JSON number through
 * JsonGenerator.writeNumber(short).
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

@com.fasterxml.jackson.databind.annotation.JacksonStdImpl
public final class ShortSerializer extends com.fasterxml.jackson.databind.ser.std.StdScalarSerializer<Object> {
    /**
     * Shared instance for Short.class, tagged NumberType.INT because JsonParser.NumberType has no
     * short member.
     */
    public static final ShortSerializer instance = new ShortSerializer(Short.class, JsonParser.NumberType.INT);

    public ShortSerializer(Class cls, JsonParser.NumberType numberType) {
        super(cls, numberType);
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        // Input that is not a Short throws ClassCastException.
        gen.writeNumber(((Short) obj).shortValue());
    }
}
