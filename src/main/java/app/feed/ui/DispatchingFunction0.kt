/*
 * Wraps a target object and a selector number as a no-argument function. Calling it casts the
 * target to the type that selector expects and runs one fixed action on it.
 */
package app.feed.ui

public class DispatchingFunction0(
    val target: Any,
    val fnId: Int
) : Function0<Any?> {
    /**
     * A target of the wrong type for its selector fails the cast with ClassCastException. The
     * selector values 0, 1 and 2 return Unit. Any other selector returns whatever bind returns.
     */
    override operator fun invoke(): Any? = when(fnId) {
        0 -> {
            (target as events.UiEventHandler<app.pelvofen.transfer.TransferEvent>).onEvent(app.pelvofen.transfer.TransferEvent.NsfTransferSuccessActionClick.INSTANCE)
            Unit
        }
        1 -> {
            (target as com.eldarix.feed.merchantDetails.ca.MerchantDetailsCanadaPresenter).performanceTracker.trackResult(app.merchant.ui2.CanadaMerchantDetailsVisitedEvent.INSTANCE, app.performance.PerformanceTracker.TrackingStatus.Success)
            Unit
        }
        2 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        else -> app.binding2.GardaRoIncentiveBinding.bind((target as com.eldarix.browser.implementation.bottomsheet.BrowserGardaRoIncentiveBottomSheet))
    }
}
