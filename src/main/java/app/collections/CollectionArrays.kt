/*
 * Copies a collection's elements into an array, treating size only as a first guess. The loop
 * fills from the iterator, grows the array by about half when the iterator yields more elements,
 * and trims it when it yields fewer. The second overload reuses the caller's array when it is
 * large enough, and otherwise builds a new array with that array's component type.
 */
package app.collections

import java.lang.reflect.Array as ReflectArray

/**
 * A shared zero-length result, so an empty collection allocates nothing.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = size
    if (size == 0) return EMPTY_ARRAY
    val iter = iterator()
    // Because size is only a guess, an iterator that yields nothing still gets the shared empty
    // array.
    if (!iter.hasNext()) return EMPTY_ARRAY
    var array = arrayOfNulls<Any>(size)
    var idx = 0
    while (true) {
        val next = idx + 1
        array[idx] = iter.next()
        if (next >= array.size) {
            if (!iter.hasNext()) return array
            idx = next
            // the iterator yields more than size said: grow by about half
            val newCapacity = (idx * 3 + 1).ushr(1)
            // The growth step is, for example, idx 4 giving (13 ushr 1) = 6. If idx * 3 overflows,
            // the result is not larger than idx, so capacity is clamped to Int.MAX_VALUE - 2, and
            // growing past that cap throws.
            val capacity = if (newCapacity <= idx) {
                if (idx >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                Int.MAX_VALUE - 2
            } else newCapacity
            array = array.copyOf(capacity)
        } else if (!iter.hasNext()) {
            // If the iterator ends before size, the array is trimmed to the count read, so size 5
            // with 3 elements returns a length-3 copy.
            return array.copyOf(next)
        }
        idx = next
    }
}

fun Collection<*>.toArray(dest: Array<Any?>): Array<Any?> {
    val size = size
    if (size == 0) {
        // A null right after the last element marks the end within the caller's array, which here
        // is slot 0.
        if (dest.isNotEmpty()) dest[0] = null
        return dest
    }
    val iter = iterator()
    if (!iter.hasNext()) {
        if (dest.isNotEmpty()) dest[0] = null
        return dest
    }
    // The reflective allocation keeps the caller's element type, so a String array request still
    // returns a String array.
    var array = if (size <= dest.size) dest
    else @Suppress("UNCHECKED_CAST") (ReflectArray.newInstance(
        dest.javaClass.componentType, size
    ) as Array<Any?>)
    var idx = 0
    while (true) {
        val next = idx + 1
        array[idx] = iter.next()
        if (next >= array.size) {
            if (!iter.hasNext()) break
            idx = next
            // the iterator yields more than size said: grow by about half
            val newCapacity = (idx * 3 + 1).ushr(1)
            val capacity = if (newCapacity <= idx) {
                if (idx >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                Int.MAX_VALUE - 2
            } else newCapacity
            array = array.copyOf(capacity)
        } else if (!iter.hasNext()) {
            // When the caller's array held every element, the slot after the last one is nulled
            // instead of trimming.
            if (array === dest) {
                dest[next] = null
                return dest
            }
            @Suppress("UNCHECKED_CAST")
            return array.copyOf(next) as Array<Any?>
        }
        idx = next
    }
    return array
}
