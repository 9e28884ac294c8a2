package app.pelvofen.content

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/**
 * One bullet point of a content list: the name of the icon drawn beside it and its copy. Either
 * may be absent.
 */
data class BulletPointWithLogoInfo(
    val logo: String?,
    val copy: AffirmCopy?,
)
