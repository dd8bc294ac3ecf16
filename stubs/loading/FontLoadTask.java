// Stands in for Compose UI text's font-load block (loading.FontLoadTask; execute = run it): plain stand-in.
package loading;

public interface FontLoadTask {
    Object execute();
}
