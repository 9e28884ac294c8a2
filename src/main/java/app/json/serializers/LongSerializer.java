package app.json.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * Writes the full long value without narrowing. A value that is not a Long throws
 * ClassCastException.
 */
@uo.b_2
public final class LongSerializer extends Io.x_2<Object> {
    public LongSerializer(Class<?> cls) {
        super(cls, JsonParser.NumberType.LONG);
    }

    @Override
    public final void f(Object obj, JsonGenerator gen, to.x_2 provider) throws IOException {
        gen.writeNumber(((Long) obj).longValue());
    }
}
