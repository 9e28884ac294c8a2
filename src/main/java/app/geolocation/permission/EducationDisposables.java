/*
 * Holds one CompositeDisposable, created with the holder, for the education page's subscriptions.
 */
package app.geolocation.permission;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public final class EducationDisposables {
    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();
}
