/*
 * Implements the navigator by returning a brand-new TaaUpsellDetailsPath on each call, keeping no
 * state between calls.
 */
package paths2;

import com.eldarix.pelvofen.implementation.taa.upsell.details.navigation.TaaUpsellDetailsPath;

import org.jetbrains.annotations.NotNull;

public final class TaaUpsellDetailsNavigatorImpl implements TaaUpsellDetailsNavigator {

    @Override
    @NotNull
    public final TaaUpsellDetailsPath createPath() {
        return new TaaUpsellDetailsPath();
    }
}
