package live.playerpro.player.dlna

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// Runs on IO: the device did not answer, so its selection is dropped.
class `CastManager$init$1$onDeviceConnectFailed$1`(
    private val castManager: CastManager,
    continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        castManager.dlnaManager.disconnectDevice()
        return Unit
    }
}
