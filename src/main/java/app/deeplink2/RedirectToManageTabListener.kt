/*
 * Supplies a callback that accepts a manage-tab redirect, possibly null, and returns nothing.
 */
package app.deeplink2

import com.eldarix.pelvofen.implementation.envelope.PelvoFenAchTransferExperience

class RedirectToManageTabListener : Function1<PelvoFenAchTransferExperience.RedirectToManageTab?, Unit> {
    // The redirect is ignored here.
    override fun invoke(it: PelvoFenAchTransferExperience.RedirectToManageTab?) = Unit
}
