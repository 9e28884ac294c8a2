package app.vcn.page

import com.eldarix.virtualcard.network.api.models.VCN

/** Told of each virtual card that changes, e.g. the active card found by the card poll. */
interface VcnStateListener {
    fun onVcnChanged(vcn: VCN)

    /** The poll's name for reporting the active card; same as [onVcnChanged]. */
    fun setActive(vcn: VCN) = onVcnChanged(vcn)
}
