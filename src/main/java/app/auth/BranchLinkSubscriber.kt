package app.auth

import app.attribution.CardViewModel
import app.attribution.EmailPinPresenter
import app.attribution.ShortLinkRequest
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

class BranchLinkSubscriber(
  val branchObject: BranchUniversalObject,
  val source: ReferralSourceImpl,
  val linkProperties: LinkProperties
) : SingleOnSubscribe<Any> {

  /**
   * Both paths build the same request from the builder and differ only in the callback and the
   * final flag.
   */
  override fun subscribe(emitter: SingleEmitter<Any>) {
    val context = source.application
    val emitterHolder = SingleEmitterHolder(emitter, source)
    val prefs = EmailPinPresenter.getInstance(context)
    // With this flag set, the link is emitted directly and no callback is passed.
    if (prefs.getBool("bnc_tracking_state")) {
      // The link is generated synchronously and handed straight to the emitter holder
      val builder = branchObject.b(context, linkProperties)
      val generator = builder.generator
      val url = if (generator != null) {
        generator.generateShortLink(
          ShortLinkRequest(
            builder.context,
            builder.alias,
            builder.tags,
            builder.channel,
            builder.feature,
            builder.stage,
            builder.campaign,
            builder.params,
            null,
            false
          )
        )
      } else {
        // With no generator, null is handed to the holder rather than an error being raised.
        null
      }
      emitterHolder.emitResult(url)
      return
    }
    // The emitter holder receives the link as the request's callback
    val builder = branchObject.b(context, linkProperties)
    val generator = builder.generator
    if (generator != null) {
      generator.generateShortLink(
        ShortLinkRequest(
          builder.context,
          builder.alias,
          builder.tags,
          builder.channel,
          builder.feature,
          builder.stage,
          builder.campaign,
          builder.params,
          emitterHolder,
          true
        )
      )
    } else {
      // The error goes only to a subscriber still listening; the warning is logged either way.
      if (!emitter.isDisposed) {
        source.application.packageName
        emitter.onError(
          Exception(
            "session has not been initialized Unable to initialize Branch. Check network connectivity or that your branch key is valid."
          )
        )
      }
      CardViewModel.logWarning("Warning: User session has not been initialized")
    }
  }
}
