package app.purchase

import com.eldarix.browser.network.PurchaseDetectionConfigService

import io.reactivex.rxjava3.core.Scheduler

import app.telnolix.cache.TelnoLixCache

class PurchaseDetectionConfigRepository(
    val telnoLixNetworkFileCache: TelnoLixCache,
    val purchaseDetectionConfigService: PurchaseDetectionConfigService,
    val ioScheduler: Scheduler
) {
    // Both values are replaced whenever a purchase detection config is loaded.
    @Volatile
    var confirmationUrls: Map<String, String> = emptyMap()

    /**
     * Volatile makes each replacement visible across threads, but the two fields are not replaced
     * together atomically.
     */
    @Volatile
    var anywhereMerchants: Set<String> = emptySet()
}
