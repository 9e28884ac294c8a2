/*
 * Maps an optional takeover popup to a result flag that is true only when the popup is present and
 * its takeover type is ACQUISITION; an empty Optional gives false.
 */
package app.home.factory

import app.pelvofen.content.ActivationType
import app.pelvofen.content.FullscreenTakeoverPopup
import com.eldarix.superapp.api.models.FullScreenTakeOverResult
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

object FullScreenTakeOverMapper :
  Function<Optional<*>, FullScreenTakeOverResult.Result> {
  override fun apply(response: Optional<*>): FullScreenTakeOverResult.Result {
    return if (response.isPresent) {
      // A present value that is not a FullscreenTakeoverPopup throws ClassCastException here.
      val fullscreenTakeoverPopup: FullscreenTakeoverPopup = response.get()
        as FullscreenTakeoverPopup
      FullScreenTakeOverResult.Result(fullscreenTakeoverPopup.takeoverType == ActivationType.ACQUISITION)
    } else {
      FullScreenTakeOverResult.Result(false)
    }
  }
}
