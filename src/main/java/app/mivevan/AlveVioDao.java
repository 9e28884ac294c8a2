/*
 * Data-access contract: delete rows by a string, insert several models in one call, find models by
 * a string and a date, and return a MaybeFromCallable for a date.
 */
package app.mivevan;

import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;

import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface AlveVioDao {
    void deleteByState(@NotNull String str);

    void insertMiveVan(@NotNull AlveVioDbModel... alveVioDbModelArr);

    @NotNull
    ArrayList findMiveVan(@NotNull String str, @NotNull Date date);

    @NotNull
    MaybeFromCallable queryLatestSince(@NotNull Date date);
}
