package live.playerpro.data.repo

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

// The block that setDefault runs on Main once both updates have committed.
class `PlaylistLocalDataSource$setDefault$2`(
    private val onSetDefault: () -> Unit,
    continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        onSetDefault()
        return Unit
    }
}
