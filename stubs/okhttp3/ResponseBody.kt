// Stand-in for OkHttp's ResponseBody; the code reads nothing of it.
package okhttp3

abstract class ResponseBody
