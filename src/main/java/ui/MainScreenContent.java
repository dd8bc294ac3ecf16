package ui;

import app.dub.DubState;
import app.language.DubConfig;
import app.language.LicenseApi;
import app.language.ProInfo;
import app.language.SettingsStore;
import app.ui.stream.StreamScreenKt;

import com.mibevia.live.MainActivity;
import com.mibevia.live.service.DubService;

import composable.ComposableLambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import runtime.Composer;
import runtime.StateValue;

import screen.SettingsScreenKt;
import theme.Themes;
import kotlin.jvm.functions.Function0;

/**
 * The activity's content and its callbacks, chosen by kind: 1 is the root (the app theme around
 * kind 0), 0 the screen (settings while the activity's openSettings is set, else the main screen),
 * 2 opens the settings and 3 closes them.
 */
public final class MainScreenContent implements Function2<Object, Object, Object>, Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public MainScreenContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        I.p_2 composer = (I.p_2) composerArg;
        if (kind == 1) {
            Themes.AppTheme(ComposableLambdas.rememberComposableLambda(-1246617437,
                    new MainScreenContent(activity, 0), composer), composer, 6);
            return Unit.INSTANCE;
        }
        // The user's settings as stored (each screen gates the Pro ones itself), the service's
        // state and the licence (null without one), each followed while composed.
        DubConfig settings = (DubConfig) collectAsState(SettingsStore.settingsFlow, composer);
        DubState dub = (DubState) collectAsState(DubService.state, composer);
        ProInfo pro = (ProInfo) collectAsState(LicenseApi.proInfo, composer);
        if ((Boolean) activity.openSettings.getValue()) {
            composer.U(-1246611022);
            SettingsScreenKt.SettingsScreen(settings, pro, remember(3, composer), composer, 0);
            composer.s();
        } else {
            composer.U(-1246608855);
            StreamScreenKt.StreamSettingsScreen(settings, dub, pro != null, remember(2, composer), composer, 0);
            composer.s();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        activity.setOpenSettings(kind == 2);
        return Unit.INSTANCE;
    }

    /** remember { MainScreenContent(activity, kind) }: the callback of that kind. */
    private MainScreenContent remember(int kind, Composer composer) {
        Object callback = composer.rememberedValue();
        if (callback == Composer.EMPTY) {
            callback = new MainScreenContent(activity, kind);
            composer.updateRememberedValue(callback);
        }
        return (MainScreenContent) callback;
    }

    /**
     * flow.collectAsState(): a state holding the flow's latest value, which a LaunchedEffect keyed
     * on the flow keeps up to date; its writes recompose the screen.
     */
    private static Object collectAsState(StateFlow<?> flow, I.p_2 composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new StateValue(flow.getValue());
            composer.updateRememberedValue(remembered);
        }
        StateValue state = (StateValue) remembered;
        FlowCollector<Object> follower = (value, completion) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        I.d_2.e(composer, (Function2<Object, Continuation<Object>, Object>) (scope, completion) ->
                flow.collect(follower, completion), flow);
        return state.getValue();
    }
}
