// Stand-in for androidx.core.graphics.TypefaceCompat.createFromFontInfo under the plain name
// typeface.TypefaceFactory. Working replacement handed on to androidx.core.graphics.TypefaceCompat.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceFactory {
    public static Typeface create(Context context, fonts.FontInfo[] fonts) {
        return androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fonts, Typeface.NORMAL);
    }
}
