/*
 * Single-method interface that receives a non-null ProductArea2 to initialize from.
 */
package app.lazy;

import org.jetbrains.annotations.NotNull;

public interface ViewInitializer {
    void initialize(@NotNull
    ProductArea2 productArea2);
}
