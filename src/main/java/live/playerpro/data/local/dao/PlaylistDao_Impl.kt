/*
 * Holds two prepared updates of is_default on the playlist table: one for a single row by id, one
 * for every row.
 */
package live.playerpro.data.local.dao

import androidx.room.RoomDatabase
import androidx.work.impl.model.`WorkTagDao_Impl$2`

class PlaylistDao_Impl(val __db: RoomDatabase) {
    val __preparedStmtOfSetDefault = `WorkTagDao_Impl$2`(__db, "UPDATE playlist SET is_default = ? WHERE id = ?")
    val __preparedStmtOfSetDefault_1 = `WorkTagDao_Impl$2`(__db, "UPDATE playlist SET is_default = ?")
}
