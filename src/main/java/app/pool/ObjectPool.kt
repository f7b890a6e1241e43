/*
 * Keeps reusable instances in a fixed array used as a stack: release writes at index size and
 * increments it, and acquire takes the top item and clears its slot. Releasing into a full pool
 * drops the instance silently, and acquiring from an empty pool returns null. releaseUnique first
 * scans every pooled slot by identity, so its cost grows with the number of pooled items.
 */
package app.pool

/**
 * 对象池
 * [T] 是池中元素的类型
 */
class ObjectPool<T : Any> {

    /**
     * @param maxPoolSize 池中的最大项目数
     *
     * 异常: IllegalArgumentException - 如果 maxPoolSize 小于 1
     */
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        this.items = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * 默认情况下创建一个包含 256 个对象的池。
     */
    constructor() : this(256)


    /**
     * This is both the item count and the next free index, and it must stay within 0 to
     * items.size.
     */
    @JvmField
    var size: Int = 0

    @JvmField
    val items: Array<Any?>

    /**
     * 获取池项。
     * @return 检索到的池项目，如果池中没有可用的池项目则为 null。
     */
    fun acquire(): T? {
        val lastIndex = size - 1
        if (lastIndex >= 0) {
            @Suppress("UNCHECKED_CAST")
            val item = items[lastIndex] as T
            items[lastIndex] = null
            size--
            return item
        }
        return null
    }

    /**
     * 释放池项；池已满时丢弃。
     */
    fun release(instance: T) {
        if (this.size < this.items.size) {
            this.items[size] = instance
            size++
        }
    }

    /**
     * 释放池项，但前提是它尚未在池中，否则抛出 IllegalStateException。
     * @return released boolean 如果成功，否则 false
     */
    fun releaseUnique(instance: T): Boolean {
        val size = this.size
        for (index in 0 until size) {
            // This compares identity, so an equal but distinct object can still be pooled.
            if (items[index] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        if (this.size < items.size) {
            items[this.size] = instance
            this.size++
            return true
        }

        return false
    }


}
