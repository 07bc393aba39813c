/*
 * The coroutine body started for an SSDP message that carries a location. It fetches the
 * description text with a plain GET and cuts out the first UDN and friendlyName values by string
 * search. It then records the device in the manager's list and in CastManager's device flow.
 */
package live.playerpro.player.dlna

import java.io.IOException
import java.net.URL

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import live.playerpro.player.dlna.model.DlnaDevice

// Reads the device description at location and adds the device it names, once per UDN.
class `DLNAManager$parseMessage$1$1`(
    private val location: String,
    private val manager: DLNAManager,
    continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val description = try {
            URL(location).readText()
        } catch (e: IOException) {
            // An unreachable location, or an HTTP error that surfaces as an IOException, adds
            // nothing.
            return Unit
        }
        // For example, "<UDN> uuid:a </UDN>" yields "uuid:a". If the tag is missing,
        // substringAfter returns the whole text.
        val id = description.substringAfter("<UDN>").substringBefore("</UDN>").trim()
        val name = description.substringAfter("<friendlyName>").substringBefore("</friendlyName>").trim()
        // Holding the lock makes the check and the add one step. Two messages for the same UDN
        // arriving on different IO threads therefore add it once.
        synchronized(manager.deviceList) {
            if (manager.deviceList.none { it.id == id }) {
                val device = DlnaDevice(id, name, location)
                manager.deviceList.add(device)
                manager.dlnaListener?.let { listener -> (listener.delegate as CastManager).addItem(device) }
            }
        }
        return Unit
    }
}
