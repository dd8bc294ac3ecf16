package u

import F.Y_2

internal suspend fun g_2(
    node: i_2,
    target: Y_2?,
) {
    // If node.p_3 is false nothing runs; if node.d.p_3 is false, there is no action.
    if (!node.p_3) {
        return
    }
    val scrollAction = when {
        !node.d.p_3 -> null
        // Ancestor found under the i_2.s key, else a j_2 for this node.
        else -> s0.f_2.j(node, i_2.s) as a_2? ?: j_2(node)
    }
    scrollAction?.m0(s0.f_2.s(node), target)
}
