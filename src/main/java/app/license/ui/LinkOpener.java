/*
 * Starts one of five fixed destinations from the stored Context, picked by mode: the system screen
 * for granting this app the overlay permission, a pricing page, a page for getting a Gemini API
 * key, a live translation API docs page, or a support chat. Each branch builds an Intent, starts
 * it with the Context and returns Unit.
 */
package app.license.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LinkOpener implements Function0<Object> {

    public final Context context;

    public final int mode;

    public LinkOpener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke() {

        switch (mode) {
            case 0:
                Context context = this.context;
                // The URI is built from the Context's own package name, so the permission screen
                // opens on this app's entry.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Intent intent0 = new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/pricing"));
                this.context.startActivity(intent0);
                return Unit.INSTANCE;
            case 2:
                Intent intent1 = new Intent("android.intent.action.VIEW", Uri.parse("https://aistudio.google.com/apikey"));
                this.context.startActivity(intent1);
                return Unit.INSTANCE;
            case 3:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://ai.google.dev/gemini-api/docs/live-api/live-translate"));
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
            // Every mode other than 0 to 3, negative values included, falls through to the support
            // chat.
            default:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support"));
                this.context.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}
