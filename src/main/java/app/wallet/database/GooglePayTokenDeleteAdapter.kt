/*
 * Room delete adapter that removes the google_pay_tokens row whose vcnAri primary key matches the
 * entity; walletToken plays no part.
 */
package app.wallet.database

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class GooglePayTokenDeleteAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<VcnWalletToken>(database) {
    override fun createQuery(): String = "DELETE FROM `google_pay_tokens` WHERE `vcnAri` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: VcnWalletToken) {
        statement.bindString(1, entity.vcnAri)
    }
}
