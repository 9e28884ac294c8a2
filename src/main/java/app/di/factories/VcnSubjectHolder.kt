/*
 * Relays each VCN change into a BehaviorSubject, so new subscribers first receive the latest VCN.
 */
package app.di.factories

import app.vcn.page.VcnStateListener
import com.eldarix.virtualcard.network.api.models.VCN
import io.reactivex.rxjava3.subjects.BehaviorSubject

class VcnSubjectHolder : VcnStateListener {
  val stateSubject: BehaviorSubject<VCN> = BehaviorSubject.create()
  override fun onVcnChanged(vcn: VCN) {
    stateSubject.onNext(vcn)
  }
}
