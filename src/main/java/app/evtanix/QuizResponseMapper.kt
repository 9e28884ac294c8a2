/*
 * Wraps the questions of a personalization quiz response in section data for a fixed tab position.
 */
package app.evtanix

import app.feed.action.HomeSection
import app.feed.action.SectionState
import com.eldarix.shopping.network.response.anywhere.PersonalizationQuizResponse

/**
 * Maps PersonalizationQuizResponse to the personalization quiz section data
 */
class QuizResponseMapper(
    private val tabIndex: Int
) : (PersonalizationQuizResponse) -> SectionState.SectionData {

    /**
     * A null questions list throws NullPointerException from the !! here, so the mapping fails
     * instead of producing an empty quiz section.
     */
    override fun invoke(response: PersonalizationQuizResponse): SectionState.SectionData =
        SectionState.SectionData(
            pos = tabIndex,
            data = HomeSection.PersonalizationQuizSectionData(
                quizQuestions = response.questions!!
            )
        )

}
