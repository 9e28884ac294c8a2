/*
 * Converts objects to JSON text and parses JSON text back into a given reflective type.
 */
package app.json2;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsonConverter {

    @NotNull
    String toJson2(@Nullable Class clazz, Object element);

    <T> T fromJson2(@NotNull String json, @NotNull Type type);
}
