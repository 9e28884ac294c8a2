/*
 * PfResultSource that ignores the internal result and completes the PF flow with the Fail count
 * given at construction.
 */
package melbevan

import app.onboarding.state.PfResult
import app.verify.PfResponseCountResult
import io.reactivex.rxjava3.core.Single

class PfStepSourceAdapter(
  val flow: IdentityPfRepository,
  val request: PfResponseCountResult.Fail
) : PfResult.PfResultSource {

  override fun process(result: PfResult.InternalPfResult): Single<PfResult> = flow.onPfComplete(this.request)
}
