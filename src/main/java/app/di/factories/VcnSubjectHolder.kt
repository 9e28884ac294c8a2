package app.di.factories

import app.subject.StateSubject
import app.subject.SubjectFactory
import app.vcn.page.VcnStateListener
import com.eldarix.virtualcard.network.api.models.VCN

class VcnSubjectHolder : VcnStateListener {
  val stateSubject: StateSubject =
    SubjectFactory.createForType(6, null)
  /**
   * Each changed card is pushed to stateSubject for its subscribers.
   */
  override fun onVcnChanged(vcn: VCN) {
    stateSubject.onNext(vcn)
  }
}
