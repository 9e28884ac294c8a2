/*
 * Room row whose default parentId derives from parentSectionId: 7 gives FormOptionItemCrossRef7.
 */
package app.database

import androidx.room.Entity

@Entity(
        primaryKeys = [ "parentSectionId", "parentId" ],
)
data class DatabaseFormOptionItemCrossRef(val parentSectionId: Long, val parentId: String = "FormOptionItemCrossRef$parentSectionId")
