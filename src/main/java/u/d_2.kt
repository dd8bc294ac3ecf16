package u

import U.n_2

/**
 * Extends n_2 with an optional c_2 owner q. Here x0 calls m and then b on q's list with this node,
 * y0 calls only m, and u0 always returns false.
 */
class d_2 : n_2() {

    @JvmField
    var q: c_2? = null

    override fun u0(): Boolean = false

    override fun x0() {
        val q = this.q
        if (q != null) {
            q.a.m(this)
        }
        if (q != null) {
            q.a.b(this)
        }
        this@d_2.q = q
    }

    override fun y0() {
        q?.a?.m(this)
    }
}
