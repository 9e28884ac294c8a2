/*
 * Dagger factory that, on each get, obtains an InAppBrowserPresenter.Factory from the wrapped
 * factory and returns it inside a new DelegatingPageFactory.
 */
package app.inappbrowser;

public final class VirtualCardPresenterProvider implements dagger.internal.Factory {
    public final dagger.internal.Factory dependencies;

    public VirtualCardPresenterProvider(dagger.internal.Factory dependencies) {
        this.dependencies = dependencies;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        InAppBrowserPresenter.Factory factory = (InAppBrowserPresenter.Factory) this.dependencies.get();
        return new DelegatingPageFactory(factory);
    }
}
