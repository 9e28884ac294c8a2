package app.feed.itemLogoHeroViewAll

import android.content.Context
import navigation3.BackstackKeys
import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPath

/** Reads the [ItemLogoHeroViewAllPath] that the page in this context was opened with. */
private fun Context.pathFactory(): () -> ItemLogoHeroViewAllPath = {
  BackstackKeys.getPath(this) as ItemLogoHeroViewAllPath
}

/**
 * Wraps the function in a new lambda that calls it on each invocation.
 */
private fun (() -> Unit).asUnitFunction(): () -> Unit = {
  this()
}
