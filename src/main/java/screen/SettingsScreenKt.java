package screen;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.dub.ServiceActionCallback;
import app.language.DubConfig;
import app.language.ProInfo;
import app.language.SettingsStore;
import app.license.ui.ApiKeyScreen;
import app.license.ui.ContactCard;
import app.license.ui.DocumentTitle;
import app.license.ui.DubScreenContent;
import app.license.ui.LicenseCard;
import app.license.ui.ScreenContent;
import app.license.ui.StreamComponentsKt;
import app.license.ui.ValidationIdle;
import app.ui.stream.StringResources;
import com.mibevia.live.R;
import iconset.IconSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambdas;
import material.IconView;
import modifiers.Modifier;
import platform.ShownNode;
import platform.WidgetKit;
import runtime.Composer;
import runtime.MutableValue;
import runtime.SnapshotStateKt;
import stream.StreamStringsKt;
import theme.AppColors;
import viewmodel.DubViewModel;

/**
 * The settings screen: the API-key card, the Pro licence card, the notes-folder card (Pro), the
 * extra options, the privacy, contact and about cards, and a button back to the main screen.
 */
public final class SettingsScreenKt {
    /**
     * The whole screen for the user's settings and the current licence (null without one); onBack
     * returns to the main screen.
     */
    public static void SettingsScreen(DubConfig settings, ProInfo pro, Function0 onBack, Composer composer, int changed) {
        composer.startReplaceableGroup(-1570354478);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        composer.beginNode("Column");
        composer.beginNode("Row");
        OptionRow(StreamStringsKt.stringResource(R.string.settings_back, composer), false, null, true, onBack, composer, 0, 0);
        TitleText(StreamStringsKt.stringResource(R.string.settings_title, composer), composer, 0);
        composer.endNode();
        SettingsContent(settings, composer, 0);
        ProInfoCard(pro, composer, 0);
        notesCard(settings, pro, context, composer);
        TitleText(StreamStringsKt.stringResource(R.string.settings_section_options, composer), composer, 0);
        card(new ScreenContent(settings, 3), 1460932807, composer);
        TitleText(StreamStringsKt.stringResource(R.string.settings_section_privacy, composer), composer, 0);
        card(new DubScreenContent(0, context), -1023707339, composer);
        card(new DubScreenContent(1, context), -1023707338, composer);
        TitleText(StreamStringsKt.stringResource(R.string.settings_section_about, composer), composer, 0);
        String name = StringResources.string(R.string.app_name, composer);
        String tagline = StringResources.string(R.string.header_tagline, composer);
        card((Function3<Object, Object, Object, Object>) (scope, c, bits) -> {
            LabeledValue(name, tagline, (Composer) c, 0);
            return Unit.INSTANCE;
        }, 603413598, composer);
        composer.endNode();
        composer.endGroup(false);
    }

    /** The API-key card: the typed key, its visibility and the check's state live here. */
    public static void SettingsContent(DubConfig settings, Composer composer, int changed) {
        composer.startReplaceableGroup(1282215693);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        MutableValue key = state(settings.apiKey, composer);
        MutableValue visible = state(Boolean.FALSE, composer);
        MutableValue status = state(ValidationIdle.INSTANCE, composer);
        DubViewModel scope = DubViewModel.remember(composer);
        card(new ApiKeyScreen(settings, key, visible, status, scope, context), -1890236466, composer);
        composer.endGroup(false);
    }

    /**
     * The licence card. The typed key, the result message and the loading flag start afresh when
     * the licence comes or goes.
     */
    public static void ProInfoCard(ProInfo pro, Composer composer, int changed) {
        composer.startReplaceableGroup(-445301590);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        DubViewModel scope = DubViewModel.remember(composer);
        TitleText(StreamStringsKt.stringResource(R.string.settings_section_pro, composer), composer, 0);
        composer.startReplaceableGroup(pro != null ? -445301591 : -445301592);
        MutableValue key = state("", composer);
        MutableValue message = state(null, composer);
        MutableValue loading = state(Boolean.FALSE, composer);
        String activated = StringResources.string(R.string.pro_active, composer);
        card(new ContactCard(pro, scope, key, message, activated,
                StreamStringsKt.stringResource(R.string.settings_activation_failed, composer), context, loading), 1874598325, composer);
        composer.endGroup(false);
        composer.endGroup(false);
    }

    /** A section heading. */
    public static void TitleText(String text, Composer composer, int changed) {
        composer.emit("Text").text = text;
    }

    /** A small muted note. */
    public static void NoteText(String text, Composer composer, int changed) {
        composer.emit("Text").text = text;
    }

    /** A title over its description. */
    public static void LabeledValue(String title, String desc, Composer composer, int changed) {
        composer.beginNode("Column");
        composer.emit("Text").text = title;
        composer.emit("Text").text = desc;
        composer.endNode();
    }

    /** A row that runs onClick, with a label and a chevron. */
    public static void ActionRow(String label, Function0 onClick, Composer composer, int changed) {
        ShownNode row = composer.beginNode("Row");
        row.onClick = onClick;
        composer.emit("Text").text = label;
        IconView.icon(IconSet.chevron(), null, null, AppColors.TEXT, composer, 48, 4);
        composer.endNode();
    }

    /**
     * The app button: filled when primary, outlined otherwise. Bit 2 of defaults leaves the
     * modifier out and bit 3 makes it enabled.
     */
    public static void OptionRow(String text, boolean primary, Modifier modifier, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) modifier = null;
        if ((defaults & 8) != 0) enabled = true;
        composer.startReplaceableGroup(-1179431652);
        Object label = ComposableLambdas.create(-1179431653, (Function2<Object, Object, Object>) (c, bits) -> {
            ((Composer) c).emit("Text").text = text;
            return Unit.INSTANCE;
        }, composer);
        WidgetKit.Button(composer, onClick, modifier, enabled, primary ? new DocumentTitle(1, label) : label);
        composer.endGroup(false);
    }

    /**
     * With a licence: the folder picker (the system's, through the activity-result launcher), the
     * chosen folder, the notes switches and tags. Without one: what notes do, as a Pro feature.
     */
    private static void notesCard(DubConfig settings, ProInfo pro, Context context, Composer composer) {
        composer.startReplaceableGroup(pro != null ? 1021570226 : 1021570227);
        TitleText(StreamStringsKt.stringResource(R.string.settings_section_notes, composer), composer, 0);
        if (pro != null) {
            c.i_2 picker = c.i_2.remember(new ActivityResultContracts.OpenDocumentTree(), (Function1<Object, Object>) uri -> {
                if (uri != null) {
                    context.getContentResolver().takePersistableUriPermission((Uri) uri, 3);
                    SettingsStore.updateSettings(new ServiceActionCallback(2, uri));
                }
                return Unit.INSTANCE;
            }, composer);
            MutableValue tags = state(settings.obsidianTags, composer);
            boolean chosen = !settings.obsidianUri.trim().isEmpty();
            card(new LicenseCard(chosen, settings, context, picker, tags), -1349640951, composer);
        } else {
            card(new DubScreenContent(2, StringResources.string(R.string.notes_intro, composer)), -1349640952, composer);
        }
        composer.endGroup(false);
    }

    /** A card (AppCard) around a body that takes the card's column scope. */
    private static void card(Object body, int key, Composer composer) {
        StreamComponentsKt.SettingsCard(null, ComposableLambdas.create(key, body, composer), (I.p_2) composer, 0, 1);
    }

    /** remember { mutableStateOf(initial) } */
    private static MutableValue state(Object initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = SnapshotStateKt.mutableStateOf(initial, null);
            composer.updateRememberedValue(state);
        }
        return (MutableValue) state;
    }
}
