/*
 * Exposes a single method that returns a non-null list of untyped items.
 */
package app.copy.render;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ObjectListProvider {
   @NotNull
   List<Object> listItems();
}
