// Bridge: i3.c_2 is Glide's FactoryPools.Resetter (reset under its R8 name a); it hands on to the real
// library (the first commit names it so): the implementers ARE the library's Resetters.
package i3

import com.bumptech.glide.util.pool.FactoryPools

interface c_2 : FactoryPools.Resetter<Any> {
    /** reset(obj). */
    fun a(obj: Any)

    /**
     * Glide's pool calls reset; this forwards it to a, so implementers write only a.
     */
    override fun reset(obj: Any) = a(obj)
}
