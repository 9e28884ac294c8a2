package app.auth

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.PrefHelper
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class BranchLinkSubscriber(
  val branchObject: BranchUniversalObject,
  val source: ReferralSourceImpl,
  val linkProperties: LinkProperties
) : SingleOnSubscribe<Any> {

  /**
   * Both paths ask Branch for the same short link and differ only in how it is delivered.
   */
  override fun subscribe(emitter: SingleEmitter<Any>) {
    val context = source.application
    val emitterHolder = SingleEmitterHolder(emitter, source)
    // With tracking turned off Branch builds the link synchronously, so it is emitted directly.
    if (PrefHelper.getInstance(context).getBool("bnc_tracking_state")) {
      emitterHolder.emitResult(branchObject.getShortUrl(context, linkProperties))
      return
    }
    // Otherwise the emitter holder receives the link through Branch's callback; a failure (for
    // example a session that has not been initialized) goes only to a subscriber still listening.
    branchObject.generateShortUrl(context, linkProperties) { url, error ->
      if (error == null) {
        emitterHolder.emitResult(url)
      } else if (!emitter.isDisposed) {
        emitter.onError(Exception(error.message))
      }
    }
  }
}
