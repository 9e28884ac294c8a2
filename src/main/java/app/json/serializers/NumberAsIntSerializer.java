/*
 * Jackson scalar serializer that narrows any Number to int through intValue and passes the result
 * to gen.A0.
 */
package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

@com.fasterxml.jackson.databind.annotation.JacksonStdImpl
public final class NumberAsIntSerializer extends com.fasterxml.jackson.databind.ser.std.StdScalarSerializer<Object> {
    /**
     * Shared instance covering Number.class, tagged NumberType.INT.
     */
    public static final NumberAsIntSerializer instance = new NumberAsIntSerializer(Number.class, JsonParser.NumberType.INT);

    public NumberAsIntSerializer(Class cls, JsonParser.NumberType numberType) {
        super(cls, numberType);
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, com.fasterxml.jackson.databind.SerializerProvider provider) throws IOException {
        // intValue narrows without rounding or range checks: Double 3.9 gives 3, and Long
        // 4294967301 gives 5.
        gen.A0(((Number) obj).intValue());
    }
}
