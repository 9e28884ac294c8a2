package json;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Pool size read from the `kotlinx.serialization.json.pool.size` system property.
 */
public final class JsonPoolConfig {
    /**
     * Falls back to 2097152 when the property is missing, not a number or cannot be read.
     */
    public static final int poolSize;

    static {
        Object constructorImpl;
        Integer num = null;
        try {
            Result.Companion companion = Result.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            constructorImpl = Result.constructor_impl(property != null ? StringsKt.toIntOrNull(property) : null);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            constructorImpl = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.isFailure_impl(constructorImpl)) {
            constructorImpl = null;
        }
        Integer num2 = (Integer) constructorImpl;
        if (num2 != null) {
            num = num2;
        }
        poolSize = num != null ? num.intValue() : 2097152;
    }
}
