/*
 * Maps each LinkResolution to its result. Before returning, it clears the stored deferred deep
 * link and marks the resolution consumed.
 */
package app.deeplink6;

import io.reactivex.rxjava3.functions.Function;

public final class ResultMapper<T, R> implements Function {
    public final DeepLinkManager holder;

    public ResultMapper(DeepLinkManager deepLinkManager) {
        this.holder = deepLinkManager;
    }

    @Override
    public final Object apply(Object obj) {
        // Any input that is not a LinkResolution throws ClassCastException.
        LinkResolution linkResolution = (LinkResolution) obj;
        this.holder.persistentData.setDeferredDeeplink(null);
        linkResolution.consumed = true;
        return linkResolution.result;
    }
}
