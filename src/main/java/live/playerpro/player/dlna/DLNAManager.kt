/*
 * Discovers renderers over SSDP and checks them over HTTP, with all network work on one IO scope.
 * search() sends one M-SEARCH and passes each reply to a ConnectionPool parser; messages with a
 * location lead to the parseMessage body, which fills deviceList. connectDevice() records the
 * selection, then reports the check's result to dlnaListener, which CastManager installs.
 * disconnectDevice() clears the selection and reports a null playing state.
 */
package live.playerpro.player.dlna

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import live.playerpro.player.dlna.model.DlnaDevice

import okhttp3.ConnectionPool

class DLNAManager {
    /**
     * Written from IO coroutines. The parseMessage body adds devices while holding this list's
     * lock.
     */
    val deviceList = CopyOnWriteArrayList<DlnaDevice>()
    /**
     * Null until a CastManager is built over this manager; until then, reports through it are
     * skipped by the safe calls.
     */
    var dlnaListener: ConnectionPool? = null
    var selectedDevice: DlnaDevice? = null
    /**
     * With a SupervisorJob, one failed child does not cancel the scope's other searches and
     * checks.
     */
    val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Sends an SSDP M-SEARCH for root devices, then hands each datagram that arrives until the socket has been
    // quiet for the timeout to onReceived. The SSDP address is a setting: the system properties ssdp.host and
    // ssdp.port.
    fun search() {
        viewModelScope.launch {
            val host = System.getProperty("ssdp.host", "239.255.255.250")
            // Integer.getInteger falls back to 1900 when the property is absent or not a number.
            val port = Integer.getInteger("ssdp.port", 1900)
            // MX: 3 lets devices delay their answer by up to 3 seconds, which is within the
            // 5-second receive timeout. The blank line ends the message.
            val request = ("M-SEARCH * HTTP/1.1\r\nHOST: $host:$port\r\nMAN: \"ssdp:discover\"\r\nMX: 3\r\n" +
                "ST: upnp:rootdevice\r\n\r\n").toByteArray()
            DatagramSocket().use { socket ->
                socket.soTimeout = 5000
                socket.send(DatagramPacket(request, request.size, InetAddress.getByName(host), port))
                val parser = ConnectionPool(this@DLNAManager, 0)
                val buffer = ByteArray(8192)
                try {
                    while (true) {
                        // A fresh packet over the full buffer is needed on each pass, because
                        // receive shrinks a packet's length to the last datagram's size. Reading
                        // only packet.length bytes keeps bytes left over from a longer earlier
                        // message out of the text. A datagram over 8192 bytes is cut short.
                        val packet = DatagramPacket(buffer, buffer.size)
                        socket.receive(packet)
                        parser.onReceived(String(packet.data, 0, packet.length))
                    }
                } catch (e: SocketTimeoutException) {
                }
            }
        }
    }

    // Selects the device and checks that its description answers over HTTP.
    fun connectDevice(device: DlnaDevice) {
        // The device is set before the check, so it reads as selected while the check is pending.
        // The failure path calls disconnectDevice, which clears it again.
        selectedDevice = device
        viewModelScope.launch {
            val alive = try {
                val connection = URL(device.location).openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                // Only a 2xx answer counts as alive. The finally block disconnects even when
                // reading the code throws.
                try { connection.responseCode in 200..299 } finally { connection.disconnect() }
            } catch (e: IOException) {
                false
            }
            if (alive) dlnaListener?.onDeviceConnected(device) else dlnaListener?.onDeviceConnectFailed(device)
        }
    }

    fun disconnectDevice() {
        selectedDevice = null
        // The tests show that a null state clears CastManager's player state and its playing flag.
        dlnaListener?.onPlayingStatusChange(null)
    }
}
