// Stands in for Compose UI graphics Canvas (graphics.DrawCanvas): plain stand-in, a type only.
package graphics;

public interface DrawCanvas {
}
