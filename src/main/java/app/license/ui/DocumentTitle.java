/*
 * A composable lambda with two uses selected by `$kind`. Kind 0 reads the folder uri from a
 * `DubConfig` and shows a readable path for it as body text, falling back to the raw uri string.
 * Other kinds provide `Palette.Surface` as the content color to a stored `ComposableLambda`.
 */
package app.license.ui;

import android.net.Uri;
import android.provider.DocumentsContract;
import composable.ComposableLambda;
import core.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import app.language.DubConfig;
import material.ContentColors;
import material.Texts;
import material.Typography;
import material.TypographyLocals;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.ProvidableCompositionLocal;
import app.ui.stream.StreamScreenKt;
import text.StringOps;
import theme.Palette;

public final class DocumentTitle implements Function2<Object, Object, Object> {
    public final int $kind;
    /**
     * Holds a `DubConfig` for kind 0 and a `ComposableLambda` otherwise; the cast in `invoke`
     * depends on this pairing.
     */
    public final Object $state;

    public DocumentTitle(int kind, Object state) {
        this.$kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skips only when the low two flag bits equal 2 and the composer is skipping.
                // Flags of 2 allow a skip, while 0 or 3 recompose.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String uri = ((DubConfig) this.$state).obsidianUri;
                    Object fallback = uri;
                    // A null `obsidianUri` throws here, before the try, so the fallback does not
                    // cover it.
                    Intrinsics.checkNotNullParameter(fallback, "uri");
                    // Path after the volume prefix of the tree document id, or the raw uri on failure.
                    Object result;
                    try {
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(Uri.parse(uri));
                        Intrinsics.checkNotNullExpressionValue(treeDocumentId, "getTreeDocumentId(...)");
                        // Example: a tree document id of `primary:Music/Notes` yields
                        // `Music/Notes`, while `primary:` yields an empty string that becomes `/`
                        // just below.
                        String substringAfter = StringOps.substringAfter(treeDocumentId, ':');
                        result = substringAfter;
                        if (substringAfter.length() == 0) {
                            result = "/";
                        }
                    } catch (Throwable th) {
                        result = StreamScreenKt.toFailure(th);
                    }
                    // A `Failure` result selects `fallback`, so the raw uri string is displayed in
                    // that case.
                    Texts.Text((String) (!(result instanceof Failure) ? result : fallback), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null, ((Typography) composer.consume(TypographyLocals.LocalTypography)).bodyStyle, composer, 0, 3072, 57342);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ProvidableCompositionLocal local = ContentColors.LocalContentColor;
                    long surface = Palette.Surface;
                    // The stored lambda is composed with `Surface` as its `LocalContentColor`,
                    // which content inside it reads as its default color.
                    ComposeRuntime.CompositionLocalProvider(local.provides(new Color(surface)), (ComposableLambda) this.$state, composer2, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
