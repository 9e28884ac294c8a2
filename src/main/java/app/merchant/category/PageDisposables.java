/*
 * Wraps one CompositeDisposable, created along with the object, in which a single page gathers its
 * subscriptions.
 */
package app.merchant.category;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.jetbrains.annotations.NotNull;

public final class PageDisposables {
  @NotNull public final CompositeDisposable disposables;

  public PageDisposables() {
    this.disposables = new CompositeDisposable();
  }
}
