/*
 * Robolectric tests for playlist and favourite storage. Rows are written straight into app.db
 * through a second SQLiteDatabase handle, then read, updated or deleted through the code under
 * test. Each test instance builds its own AppDatabase_Impl, so both tables exist before any raw
 * insert. The setDefault helper runs the update on an IO coroutine and returns the thread its
 * callback ran on.
 */
package live.playerpro.data

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.os.Looper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import live.playerpro.data.local.db.AppDatabase_Impl
import live.playerpro.model.Playlist
import live.playerpro.model.PlaylistType

import okhttp3.ConnectionPool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaylistDatabaseTest {
    /**
     * Building this first runs the CREATE TABLE statements, so the raw inserts below find their
     * tables.
     */
    private val db = AppDatabase_Impl(RuntimeEnvironment.getApplication())
    private val file: SQLiteDatabase = RuntimeEnvironment.getApplication().openOrCreateDatabase("app.db", 0, null)
    private val playlists = ConnectionPool(db.playlistDao)
    private val one = Playlist(1, "http://a/list.m3u", "One", null, null, true, PlaylistType.M3U)
    private val two = Playlist(2, "http://b", "Two", "user", "secret", false, PlaylistType.XTREAM)

    private fun insert(table: String, vararg values: Pair<String, Any?>) {
        // Every value goes in as text or null. SQLite's INTEGER affinity turns numeric text in id
        // and is_default back into numbers.
        file.insert(table, null, ContentValues().apply { values.forEach { (k, v) -> put(k, v?.toString()) } })
    }

    /**
     * is_default is written as 1 or 0 and type by enum name, the forms the DAO must read back into
     * an equal Playlist.
     */
    private fun insert(p: Playlist) = insert(
        "playlist", "id" to p.id, "url" to p.url, "name" to p.name, "username" to p.username,
        "password" to p.password, "is_default" to if (p.isDefault) 1 else 0, "type" to p.type.name
    )

    private fun setDefault(id: Int, isDefault: Boolean): Thread? {
        var thread: Thread? = null
        // The main looper is paused under Robolectric. The loop idles it while the job is active,
        // so a callback posted to Main can run and the job can finish.
        val job = CoroutineScope(Dispatchers.IO).launch {
            playlists.setDefault(id, isDefault) { thread = Thread.currentThread() }
        }
        while (job.isActive) shadowOf(Looper.getMainLooper()).idle()
        return thread
    }

    /**
     * Rows come back sorted by playlist and then stream, as "playlist/stream/type".
     * generateSequence stops at the first null, which happens once the cursor is exhausted.
     */
    private fun favorites() = file.query("favorite", null, null, null, null, null, "playlist_id, stream_id").use { c ->
        generateSequence { if (c.moveToNext()) "${c.getInt(0)}/${c.getInt(1)}/${c.getString(2)}" else null }.toList()
    }

    @Test
    fun playlistsAreReadByIdAndAll() {
        // An empty table reads as an empty list, and an id with no row reads as null.
        assertEquals(emptyList<Playlist>(), playlists.getPlaylists())
        insert(one)
        insert(two)
        assertEquals(two, playlists.getPlaylistById(2))
        assertNull(playlists.getPlaylistById(3))
        assertEquals(listOf(one, two), playlists.getPlaylists())
    }

    @Test
    fun setDefaultClearsOneRowOrLeavesItTheOnlyDefaultThenCallsBackOnMain() {
        // Both rows start as defaults. setDefault(2, false) clears only row 2, giving [true,
        // false]. setDefault(2, true) makes row 2 the only default, giving [false, true], and its
        // callback must run on the main thread.
        insert(one)
        insert(two.copy(isDefault = true))
        setDefault(2, false)
        assertEquals(listOf(true, false), playlists.getPlaylists().map { it.isDefault })
        assertSame(Looper.getMainLooper().thread, setDefault(2, true))
        assertEquals(listOf(false, true), playlists.getPlaylists().map { it.isDefault })
    }

    @Test
    fun removeDeletesAStreamsFavoritesAndRemoveMovieOnlyItsMovie() {
        // Six rows go in. remove(1, 7) deletes both 1/7 rows but keeps 2/7. removeMovie(1, 9)
        // deletes only 1/9/movie. Three rows remain.
        for ((playlist, stream, type) in listOf(Triple(1, 7, "movie"), Triple(1, 7, "series"), Triple(1, 8, "movie"),
            Triple(2, 7, "movie"), Triple(1, 9, "movie"), Triple(1, 9, "series"))) {
            insert("favorite", "playlist_id" to playlist, "stream_id" to stream, "type" to type)
        }
        ConnectionPool(db.favoriteRemove, 0).remove(1, 7)
        ConnectionPool(db.favoriteRemoveMovie, 0).removeMovie(1, 9)
        assertEquals(listOf("1/8/movie", "1/9/series", "2/7/movie"), favorites())
    }
}
