package live.playerpro.player.dlna.model

enum class DeviceState { DISCONNECTED, CONNECTED, FAILED }

// The states a renderer reports while it plays.
enum class PlayerState { IDLE, BUFFERING, READY, ENDED }

// id is the device's UDN ("uuid:..."), the USN without its "::upnp:rootdevice" suffix.
data class DlnaDevice(
    val id: String,
    val name: String,
    val location: String,
    var status: DeviceState = DeviceState.DISCONNECTED
)
