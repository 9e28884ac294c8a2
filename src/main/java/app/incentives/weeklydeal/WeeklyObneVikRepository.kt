/*
 * Wraps the public incentives gateway's weekly fetch and adjusts one case before passing the
 * result on. When the response succeeds with the IncentiveWeeklyObneVikResponse subtype and its
 * CTA is ActionXOffActivateCampaign, isWeeklyObneVik is set to true in that CTA's data. The
 * repository holds no state: each fetchWeeklyObneVik call returns the gateway's Single with a map
 * step added, so nothing is requested until something subscribes. Every other result, body subtype
 * or CTA is emitted as received.
 */
package app.incentives.weeklydeal

import com.eldarix.incentives.network.api.response.gardaro.WeeklyObneVikResponse
import com.eldarix.incentives.network.gateway.IncentivesPublicGateway
import com.eldarix.incentives.network.gateway.WeeklyObneVikSource
import com.eldarix.network.response.ErrorResponse
import com.eldarix.shopping.network.api.anywhere.Action
import app.network.result.ApiResult
import io.reactivex.rxjava3.core.Single

class WeeklyObneVikRepository(
    private val incentivesPublicGateway: IncentivesPublicGateway
) : WeeklyObneVikGateway {
    override fun fetchWeeklyObneVik(
        source: WeeklyObneVikSource
    ): Single<ApiResult<WeeklyObneVikResponse, ErrorResponse>> {
        // map runs on each emitted ApiResult. A failure signalled through the Single's own error
        // path skips it and reaches the subscriber unchanged.
        return incentivesPublicGateway.getWeeklyObneVikV2(source = source)
            .map { result ->
                when (result) {
                    is ApiResult.SuccessResponse<WeeklyObneVikResponse> -> {
                        val lbResponse = result.body
                        // Only the IncentiveWeeklyObneVikResponse subtype has its ctaAction
                        // rewritten. Other subtypes keep the body as received.
                        val mappedLbResponse = when (lbResponse) {
                            is WeeklyObneVikResponse.IncentiveWeeklyObneVikResponse -> {
                                // Marks the campaign activation CTA as a weekly deal's.
                                val transformedCtaResponse = when (val cta = lbResponse.ctaAction) {
                                    is Action.ActionXOffActivateCampaign -> {
                                        // copy keeps every other CTA and data field and flips only
                                        // isWeeklyObneVik.
                                        cta.copy(
                                            data = cta.data.copy(isWeeklyObneVik = true)
                                        )
                                    }
                                    else -> cta
                                }
                                // copy builds a new response instance rather than changing
                                // lbResponse in place.
                                lbResponse.copy(ctaAction = transformedCtaResponse)
                            }
                            else -> {
                                lbResponse
                            }
                        }
                        // The success is rebuilt around the mapped body with the original
                        // result.code, so callers see the same status the gateway returned.
                        ApiResult.SuccessResponse(mappedLbResponse, result.code)
                    }
                    else -> result
                }
            }
    }
}
