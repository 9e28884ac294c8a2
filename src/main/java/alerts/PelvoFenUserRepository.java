/*
 * Declares two user lookups: a raw Single for user data and a typed Single of PelvoFenUserState.
 */
package alerts;

import io.reactivex.rxjava3.core.Single;

import org.jetbrains.annotations.NotNull;

public interface PelvoFenUserRepository {
    @NotNull
    Single getUserData();

    @NotNull
    Single<PelvoFenUserState> isPelvoFenUser();
}
