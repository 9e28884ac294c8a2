/*
 * Declares a lookup returning, as an RxJava Single, the guarantee copies state for an id.
 */
package app.eligibility;

import com.eldarix.superapp.api.models.GuaranteeCopiesStateModel;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface GuaranteeCopiesSource {
    @NotNull
    Single<GuaranteeCopiesStateModel> fetchGuaranteeCopies(@NotNull String id);
}
