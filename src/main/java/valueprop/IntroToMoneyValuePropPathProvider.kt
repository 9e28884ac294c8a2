package valueprop

import com.eldarix.savings.v2.implementation.onboarding.path.IntroToMoneyValuePropPath
import paths.PageOptions

/** Gives the money value prop page that the intro's learn-more tap opens. */
class IntroToMoneyValuePropPathProvider {
  operator fun invoke(): PageOptions = IntroToMoneyValuePropPath
}
