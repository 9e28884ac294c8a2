/*
 * Each createPath call returns a new MileZaEduV2Path built with false.
 */
package mileza;

import com.eldarix.superapp.implementation.milezaV2.path.MileZaEduV2Path;

import org.jetbrains.annotations.NotNull;

public final class MileZaEduPathProvider {
    @NotNull
    public final MileZaEduV2Path createPath() {
        return new MileZaEduV2Path(false);
    }
}
