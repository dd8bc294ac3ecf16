/*
 * Keeps a list of d_2 nodes, with room for 16 at first, and a passes the given bounds to v_2.m for
 * each node, in list order.
 */
package u

import y1.v_2

class c_2 {
    @JvmField
    val a = K.d_2<d_2>(arrayOfNulls<d_2>(16))

    suspend fun a(bounds: a0.d_2) {
        val elements = a.d
        val length = a.f
        for (index in 0 until length) {
            v_2.m(elements[index] as d_2, bounds)
        }
    }
}
