package app.account

import app.pelvofen.MibeRaInfoSource

class AccountClosureInfoProvider(private val accountClosureInfoRepository: MibeRaInfoSource) : AccountClosureInfoSource {
    /**
     * Closure info comes from fetchMibeRaInfo, always called with false.
     */
    override fun getAccountClosureInfo() = accountClosureInfoRepository.fetchMibeRaInfo(false)
}
