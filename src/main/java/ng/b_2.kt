package ng

/**
 * A sequence that returns ranges of substrings from the CharSequence [input]
 * that are extracted by the [d] function starting from the index [b]
 * and no longer than [c] elements.
 *
 * @property input The char sequence to split.
 * @property b The index to start matching at.
 * @property c The maximum number of ranges to return.
 * @property d A function that returns the index and length of the next match
 *   or `null` if no match was found.
 */
private class b_2(
    private val input: CharSequence,
    private val b: Int,
    private val c: Int,
    private val d: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator() = object : Iterator<IntRange> {
        var r: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        // A start index outside the input is clamped, so b = -3 starts at 0.
        var s: Int = b.coerceIn(0, input.length)
        var t: Int = s
        var u: IntRange? = null
        var v: Int = 0
        
        private fun b() {
            // t is -1 once the trailing range was emitted; the next call ends the sequence.
            if (t < 0) {
                r = 0
                u = null
            } else {
                // With c > 0 at most c ranges come out, the c-th being the rest of the input; c <=
                // 0 means no limit. For "a,b,c" split on ',' with c = 2 the ranges are 0..0 and
                // 2..4.
                if (c > 0 && ++v >= c || t > input.length) {
                    u = s..input.lastIndex
                    t = -1
                } else {
                    val match = d(input, t)
                    if (match == null) {
                        u = s..input.lastIndex
                        t = -1
                    } else {
                        val (index, length) = match
                        u = s until index
                        s = index + length
                        // After a zero-length match the search moves one index on so d is not
                        // asked at the same place forever. The next range still starts at the
                        // match.
                        t = s + (if (length == 0) 1 else 0)
                    }
                }
                
                r = 1
            }
        }
        
        override fun next(): IntRange {
            if (r == -1)
                b()
            
            if (r == 0)
                throw NoSuchElementException()
            val result = u as IntRange
            
            u = null
            r = -1
            return result
        }
        
        override fun hasNext(): Boolean {
            if (r == -1)
                b()
            return r == 1
        }
    }
}
