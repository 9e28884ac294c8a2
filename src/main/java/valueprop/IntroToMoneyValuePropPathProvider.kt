package valueprop

import com.eldarix.savings.v2.implementation.onboarding.path.IntroToMoneyValuePropPath
import paths.PageOptions

/**
 * Gives the money value-prop page's path, the page that "learn more" on the intro opens.
 */
class IntroToMoneyValuePropPathProvider {
  operator fun invoke(): PageOptions = IntroToMoneyValuePropPath
}
