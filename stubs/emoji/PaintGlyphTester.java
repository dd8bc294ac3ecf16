// Stands in for androidx.emoji2 DefaultGlyphChecker (emoji.PaintGlyphTester): plain stand-in.
package emoji;

public class PaintGlyphTester {
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();

    public final android.text.TextPaint paint = new android.text.TextPaint();
}
