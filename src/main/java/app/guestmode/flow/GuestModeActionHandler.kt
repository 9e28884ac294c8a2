package app.guestmode.flow

import app.data.dao.ConversationEntryDao2
import app.feed.action.ShopAction
import app.verify.EntryPoint
import com.eldarix.guestmode.implementation.ui.GuestModePage
import navigation3.NavigationMode

/**
 * Callback selected by [kind]: 0 handles the shop actions of a [GuestModePage], any other value
 * forwards the received map to a [ConversationEntryDao2].
 */
class GuestModeActionHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
  /**
   * The cast expected depends on kind. A value of the wrong type for that kind throws
   * ClassCastException before anything is tracked.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val action = value as ShopAction
        val viewModel = (target as GuestModePage).viewModel
        val pathProvider = viewModel.guestMerchantDetailsPathProvider
        when (action) {
          is ShopAction.MerchantTapped -> {
            // Each tap is tracked before either navigating or starting sign-up.
            viewModel.guestModeEventTracker.trackTap(action.position)
            val merchantAri = action.merchant.merchantAri
            // Without a merchant ari there is no details path to open, so the tap starts sign-up
            // instead.
            if (merchantAri == null) {
              viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
            } else {
              val path = pathProvider.createPath(merchantAri)
              viewModel.page.navigate(path, NavigationMode.APPEND)
            }
          }
          is ShopAction.ProductTapped -> {
            viewModel.guestModeEventTracker.trackTap(action.position)
            val merchantAri = action.product.merchant.merchantAri
            if (merchantAri == null) {
              viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
            } else {
              val path = pathProvider.createPath(merchantAri)
              viewModel.page.navigate(path, NavigationMode.APPEND)
            }
          }
          is ShopAction.SectionTapped -> {
            viewModel.guestModeEventTracker.trackTap(action.position)
            // Section taps never navigate; they always start sign-up.
            viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
          }
          is ShopAction.BannerTapped -> {
            val tracker = viewModel.guestModeEventTracker
            // Unlike the other taps, the banner position is nullable here. A null position is not
            // tracked, but sign-up still starts.
            action.position?.let { tracker.trackTap(it) }
            viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_SIGN_UP)
          }
          is ShopAction.RetryTapped -> viewModel.subscribeToFeed()
          else -> {}
        }
      }
      else -> (target as ConversationEntryDao2).fetchRelatedEntries(uncheckedCast(value))
    }
  }
}

/** Casts [value] to the type expected by the receiving call. */
@Suppress("UNCHECKED_CAST")
internal fun <T> uncheckedCast(value: Any?): T = value as T
