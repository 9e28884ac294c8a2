/*
 * Holds a merchant's ARI lists and reads the BOPIS experiment to decide whether BOPIS comes first.
 */
package app.fulfillment

import experimentation.BopisExperiment
import app.featureflags2.ExperimentVariant
import experimentation.ExperimentationHolder

public final class FulfillmentMerchants(
    private val merchantId: Int,
    public val merchantAris: List<String>,
    public val merchantArisInStore: List<String>,
    public val bopisExperimentation: ExperimentationHolder,
) {
    /**
     * This is recomputed on every read. It is true only when the resolved variant equals
     * bopis_first, so any other variant gives false.
     */
    public val isBopisFirst: Boolean
        get() {
            val bopisFlag = BopisExperiment
            val experimentation = bopisExperimentation.experimentation
            val cor: ExperimentVariant = ExperimentVariant.bopis_first
            val treatment = experimentation.resolveVariant(bopisFlag, true)
            return treatment == cor
        }
}
