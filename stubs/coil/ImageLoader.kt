// Stand-in for Coil's ImageLoader, of which the code uses the Builder as the holder of a database and a statement.
package coil

interface ImageLoader {
    class Builder(val applicationContext: Any, val options: Any)
}
