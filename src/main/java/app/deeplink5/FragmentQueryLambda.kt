/*
 * Splits the fragment of the route's path URI into a list of fragment query entries and a string,
 * both filled by DeepLinkRoute.parseFragment.
 */
package app.deeplink5

import android.net.Uri

class FragmentQueryLambda(private val owner: DeepLinkRoute) : () -> Pair<MutableList<FragmentQuery.fragmentQuery>, String>? {
    override fun invoke(): Pair<MutableList<FragmentQuery.fragmentQuery>, String>? {
        val o = owner
        val pathStr = o.path
        // A path with no fragment gives null here, so the non-null assertion below cannot fail.
        if (Uri.parse(pathStr).fragment == null) return null
        var list = mutableListOf<FragmentQuery.fragmentQuery>()
        val fragment = Uri.parse(pathStr).fragment!!
        val sb = StringBuilder()
        DeepLinkRoute.parseFragment(fragment, list, sb)
        return list to sb.toString()
    }
}
