// Stand-in for OkHttp's TaskRunner: its shared instance.
package okhttp3.internal.concurrent

class TaskRunner {
    companion object {
        @JvmField
        val INSTANCE = TaskRunner()
    }
}
