// Stand-in for an AndroidX holder under the R8 name W.c_2, seen only as a cast in an unused branch of a merged
// lambda group. Plain stand-in: only the type is known.
package W;

public final class c_2 {
}
