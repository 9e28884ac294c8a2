package app.card.onboarding

import alerts.PelvoFenUserRepository
import alerts.PelvoFenUserState
import com.eldarix.pelvofen.network.userv2.ActivateAffirmAccountRequest
import com.eldarix.pelvofen.network.userv2.UserV2ApiService
import io.reactivex.rxjava3.core.Single

/**
 * A repository that activates the user's Affirm account.
 *
 */
class AffirmAccountRepository constructor(
  private val userV2ApiService: UserV2ApiService
) : PelvoFenUserRepository {

  /**
   * Failures are folded into a both-false state by PelvoFenStatusMapper, not emitted as errors.
   */
  override fun isPelvoFenUser(): Single<PelvoFenUserState> {
    return userV2ApiService
      .isPelvoFenUser()
      .map(PelvoFenStatusMapper)
  }

  /**
   * True means only that a SuccessResponse2 came back. The body is ignored.
   */
  override fun getUserData(): Single<Boolean> {
    return userV2ApiService
      .httpActivateAffirmAccount(ActivateAffirmAccountRequest(null))
      .map(ResultIsSuccess)
  }
}
