package app.bullets

import com.eldarix.copy.kotlin.network.response.AffirmCopy

/** One row of a bulleted list: its copy, after the icon when it has one. */
sealed interface BulletListItem {
  data class Bullet(val copy: AffirmCopy?, val icon: Int?) : BulletListItem
}
