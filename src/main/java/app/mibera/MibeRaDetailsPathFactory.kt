/*
 * Implements MibeRaDetailsFactory by wrapping the given PrepurchasesFlowCopies in a new
 * MibeRaDetailsPath, with no other logic.
 */
package app.mibera

import app.pelvofen.content.PrepurchasesFlowCopies
import com.eldarix.pelvofen.implementation.mibera.ui.nav.MibeRaDetailsPath

class MibeRaDetailsPathFactory : MibeRaDetailsFactory {

  override fun createDetailsPath(
    mibeRaEducationInfo: PrepurchasesFlowCopies
  ): MibeRaDetailsPath {
    return MibeRaDetailsPath(mibeRaEducationInfo)
  }
}
