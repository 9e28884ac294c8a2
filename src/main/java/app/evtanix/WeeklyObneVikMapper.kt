/*
 * Wraps a whole weekly deal drop response, unchanged, in section data for a fixed tab position.
 */
package app.evtanix

import app.feed.action.HomeSection
import app.feed.action.SectionState
import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse

/**
 * Maps WeeklyObneVikResponse to the weekly deal drop section data
 */
class WeeklyObneVikMapper(
    private val tabIndex: Int
) : (WeeklyObneVikResponse) -> SectionState.SectionData {

    /**
     * The response object is passed through without any field mapping, so the section consumer
     * reads it directly.
     */
    override fun invoke(response: WeeklyObneVikResponse): SectionState.SectionData =
        SectionState.SectionData(
            pos = tabIndex,
            data = HomeSection.WeeklyObneVikSectionData(
                response = response
            )
        )

}
