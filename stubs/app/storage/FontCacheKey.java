// Stands in for Compose UI text AsyncTypefaceCache.Key (app.storage.FontCacheKey): plain stand-in, equal by its font.
package app.storage;

public final class FontCacheKey {
    public final FontSpec font;

    public FontCacheKey(FontSpec font) {
        this.font = font;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontCacheKey && java.util.Objects.equals(((FontCacheKey) o).font, font);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(font);
    }
}
