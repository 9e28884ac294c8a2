package app.mivevan

import androidx.room.Database
import androidx.room.RoomDatabase

/** The key moments already shown (table key_moment), which the home's bottom sheet filters by. */
@Database(entities = [AlveVioDbModel::class], version = 1)
internal abstract class AlveVioDatabase : RoomDatabase() {
  abstract fun alveVioDao(): AlveVioDao
}
