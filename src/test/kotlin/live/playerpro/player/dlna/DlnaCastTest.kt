/*
 * Robolectric tests of SSDP discovery and device connection against a fake renderer on loopback.
 * An HTTP server serves a description for each path, and a UDP socket stands in for the SSDP
 * endpoint, with ssdp.host and ssdp.port pointing search() at it. Results arrive from IO
 * coroutines and main-looper posts, so until() polls a condition and idles the main looper between
 * tries. Building CastManager over the manager installs the listener before any message is sent.
 */
package live.playerpro.player.dlna

import android.os.Looper

import com.sun.net.httpserver.HttpServer

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

import kotlinx.coroutines.job

import live.playerpro.player.dlna.model.DeviceState
import live.playerpro.player.dlna.model.DlnaDevice
import live.playerpro.player.dlna.model.PlayerState

import okhttp3.ConnectionPool

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DlnaCastTest {
    // The fake renderer: its device descriptions over HTTP, and its SSDP socket.
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Any path /<id>.xml answers with friendlyName "TV <id>" and UDN "uuid:<id>". For example,
        // /b.xml gives TV b and uuid:b.
        createContext("/") { exchange ->
            val id = exchange.requestURI.path.removePrefix("/").removeSuffix(".xml")
            val body = "<root><device><friendlyName>TV $id</friendlyName><UDN>uuid:$id</UDN></device></root>".toByteArray()
            // The declared length is the body's byte count, and closing the stream completes the
            // exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Port 0 picks a free port. The 5-second timeout makes a missing M-SEARCH fail the test rather
     * than hang it.
     */
    private val renderer = DatagramSocket(0, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 5000 }
    private val manager = DLNAManager()
    private val cast = CastManager(manager)

    /**
     * Clears the properties so later tests use the default SSDP address.
     */
    @After
    fun stop() {
        http.stop(0)
        renderer.close()
        System.clearProperty("ssdp.host")
        System.clearProperty("ssdp.port")
    }

    private fun location(id: String) = "http://127.0.0.1:${http.address.port}/$id.xml"

    private fun ids() = manager.deviceList.map { it.id }

    /**
     * Polls every 10 ms for up to 10 seconds. check then throws IllegalStateException with "timed
     * out".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun searchAndAliveAddDevicesAndByebyeRemovesAndDisconnects() {
        System.setProperty("ssdp.host", "127.0.0.1")
        System.setProperty("ssdp.port", "${renderer.localPort}")
        manager.search()
        // The reply must go to the address the M-SEARCH came from, which is the manager's own
        // socket, still waiting in its receive loop.
        val request = DatagramPacket(ByteArray(1024), 1024).also { renderer.receive(it) }
        assertTrue(String(request.data, 0, request.length).contains("ST: upnp:rootdevice\r\n"))
        fun send(message: String) = message.toByteArray().let { renderer.send(DatagramPacket(it, it.size, request.socketAddress)) }

        // A search response with ST and LOCATION adds uuid:a. The alive notify spells its header
        // Location, and the test expects it to add uuid:b as well.
        send("HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\nUSN: uuid:a::upnp:rootdevice\r\nLOCATION: ${location("a")}\r\n\r\n")
        until { ids() == listOf("uuid:a") }
        send("NOTIFY * HTTP/1.1\r\nNT: upnp:rootdevice\r\nNTS: ssdp:alive\r\nLocation: ${location("b")}\r\n\r\n")
        until { ids() == listOf("uuid:a", "uuid:b") }
        // The manager's list and CastManager's device flow must hold the same ids in the same
        // order.
        assertEquals(ids(), cast._devices.value.map { it.id })
        assertEquals("TV b", manager.deviceList[1].name)

        // Device a is selected first, so its byebye must both remove it from the lists and clear
        // the selection.
        manager.selectedDevice = manager.deviceList[0]
        send("NOTIFY * HTTP/1.1\r\nNT: upnp:rootdevice\r\nNTS: ssdp:byebye\r\nUSN: uuid:a::upnp:rootdevice\r\n\r\n")
        until { manager.selectedDevice == null }
        assertEquals(listOf("uuid:b"), ids())
        assertEquals(ids(), cast._devices.value.map { it.id })
    }

    @Test
    fun otherStartLinesAndMessagesWithoutLocationChangeNothing() {
        // Messages go straight to a parser here, with no socket. An M-SEARCH start line, a
        // response without LOCATION, and a NOTIFY for another NT must start no coroutine, which
        // the scope's empty child list shows.
        val parser = ConnectionPool(manager, 0)
        parser.onReceived("M-SEARCH * HTTP/1.1\r\nST: upnp:rootdevice\r\nLOCATION: ${location("c")}\r\n\r\n")
        parser.onReceived("HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\nUSN: uuid:c::upnp:rootdevice\r\n\r\n")
        parser.onReceived("NOTIFY * HTTP/1.1\r\nNT: urn:other\r\nLOCATION: ${location("c")}\r\n\r\n")
        assertTrue(manager.viewModelScope.coroutineContext.job.children.none())
        assertTrue(manager.deviceList.isEmpty())
    }

    @Test
    fun connectDeviceConnectsALiveDeviceAndDropsADeadOne() {
        // This device points at the fake server, whose 200 answer makes it connect.
        val live = DlnaDevice("uuid:a", "TV a", location("a"))
        manager.connectDevice(live)
        until { cast._currentDevice.value === live }
        assertEquals(DeviceState.CONNECTED, live.status)
        assertSame(live, manager.selectedDevice)

        // Binding port 0 and closing the socket leaves a port with no listener, so the check's
        // connection is refused.
        val dead = DlnaDevice("uuid:d", "TV d", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/d.xml")
        manager.connectDevice(dead)
        until { manager.selectedDevice == null }
        // A failed device must end up FAILED and unselected, yet still be the current device.
        assertEquals(DeviceState.FAILED, dead.status)
        assertSame(dead, cast._currentDevice.value)
    }

    @Test
    fun onlyReadyCountsAsPlaying() {
        // This is the listener CastManager installed. The !! fails the test if it is missing.
        val listener = manager.dlnaListener!!
        // Only READY sets the playing flag. BUFFERING clears it, and null clears both the flag and
        // the player state.
        listener.onPlayingStatusChange(PlayerState.READY)
        assertTrue(cast._isPlaying.value)
        listener.onPlayingStatusChange(PlayerState.BUFFERING)
        assertFalse(cast._isPlaying.value)
        listener.onPlayingStatusChange(PlayerState.READY)
        listener.onPlayingStatusChange(null)
        assertFalse(cast._isPlaying.value)
        assertNull(cast._playerState.value)
    }
}
