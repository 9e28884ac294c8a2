package app.wallet.event

/**
 * Sealed, so a when over these events must cover all four; only ActiveWalletSuccess carries the
 * stable hardware ID with the wallet ID.
 */
sealed class ActiveWalletEvent {

    /**
     * Indicate HardwareId returned a failure result
     */
    data object HardwareIdFail : ActiveWalletEvent() {
        override fun toString(): String {
            return "HardwareIdFail"
        }
    }

    /**
     * Indicate call to get a wallet id has begun
     */
    data object ActiveWalletCreate : ActiveWalletEvent() {
        override fun toString(): String {
            return "ActiveWalletCreate"
        }
    }

    /**
     * Indicate a wallet ID was successfully created
     */
    data class ActiveWalletSuccess(val stableHardwareId: String, val walletId: String) :
        ActiveWalletEvent()

    /**
     * Indicate a wallet ID was not successfully created
     */
    data class ActiveWalletFail(val code: Int) : ActiveWalletEvent()

}
