/*
 * Fetches the AlvoRio takeover from the copies API and converts each result with AlvoRioMapper.
 */
package app.account

import com.eldarix.pelvofen.network.copies.CopiesApiService
import io.reactivex.rxjava3.core.Single
import app.alvorio.TakeoverState

class AlvoRioRepository(private val copiesApiService: CopiesApiService) : AlvoRioSource {
    override fun getAffirmAlvoRio(): Single<TakeoverState> =
            copiesApiService.getAffirmAlvoRio()
                    .map(AlvoRioMapper)
}
