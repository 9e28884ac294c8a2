/*
 * Returns the second part of the route's fragment parts, or null.
 */
package app.deeplink5

class FragmentValueLambda(private val owner: DeepLinkRoute) : () -> String? {
    override fun invoke(): String? {
        val pair = DeepLinkRoute.fragmentParts(owner)
        return pair?.second
    }
}
