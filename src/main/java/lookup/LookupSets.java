/*
 * Groups four insertion-ordered sets that are all empty at construction. The references are final,
 * but any code holding the object can add to or remove from them.
 */
package lookup;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class LookupSets {

    @NotNull
    public final LinkedHashSet primary = new LinkedHashSet();

    @NotNull
    public final LinkedHashSet secondary = new LinkedHashSet();

    @NotNull
    public final LinkedHashSet tertiary = new LinkedHashSet();

    @NotNull
    public final LinkedHashSet quaternary = new LinkedHashSet();
}
