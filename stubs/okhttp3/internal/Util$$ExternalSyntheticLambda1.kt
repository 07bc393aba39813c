// Stand-in for OkHttp's thread factory: named threads, daemon or not as it was made.
package okhttp3.internal

import java.util.concurrent.ThreadFactory

class `Util$$ExternalSyntheticLambda1`(private val name: String, private val daemon: Boolean) : ThreadFactory {
    override fun newThread(runnable: Runnable) = Thread(runnable, name).apply { isDaemon = daemon }
}
