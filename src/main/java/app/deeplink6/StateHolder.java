/*
 * Holds one DeepLinkManager reference, set once at construction.
 */
package app.deeplink6;

public final class StateHolder {
    public final DeepLinkManager viewModel;

    public StateHolder(DeepLinkManager deepLinkManager) {
        this.viewModel = deepLinkManager;
    }
}
