/*
 * Creates a VcnUnloadReleasePath for the given loan id, one new path per call.
 */
package app.unload.vcn

import com.eldarix.pelvofen.implementation.unload.path.VcnUnloadReleasePath

class VcnUnloadPathFactory {
  fun createReleasePath(bnplLoanId: String): VcnUnloadReleasePath {
    return VcnUnloadReleasePath(bnplLoanId)
  }
}
