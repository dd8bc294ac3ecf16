// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo under the plain name fonts.FontInfo, whose
// resultCode and uri are read as fields. Working replacement: it is the real FontInfo; the fields hold the same values.
package fonts;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public final class FontInfo extends FontsContractCompat.FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
