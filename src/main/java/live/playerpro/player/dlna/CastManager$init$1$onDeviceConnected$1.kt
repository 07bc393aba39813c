/*
 * The coroutine body for a device that answered its check. It sets the device's status to
 * CONNECTED before publishing the device as CastManager's current device, so a collector that
 * reads the status on receipt sees CONNECTED. It returns Unit without suspending.
 */
package live.playerpro.player.dlna

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import live.playerpro.player.dlna.model.DeviceState
import live.playerpro.player.dlna.model.DlnaDevice

// Runs on Main: the device answered, so it becomes the current, connected device.
class `CastManager$init$1$onDeviceConnected$1`(
    private val device: DlnaDevice,
    private val castManager: CastManager,
    continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        device.status = DeviceState.CONNECTED
        castManager._currentDevice.value = device
        return Unit
    }
}
