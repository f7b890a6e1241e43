/*
 * An empty class whose companion exposes a static, volatile field, so an instance written by one
 * thread is seen by the others.
 */
package v6

/**
 * The office reader's shared cache object. OfficeReaderActivity creates the single instance on
 * first use (double-checked under the class lock); nothing else is called on it.
 */
class FileCache {
    companion object {
        @JvmField
        @Volatile
        var instance: FileCache? = null
    }
}
