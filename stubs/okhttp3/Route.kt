// Stand-in for OkHttp's Route; the code reads nothing of it.
package okhttp3

class Route
