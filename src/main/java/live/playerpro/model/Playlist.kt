/*
 * The playlist record and its two source kinds. username and password may be null.
 */
package live.playerpro.model

enum class PlaylistType { M3U, XTREAM }

data class Playlist(
    val id: Int,
    val url: String,
    val name: String,
    val username: String?,
    val password: String?,
    val isDefault: Boolean,
    val type: PlaylistType
)
