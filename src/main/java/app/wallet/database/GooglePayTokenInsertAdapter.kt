/*
 * Room insert adapter for wallet tokens. Because of INSERT OR REPLACE, inserting an existing
 * vcnAri overwrites its stored walletToken.
 */
package app.wallet.database

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class GooglePayTokenInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<VcnWalletToken>(database) {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `google_pay_tokens` (`vcnAri`,`walletToken`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: VcnWalletToken) {
        // Bind indexes are 1-based and must follow the column order in the query.
        statement.bindString(1, entity.vcnAri)
        statement.bindString(2, entity.walletToken)
    }
}
