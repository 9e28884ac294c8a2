package app.mibera

import app.pelvofen.content.MibeRaEducationInfo
import com.eldarix.pelvofen.implementation.mibera.ui.nav.MibeRaDetailsPath

/**
 * Wraps the given education info in a new details path on every call.
 */
class MibeRaDetailsPathFactory : MibeRaDetailsFactory {

  override fun createDetailsPath(
    mibeRaEducationInfo: MibeRaEducationInfo
  ): MibeRaDetailsPath {
    return MibeRaDetailsPath(mibeRaEducationInfo)
  }
}
