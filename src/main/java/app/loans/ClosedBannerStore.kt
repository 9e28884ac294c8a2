/*
 * Keeps a record of closed banners and removes them from loan detail state and manage-page
 * responses. The record is a JSON map from banner name to close time in millis, stored in
 * SharedPreferences. loadClosedBanners reads that map and drops entries older than 14 days.
 * closeBanner adds a name and rewrites the map. Both filter methods reload the map on every call,
 * so a banner shows again once its entry expires.
 */
package app.loans

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.json2.JsonConverter
import app.loans.ui.LoanDetailState
import com.eldarix.loans.network.ManagePageModule
import com.eldarix.loans.network.ManagePageResponse
import com.squareup.moshi.Types
import datetime.Clock
import datetime.daysToMillis
import java.util.Date

class ClosedBannerStore(
    private val sharedPreferences: SharedPreferences,
    private val jsonToPojoSerializer: JsonConverter,
    private val clock: Clock
) {
    fun filterState(state: LoanDetailState): LoanDetailState {
        val closed = loadClosedBanners()
        // When every CTA banner is closed or the list is empty, the result is null rather than an
        // empty list. The carousel list, in contrast, may stay empty.
        val cta = state.loanDetail.loanCTABanners?.filterNot { closed.containsKey(it.name) }?.takeIf { it.isNotEmpty() }
        val carousel = state.loanDetail.scheduleTab.carouselBanners?.filterNot { closed.containsKey(it.name) }
        val newScheduleTab = state.loanDetail.run {
            scheduleTab.copy(
                carouselBanners = carousel?.toImmutableList()
            )
        }
        return state.copy(
            loanDetail = state.loanDetail.run {
                copy(
                    loanCTABanners = cta,
                    scheduleTab = newScheduleTab
                )
            }
        )
    }

    fun filterResponse(response: ManagePageResponse): ManagePageResponse {
        val closed = loadClosedBanners()
        return when (response) {
            is ManagePageResponse.ManagePagePlain -> response.copy(
                modules = response.modules.removeClosedModules(closed)
            )

            is ManagePageResponse.ManagePageWithTabs -> response.copy(tabs = response.tabs.map {
                it.copy(
                    modules = it.modules.removeClosedModules(closed)
                )
            }.toImmutableList())
        }
    }

    /**
     * The result keeps only entries whose age is below CLOSED_BANNER_TTL, in stored order. For
     * example, a banner closed 15 days ago is left out. A missing key reads as "{}", which gives
     * an empty map.
     */
    fun loadClosedBanners(): LinkedHashMap<String, Long> {
        val rawJson = sharedPreferences.getString("closed_banners_json", "{}")!!
        val now = clock.currentMillis()
        val currentMap = jsonToPojoSerializer.fromJson2(
            rawJson, Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType)
        ) as Map<String, Long>
        return LinkedHashMap<String, Long>().apply {
            currentMap.forEach {
                val age = now - it.value
                if (age < CLOSED_BANNER_TTL) put(
                    it.key, it.value
                )
            }
        }
    }

    fun closeBanner(bannerName: String) {
        val currentMap = loadClosedBanners().toMutableMap()
        // The close time comes from Date, while age is measured against clock.currentMillis().
        // Closing a name again overwrites its time, which restarts the 14 days.
        currentMap[bannerName] = Date().time
        sharedPreferences.edit {
            putString("closed_banners_json", jsonToPojoSerializer.toJson2(null, currentMap))
        }
    }

    companion object {
        val CLOSED_BANNER_TTL = daysToMillis(14)
        /**
         * First drops closed standalone banners, then removes closed entries inside each carousel,
         * then drops any carousel left empty. A carousel whose banners are all closed therefore
         * disappears, and other module types pass through unchanged.
         */
        fun ImmutableList<ManagePageModule>.removeClosedModules(
            closedBanners: Map<String, Long>
        ): ImmutableList<ManagePageModule> {
            return filterNot {
                it is ManagePageModule.Banner && closedBanners.containsKey(it.name)
            }.map {
                if (it is ManagePageModule.BannerCarousel) it.copy(banners = it.banners.filterNot { banner ->
                    closedBanners.containsKey(banner.name)
                }.toImmutableList()) else it
            }.filterNot {
                it is ManagePageModule.BannerCarousel && it.banners.isEmpty()
            }.toImmutableList()
        }
    }
}
