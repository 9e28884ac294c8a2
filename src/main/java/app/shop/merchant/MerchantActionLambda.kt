/*
 * Dispatches on kind in the same shape as BottomSheetActionWrapper. Kind 0 wraps target in
 * CallbackLambda and passes it to onSeen. Kind 1 reacts to an image load error by setting a
 * MutableState<Boolean> to true. Any other kind handles a shop action click: the click is always
 * tracked first. A POS in-store action then starts an asynchronous magic-auth load and sends an
 * analytics event, and every other action goes to the presenter's handleAction.
 */
package app.shop.merchant

import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import analytics.events5.AnalyticsEvent2
import app.callbacks.CallbackLambda
import app.capture.onSeen
import app.merchantdetails.ui.MagicAuthResponseConsumer
import app.merchantdetails.ui.MagicAuthUrlMapper
import coil.compose.AsyncImagePainter
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpBottomSheet
import com.eldarix.browser.implementation.bottomsheet.mdp.BrowserMdpPresenter
import com.eldarix.feed.api.network.response.merchantdetails.ShopActionItem
import com.eldarix.shopping.network.api.anywhere.Action
import io.reactivex.rxjava3.kotlin.plusAssign

class MerchantActionLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as Modifier
                // The callback is wrapped in CallbackLambda with kind 1 before it is passed to
                // onSeen.
                return onSeen(modifier, CallbackLambda(target as () -> Unit, 1))
            }
            1 -> {
                // The cast only checks that the state is an Error; its contents are not used, and
                // any other state type throws.
                o as AsyncImagePainter.State.Error
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            else -> {
                val shopActionItem = o as ShopActionItem
                val presenter = BrowserMdpBottomSheet.presenterOf(target as BrowserMdpBottomSheet)
                val action = shopActionItem.action
                val trackingData = shopActionItem.trackingData
                val trackerV3 = shopActionItem.trackerV3
                // Tracking runs for every action type, before the branch below.
                presenter.trackActionClick(trackingData, action, trackerV3)
                // A match on the POS_IN_STORE type value is what makes the cast to
                // ActionInStorePos on the next line expected to hold.
                if (action.type == Action.ShopActionType.POS_IN_STORE.value) {
                    val pos = action as Action.ActionInStorePos
                    val merchantLandingUrl = pos.data.merchantLandingUrl
                    // The auth load runs on ioScheduler and its result is consumed on
                    // mainScheduler; flatMap turns each auth result into a follow-up source
                    // through MagicAuthUrlMapper, which is built with the landing URL.
                    val disposable = presenter.magicAuthSource.load()
                        .flatMap(MagicAuthUrlMapper(presenter, merchantLandingUrl))
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.mainScheduler)
                        .subscribe(MagicAuthResponseConsumer(action, merchantLandingUrl, presenter))
                    // Adding the subscription to the presenter's disposables ties its lifetime to
                    // theirs rather than leaving it untracked.
                    presenter.disposables().plusAssign(disposable)
                    val shopOriginInfo = presenter.args.shopOriginInfo
                    // path is null when shopOriginInfo is null, and the map keeps that null entry;
                    // subpath is always the same fixed value.
                    val eventMap = mapOf(
                        "path" to shopOriginInfo?.path,
                        "subpath" to "merchant_detail_page",
                        "merchant_ari" to pos.data.merchantAri,
                        "eventId" to pos.data.eventId,
                    )
                    presenter.eventTracker.track(AnalyticsEvent2.IA_MERCHANT_IN_STORE_SELECTED, eventMap)
                } else {
                    // Any action that is not an in-store POS action is dispatched with a target
                    // derived from the action itself.
                    presenter.handleAction(action, BrowserMdpPresenter.actionTarget(action))
                }
                return Unit
            }
        }
    }
}
