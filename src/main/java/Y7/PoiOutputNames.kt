// Bridge: Y7.l_2 is Apache POI's LittleEndianOutput and Y7.d_2 its DelayableLittleEndianOutput
// (createDelayedOutput under its R8 name e, the size argument dropped by R8); they hand on to the real
// library (the first commit names them so): the implementers ARE POI's outputs.
package Y7

import org.apache.poi.util.DelayableLittleEndianOutput
import org.apache.poi.util.LittleEndianOutput

/**
 * This is only an alias, so any POI LittleEndianOutput can be passed wherever this name is used.
 */
typealias l_2 = LittleEndianOutput

interface d_2 : DelayableLittleEndianOutput {
    /** createDelayedOutput(size): the output the delayed field is written to. */
    fun e(): LittleEndianOutput

    /**
     * size is ignored: every request, whatever its size, gets e(), so implementers supply a single
     * output.
     */
    override fun createDelayedOutput(size: Int): LittleEndianOutput = e()
}
