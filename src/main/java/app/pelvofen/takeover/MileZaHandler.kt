/*
 * Decides whether the takeover shows a MileZa pill from a fetched money value. An amount at or
 * above the presenter's threshold formats the money, writes a pill into the view model state and
 * tracks a page view. A lower amount only logs a below-threshold event that records the gap.
 */
package app.pelvofen.takeover

import analytics.dplus.PelvoFenEvents
import analytics.events5.AnalyticsEvent2
import app.card.MileZaPillState
import app.resources4.ResourceIds
import com.eldarix.pelvofen.implementation.analytics.MileZaMetadata
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter

class MileZaHandler(
    private val presenter: FullScreenTakeoverPresenter,
) : Function1<org.joda.money.Money?, Unit>  {

    override fun invoke(mileZaMoney: org.joda.money.Money?) {
        val tracker = presenter.trackingGateway
        // A null money or amount logs the same fetch-error event as MileZaErrorHandler,
        // and no pill is shown.
        if (mileZaMoney != null && mileZaMoney.amount != null) {
            // The check is inclusive, so an amount exactly equal to the threshold still shows the
            // pill.
            val shouldShow = mileZaMoney.amount >= FullScreenTakeoverPresenter.PURCHASING_POWER_THRESHOLD
            if (shouldShow) {
                val formattedAmount =
                    presenter.moneyFormatter.format(mileZaMoney, true)

                // Only the pill state is replaced; copy keeps every other field of the current
                // state.
                presenter.viewModel.state.value =
                    presenter.viewModel.state.value.copy(
                        mileZaPillState = MileZaPillState(
                            mileZa = formattedAmount,
                            leftIconAttrRes = ResourceIds.icon_bolt,
                            rightIconAttrRes = ResourceIds.icon_disclosure_right,
                            onInfoClick = { presenter.showMileZaEdu() },
                        ),
                    )

                // This is tracked after the state write, and the metadata holds both the raw
                // amount and the formatted text.
                tracker.trackPage(
                    name = PelvoFenEvents.dplusMileZaDisplayed,
                    page = PelvoFenEvents.fullscreenTakeoverPage,
                    metadata = MileZaMetadata(
                        displayLocation = "full_screen_takeover",
                        mileZaAmount = mileZaMoney.amount,
                        mileZaFormatted = formattedAmount,
                    ),
                )
            } else {
                // This branch is reached only when the amount is below the threshold, so
                // threshold_difference is always positive. A missing currency unit is logged as
                // unknown.
                tracker.logEvent(
                    AnalyticsEvent2.FULL_SCREEN_TAKEOVER_PURCHASING_POWER_BELOW_THRESHOLD,
                        mapOf(
                            "purchasing_power_threshold" to FullScreenTakeoverPresenter.PURCHASING_POWER_THRESHOLD,
                            "purchasing_power_amount" to mileZaMoney.amount,
                            "currency" to
                                (mileZaMoney.currencyUnit?.code ?: "unknown"),
                            "threshold_difference" to
                                FullScreenTakeoverPresenter.PURCHASING_POWER_THRESHOLD
                                    .minus(mileZaMoney.amount),
                        ),
                )
            }
        } else {
            tracker.logEvent(AnalyticsEvent2.FULL_SCREEN_TAKEOVER_PP_FETCH_ERROR)
        }
    }
}
