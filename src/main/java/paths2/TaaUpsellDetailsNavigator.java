/*
 * Hands out a path object for the Taa upsell details screen.
 */
package paths2;

import com.eldarix.pelvofen.implementation.taa.upsell.details.navigation.TaaUpsellDetailsPath;

import org.jetbrains.annotations.NotNull;

public interface TaaUpsellDetailsNavigator {

    @NotNull
    TaaUpsellDetailsPath createPath();
}
