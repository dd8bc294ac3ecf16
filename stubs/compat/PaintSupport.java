// Stands in for androidx.emoji2's API-level gate for glyph checks (compat.PaintSupport.level): plain stand-in.
package compat;

public final class PaintSupport {
    public static final int level = android.os.Build.VERSION.SDK_INT;
}
