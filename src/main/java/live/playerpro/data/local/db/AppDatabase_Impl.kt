/*
 * Opens or creates the app-private file app.db, then creates the playlist and favourite tables if
 * they are missing. This keeps rows that already exist when another instance opens the same file.
 * favorite's key is (playlist_id, stream_id, type), so a stream can be saved once per type in each
 * playlist. The DAO and the delete statements are built over this instance.
 */
package live.playerpro.data.local.db

import android.content.Context

import androidx.room.RoomDatabase
import androidx.work.impl.model.`WorkTagDao_Impl$2`

import coil.ImageLoader

import com.chartboost.sdk.impl.d2

import live.playerpro.data.local.dao.PlaylistDao_Impl

class AppDatabase_Impl(context: Context) :
    RoomDatabase(context.openOrCreateDatabase("app.db", Context.MODE_PRIVATE, null)) {

    /**
     * The init block runs after the superclass constructor, so the database is already open when
     * the tables are created.
     */
    init {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS playlist (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT NOT NULL, " +
                "name TEXT NOT NULL, username TEXT, password TEXT, is_default INTEGER NOT NULL, type TEXT NOT NULL)"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS favorite (playlist_id INTEGER NOT NULL, stream_id INTEGER NOT NULL, " +
                "type TEXT NOT NULL, PRIMARY KEY(playlist_id, stream_id, type))"
        )
    }

    val playlistDao = PlaylistDao_Impl(this)

    // The favourite DAO's delete statements: every favourite of a stream, or only its movie entry.
    val favoriteRemove = ImageLoader.Builder(
        this, `WorkTagDao_Impl$2`(this, "DELETE FROM favorite WHERE playlist_id = ? AND stream_id = ?")
    )
    val favoriteRemoveMovie = d2(
        this, `WorkTagDao_Impl$2`(this, "DELETE FROM favorite WHERE playlist_id = ? AND stream_id = ? AND type = ?")
    )
}
