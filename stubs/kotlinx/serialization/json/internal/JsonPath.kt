// Stand-in for kotlinx.serialization's internal JsonPath, of which the code uses the Tombstone key.
package kotlinx.serialization.json.internal

class JsonPath {
    object Tombstone
}
