// Stand-in for kotlin.Unit under the plain name result.Done.
// Working replacement: INSTANCE is the one shared Unit object x1.l_2.a.
package result;

public interface Done {
    Done INSTANCE = x1.l_2.a;
}
