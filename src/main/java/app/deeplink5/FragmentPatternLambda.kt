/*
 * Builds a case-insensitive Pattern from the route's fragment regex on each call, or returns null
 * when there is none.
 */
package app.deeplink5

import java.util.regex.Pattern

class FragmentPatternLambda(private val owner: DeepLinkRoute) : () -> Pattern? {
    override fun invoke(): Pattern? {
        val s = DeepLinkRoute.fragmentRegex(owner)
        return if (s != null) Pattern.compile(s, Pattern.CASE_INSENSITIVE) else null
    }
}
