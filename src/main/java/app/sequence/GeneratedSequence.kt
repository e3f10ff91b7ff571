package app.sequence

import java.util.NoSuchElementException

/**
 * A sequence which calls [a] to get the first value and [b] to get each next value.
 */
internal class GeneratedSequence<T : Any>(
    private val a: () -> T?,
    private val b: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var r: T? = null
        // -2 before the first value, -1 after a value was taken, 0 when done, 1 when a value is ready
        var s = -2
        
        private fun b() {
            // Only the first computation calls a(); every later one passes the last returned value
            // to b. r is non-null there because s becomes -1 only after a value was taken.
            r = if (s == -2) a() else this@GeneratedSequence.b(r!!)
            s = if (r == null) 0 else 1
        }
        
        // Repeated hasNext calls compute at most one value until next takes it.
        override fun hasNext(): Boolean {
            if (s < 0) {
                b()
            }
            return s == 1
        }
        
        override fun next(): T {
            if (s < 0) b()
            if (s == 0) throw NoSuchElementException()
            val result = r as T
            s = -1 // the following value is computed on the next call
            return result
        }
    }
}
