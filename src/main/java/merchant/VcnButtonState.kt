package merchant

import com.eldarix.virtualcard.network.api.models.VCN

/** State of the browser's virtual-card button; Created holds the card made for this merchant. */
sealed class VcnButtonState {
    data class Created(val card: VCN) : VcnButtonState()

    data object Disabled : VcnButtonState()

    data object Loading : VcnButtonState()

    data object Ready : VcnButtonState()

    /** The button shows the existing-card text once a card has been created. */
    fun isExistingCard(): Boolean = this is Created
}
