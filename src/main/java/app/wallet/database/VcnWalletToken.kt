/*
 * Room entity holding one wallet token per vcnAri, the table's primary key.
 */
package app.wallet.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "google_pay_tokens")
data class VcnWalletToken(
    @PrimaryKey val vcnAri: String,
    val walletToken: String
)
