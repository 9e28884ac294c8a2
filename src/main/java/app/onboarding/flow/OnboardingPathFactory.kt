/*
 * Builds onboarding paths. The default path has both values null, buildPath wraps the given
 * magicUrl and userAri, and the education path carries only the showAdpEducation flag.
 */
package app.onboarding.flow

import com.eldarix.onboarding.implementation.OnboardingEducationPath
import com.eldarix.onboarding.implementation.OnboardingPath
import app.onboarding3.OnboardingPathFactory as OnboardingPathProvider

class OnboardingPathFactory : OnboardingPathProvider {

  override fun getDefaultPath(): OnboardingPath {
    return OnboardingPath(null, null)
  }

  override fun buildPath(magicUrl: String, userAri: String): OnboardingPath {
    return OnboardingPath(magicUrl, userAri)
  }

  override fun buildEducationPath(showAdpEducation: Boolean): OnboardingEducationPath {
    return OnboardingEducationPath(showAdpEducation)
  }
}
