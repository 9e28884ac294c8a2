/*
 * On each call, returns the key that getKey gives for the context, cast to
 * UniversalSearchCanadaPath, and the cast throws for a key of any other type.
 */
package app.search.canada

import android.content.Context
import com.eldarix.search.implementation.universalsearch.ca.path.UniversalSearchCanadaPath
import navigation3.getKey as backstackKey

/** Looks up the [UniversalSearchCanadaPath] for [context]. */
internal class PathProvider(private val context: Context) : () -> UniversalSearchCanadaPath {
    override operator fun invoke() = context.backstackKey() as UniversalSearchCanadaPath
}
