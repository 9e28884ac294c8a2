/*
 * Logs impressions when the shop section at an index is seen. Logging needs both the section's
 * data and the presenter's section model at that index. It then logs a module impression with the
 * model's logging data, the data's own tracker if present, the model's tracker, and a referral
 * event for referral sections.
 */
package app.feed.shop

import com.eldarix.feed.shop.ShopDynamicSectionsPage
import com.eldarix.network.models.TrackerV3
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import analytics.events5.AnalyticsEvent2
import app.shop.merchant.Section2
import analytics.pages.AnalyticsPages
import app.feed.action.HomeSection
import app.feed.action.TrackerHolder
import app.analytics7.AnalyticsTracker

class SectionSeenTracker constructor(
    private val page: ShopDynamicSectionsPage
) : Function2<Int, Section2, Unit> {
    override fun invoke(
        index: Int,
        section: Section2
    ) {
        var sectionTracker: TrackerV3? = null
        val presenter = page.presenter
        // getOrNull turns an out-of-range index or a null section list into null, which skips all
        // logging instead of throwing.
        val sectionModel = presenter.shopTabSections?.getOrNull(index)

        section.sectionData?.let { data ->
            sectionModel?.let {
                @Suppress("UNCHECKED_CAST")
                presenter.trackingGateway.logEventDefaults(
                    AnalyticsEvent2.IA_SHOP_MODULE_IMPRESSION,
                    mapOf("shop_data" to sectionModel.sectionLoggingData) as Map<String, Any>
                )


                if (data is TrackerHolder) {
                    sectionTracker = data.trackerV3
                    // The data tracker is logged only when non-null, but the model tracker call
                    // below runs even when that tracker is null and passes null fields.
                    if (sectionTracker != null) {
                        AnalyticsTracker.AnalyticsTrackerDefaults.trackPageDefault(
                            presenter.sectionsTrackingGateway,
                            AnalyticsPages.shopPage,
                            sectionTracker!!.impression,
                            sectionTracker!!.impressionMetadata
                        )
                    }
                }

                // Reusing sectionTracker means one section can log two page impressions: the
                // data's tracker and then the model's.
                sectionTracker = sectionModel.trackerV3
                AnalyticsTracker.AnalyticsTrackerDefaults.trackPageDefault(
                    presenter.sectionsTrackingGateway,
                    AnalyticsPages.shopPage,
                    sectionTracker?.impression,
                    sectionTracker?.impressionMetadata
                )


                if (data is HomeSection.ReferralSectionData) {
                    val referralImpression = data.trackingData.impression
                    if (referralImpression != null) {
                        // shopData is parsed as a JSON object into the event's property map.
                        AnalyticsTracker.AnalyticsTrackerDefaults.trackEventDefault(
                            presenter.sectionsTrackingGateway,
                            referralImpression.eventName,
                            Gson().fromJson<Map<String, Any?>>(
                                referralImpression.shopData,
                                object :
                                    TypeToken<Map<String?, Any?>?>() {}.type
                            )
                        )
                    }
                }
            }
        }
    }
}
