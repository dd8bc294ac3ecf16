/*
 * Hosts the main Compose screen and decides whether it opens on settings. Edge-to-edge window
 * setup runs before the superclass onCreate, then openSettings is set from the launch intent or a
 * missing API key, and the MainScreenContent composable is installed in a ComposeView.
 * openSettings is snapshot state, so composition can observe the change when onNewIntent sets it.
 */
package com.mibevia.live;

import activity.ComponentActivity;
import activity.EdgeToEdgeImpl;
import activity.EdgeToEdgeImpl30;
import activity.SystemBarStyle;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import compose.ComposeActivityKt;

import app.language.DubConfig;
import app.language.SettingsStore;

import lambdas.ComposableLambda;

import platform.ComposeView;

import runtime.MutableBoolState;
import runtime.MutationPolicy;
import runtime.SnapshotStateKt;

import text.Strings;

import ui.MainScreenContent;

public final class MainActivity extends ComponentActivity {
    /**
     * Snapshot state starting false; setOpenSettings is its only writer here.
     */
    public final MutableBoolState openSettings = SnapshotStateKt.mutableStateOf(Boolean.FALSE, MutationPolicy.defaultPolicy);

    public final void setOpenSettings(final boolean z) {
        Boolean b1 = z;
        openSettings.setValue(b1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window setup runs before super.onCreate so the bar styles and cutout mode apply before
        // any content is attached.
        SystemBarStyle statusBarStyle = new SystemBarStyle();
        SystemBarStyle navigationBarStyle = new SystemBarStyle();
        View decorView = getWindow().getDecorView();
        EdgeToEdgeImpl edgeToEdge = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeImpl30() : new EdgeToEdgeImpl();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, true, true);
        edgeToEdge.adjustLayoutInDisplayCutoutMode(getWindow());
        super.onCreate(bundle);

        // && binds tighter than ||, so the extra alone opens settings, while a blank key does so
        // only on a fresh start. Example: extra false, key blank, bundle non-null after a rotation
        // gives false.
        setOpenSettings(getIntent().getBooleanExtra("open_settings", false)
                || Strings.isBlank(((DubConfig) SettingsStore.settingsState.getValue()).apiKey)
                && bundle == null);
        MainScreenContent content = new MainScreenContent(this, 1);
        ComposableLambda lambda = new ComposableLambda(652980913, content, true);
        // Reuse an existing compose root if the activity already has one
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(lambda);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(lambda);
            View rootView = getWindow().getDecorView();
            // Compose looks up the lifecycle, ViewModel store and saved-state owners on the decor
            // view; each is set only when missing so an existing owner is kept.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, ComposeActivityKt.contentLayoutParams);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only ever turns the flag on; an intent without the extra leaves the current value alone.
        if (intent.getBooleanExtra("open_settings", false)) setOpenSettings(true);
    }
}
