@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.search.bytes

import P.f_2
import Va.h_2

suspend fun h_2.visitKeys(set: f_2) {
    val meta = set.b.b
    val table = set.b.a
    // last is the final group index. A table under two words has nothing to visit.
    val last = table.size - 2
    if (last < 0) return
    var idx = 0
    while (true) {
        var word = table[idx]
        // skip groups whose slots are all empty or deleted
        if (word.inv().shl(7) and word and -9187201950435737472L != -9187201950435737472L) {
            // the last group is scanned one slot short
            val bound = 8 - (idx - last).inv().ushr(31)
            for (slot in 0 until bound) {
                // a clear high bit marks a full slot
                if (word and 255L < 128L) {
                    // Slot key index is group * 8 + slot, e.g. group 2 slot 3 gives 19.
                    b(meta[(idx shl 3) + slot])
                }
                word = word shr 8
            }
            // A short bound means the last group is done.
            if (bound != 8) return
        }
        if (idx == last) return
        idx++
    }
}
