package copies2

import alerts.PendingActionsSource
import com.eldarix.pelvofen.network.copies.CopiesApiService
import io.reactivex.rxjava3.core.Single

class CopiesRepository(
    private val api: CopiesApiService,
): PendingActionsSource {

    override fun getPendingActions(): Single<List<CopyCardAlert?>?> {
        // Always fetches the fixed "active_card" id; the list and its items may be null.
        return api.getFaqsById("active_card")
    }
}
