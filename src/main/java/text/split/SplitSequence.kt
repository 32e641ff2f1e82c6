/*
 * Lazily yields, one item per piece, the parts of input that lie between matches reported by
 * rangeFinder, and then the remainder. Each step asks rangeFinder for a match starting from
 * nextSearchIndex, as a pair of index and length. It yields the stretch from currentStartIndex to
 * that index, then resumes after the match. When no match is found, the limit is reached or the
 * search passes the end, the rest of input becomes the final piece. hasNext and next share the
 * computed item through nextState.
 */
package text.split

import com.google.gson.internal.d_2
import kotlin.Pair as g
import ej.h_2
import text.split.m_2
import qg.p_2
import wg.e_2

class SplitSequence(private val input: CharSequence, private val startIndex: Int, private val limit: Int, private val rangeFinder: p_2<in CharSequence, in Int, g<Int, Int>?>) : h_2<e_2> {
    override fun iterator(): Iterator<e_2> = object : Iterator<e_2> {
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: e_2? = null
        var counter = 0
        var nextSearchIndex: Int = d_2.a(startIndex, 0, input.length)
        var currentStartIndex: Int = nextSearchIndex

        private fun computeNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // With limit > 0 the counter caps the output at limit items. For limit 2, the
                // first call searches and the second yields everything from currentStartIndex
                // onward. An empty match at the very end pushes nextSearchIndex past input.length,
                // which also ends the sequence with a final piece.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = e_2(currentStartIndex, m_2.L(input))
                    // -1 marks the input as used up, so the next computeNext reports done.
                    nextSearchIndex = -1
                } else {
                    val r = rangeFinder.z(input, nextSearchIndex)
                    if (r == null) {
                        nextItem = e_2(currentStartIndex, m_2.L(input))
                        nextSearchIndex = -1
                    } else {
                        val index = r.first
                        val length = r.second
                        nextItem = d_2.y(currentStartIndex, index)
                        currentStartIndex = index + length
                        // An empty match would be found again at the same spot, so the search
                        // skips one character. For example, an empty match at index 3 sets
                        // currentStartIndex to 3 and nextSearchIndex to 4.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }


        override fun next(): e_2 {
            if (nextState == -1)
                computeNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as e_2
            // Clean next to avoid keeping reference on yielded instance
            nextItem = null
            nextState = -1
            return result
        }


        // Computes at most once per item, so repeated calls return the cached state without
        // advancing.
        override fun hasNext(): Boolean {

            if (nextState == -1)

                computeNext()

            return nextState == 1

        }
    }
}
