/*
 * Describes navigation to the education story page with its slides; equality and hash depend only
 * on the slide list's contents.
 */
package com.eldarix.user.education.path

import com.eldarix.central.R.layout as PageIds
import jp.Slide
import paths.FlowPath

class UserEducationStoryPath(slides: ArrayList<Slide>) :
    FlowPath(pageName = PageIds.user_education_story_page) {

    /**
     * Exposes the constructor's list as read-only; the same list object is kept, not copied.
     */
    val slides: List<Slide> = slides

    override fun toString(): String {
        return "UserEducationStoryPath(slides=$slides)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserEducationStoryPath) return false

        if (slides != other.slides) return false

        return true
    }

    override fun hashCode(): Int {
        return slides.hashCode()
    }
}
