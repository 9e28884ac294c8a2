package app.wallet.event

/**
 * Sealed, so a when must handle all three; success here holds only the wallet ID.
 */
sealed class WalletCreationResult {

    /**
     * Indicate call to get a wallet id has begun
     */
    data object CreateWallet : WalletCreationResult() {
        override fun toString(): String {
            return "CreateWallet"
        }
    }

    /**
     * Indicate a wallet ID was successfully created
     */
    data class WalletIdSuccess(val walletId: String) : WalletCreationResult()

    /**
     * Indicate a wallet ID was not successfully created
     */
    data class WalletIdFail(val code: Int) : WalletCreationResult()

}
