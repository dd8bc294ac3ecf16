package app.ui.stream;

import app.language.Language;
import app.language.LanguageRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import platform.ShownNode;
import platform.WidgetKit;

import runtime.Composer;
import kotlin.jvm.functions.Function1;

/**
 * The target-language picker.
 */
public final class AgreementDialogKt {

    /**
     * A dialog listing every language by its display name; the row of selectedCode shows as
     * selected. A click on a row hands its code to onPick; dismissing calls onDismiss.
     */
    public static void AgreementDialog(String selectedCode, Function1 onPick, Function0 onDismiss, I.p_2 composer,
            int changed) {
        String title = i_2.g(com.mibevia.live.R.string.subscription, composer);
        WidgetKit.Dialog(composer, onDismiss, (Function2<Object, Object, Object>) (c, bits) -> {
            Composer dialog = (Composer) c;
            dialog.emit("Text").text = title;
            for (Language language : LanguageRegistry.languages) {
                ShownNode row = dialog.beginNode("Row");
                row.onClick = (Function0<Object>) () -> onPick.invoke(language.code);
                if (language.code.equals(selectedCode)) row.value = Boolean.TRUE;
                dialog.emit("Text").text = LanguageRegistry.getDisplayName(language);
                dialog.endNode();
            }
            return Unit.INSTANCE;
        });
    }
}
