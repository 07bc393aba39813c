package live.playerpro.player.dlna

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import live.playerpro.player.dlna.model.DlnaDevice
import live.playerpro.player.dlna.model.PlayerState

import okhttp3.ConnectionPool

class CastManager(val dlnaManager: DLNAManager) {
    val _currentDevice = MutableStateFlow<DlnaDevice?>(null)
    val _playerState = MutableStateFlow<PlayerState?>(null)
    val _isPlaying = MutableStateFlow(false)
    // The devices the cast dialog lists.
    val _devices = MutableStateFlow<List<DlnaDevice>>(emptyList())

    init {
        dlnaManager.dlnaListener = ConnectionPool(this, 0)
    }

    fun addItem(device: DlnaDevice) = _devices.update { it + device }

    fun removeItem(id: String) = _devices.update { devices -> devices.filter { it.id != id } }
}

// Sets the value as StateFlow does internally: a null expected value sets it unconditionally.
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expected: Any?, new: T) {
    if (expected == null) value = new else compareAndSet(expected as T, new)
}
