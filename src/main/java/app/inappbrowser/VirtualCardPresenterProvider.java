package app.inappbrowser;

public final class VirtualCardPresenterProvider implements Ou.d_2 {
    public final Ou.e_2 dependencies;

    public VirtualCardPresenterProvider(Ou.e_2 dependencies) {
        this.dependencies = dependencies;
    }

    @Override // Ou.d_2
    public final Object get() {
        InAppBrowserPresenter.Factory factory = (InAppBrowserPresenter.Factory) this.dependencies.a;
        return new DelegatingPageFactory(factory);
    }
}
