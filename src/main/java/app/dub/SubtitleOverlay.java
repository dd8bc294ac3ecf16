package app.dub;

import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.audio.SessionMonitor;
import app.dub.task.TaskRunnable;

import com.mibevia.live.R;
import com.mibevia.live.service.DubService;

/**
 * The floating subtitle window: a phase dot with a status line (transient message, slow network
 * or connecting), the shadowing tools (shadow mode only) and the stop button, then the translation
 * (primaryText) and the original (secondaryText, karaoke-highlighted while shadowing). The service
 * adds container to the window manager and drags root; everything here runs on the main thread.
 */
public final class SubtitleOverlay {
    /** A transient message clears itself after this long. */
    public static final long MESSAGE_MS = 3000L;
    public final DubService service;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final FrameLayout container;
    public final LinearLayout root;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final SubtitleRenderer typewriter;
    public final PlaybackController playback;
    public boolean attached;
    public DubPhase phase = DubPhase.CONNECTING;
    /** The transient message shown in the status line, or null. */
    public String text;
    /** Slow network: the voice is muted and the dot turns amber. */
    public boolean liveMode;
    /** Shadow mode: the original is the main line, highlighted word by word. */
    public boolean isSpeaking;
    /** The original line is shown. */
    public boolean expanded;
    private final View phaseDot;
    private final TextView statusText;
    private final LinearLayout tools;
    private final TextView autoPauseButton;
    private final TextView karaokeButton;

    public SubtitleOverlay(DubService service) {
        this.service = service;
        this.windowManager = service.getSystemService(WindowManager.class);
        this.playback = new PlaybackController(service, 0);
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.y = dp(96);

        container = new FrameLayout(service);
        container.setPadding(dp(12), 0, dp(12), 0);
        root = new LinearLayout(service);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(14), dp(8), dp(14), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE0101418);
        background.setCornerRadius(dp(16));
        root.setBackground(background);
        container.addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout header = new LinearLayout(service);
        header.setGravity(Gravity.CENTER_VERTICAL);
        phaseDot = new View(service);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        phaseDot.setBackground(dot);
        header.addView(phaseDot, new LinearLayout.LayoutParams(dp(8), dp(8)));
        statusText = new TextView(service);
        statusText.setTextColor(0xFFB0BEC5);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        statusText.setPadding(dp(8), 0, dp(8), 0);
        header.addView(statusText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        tools = new LinearLayout(service);
        tools.setVisibility(View.GONE);
        tools.addView(button("\u21BA", null, new ClickHandler(1, new ActionRunnable(this, 1))));
        tools.addView(button("\u00BE\u00D7", null, new ClickHandler(1, new ActionRunnable(this, 2))));
        tools.addView(button("\u2606", null, new ClickHandler(1, new ActionRunnable(this, 3))));
        autoPauseButton = button("\u23F8", service.getString(R.string.shadow_auto_pause_title), new ClickHandler(1, new ActionRunnable(this, 0)));
        tools.addView(autoPauseButton);
        karaokeButton = button("\u2726", service.getString(R.string.karaoke_title), new ClickHandler(1, new ActionRunnable(this, 4)));
        tools.addView(karaokeButton);
        header.addView(tools);
        header.addView(button("\u25A0", service.getString(R.string.button_stop), new ClickHandler(0, this)));
        root.addView(header);

        primaryText = new TextView(service);
        primaryText.setTextColor(0xFFFFFFFF);
        root.addView(primaryText);
        secondaryText = new TextView(service);
        secondaryText.setTextColor(0xFFCFD8DC);
        secondaryText.setVisibility(View.GONE);
        root.addView(secondaryText);
        typewriter = new SubtitleRenderer(secondaryText);
        setPhase(phase);
    }

    private TextView button(String label, String description, View.OnClickListener onClick) {
        TextView button = new TextView(service);
        button.setText(label);
        button.setContentDescription(description);
        button.setTextColor(0xFFFFFFFF);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        button.setPadding(dp(8), dp(4), dp(8), dp(4));
        button.setOnClickListener(onClick);
        return button;
    }

    public final int dp(int value) {
        return Math.round(value * service.getResources().getDisplayMetrics().density);
    }

    /**
     * Applies the subtitle settings: size, original shown, right-to-left translation, shadow mode
     * (tools and highlighted original), auto-pause (handed to the session monitor) and karaoke.
     */
    public final void update(float textSize, boolean showOriginal, boolean rtl, boolean shadow, boolean autoPause, boolean karaoke) {
        primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        secondaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, shadow ? textSize : textSize * 0.8f);
        primaryText.setTextDirection(rtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        expanded = showOriginal;
        isSpeaking = shadow;
        tools.setVisibility(shadow ? View.VISIBLE : View.GONE);
        SessionMonitor monitor = service.sessionMonitor;
        if (monitor != null) {
            monitor.autoPause = shadow && autoPause;
        }
        autoPauseButton.setAlpha(autoPause ? 1.0f : 0.45f);
        typewriter.enabled = karaoke;
        karaokeButton.setAlpha(karaoke ? 1.0f : 0.45f);
    }

    /** Shows the phase as the dot's color and, unless a message is up, a status text. */
    public final void setPhase(DubPhase phase) {
        this.phase = phase;
        int color = phase == DubPhase.ERROR ? 0xFFE53935 : phase == DubPhase.IDLE ? 0xFF9E9E9E
                : phase == DubPhase.LIVE && !liveMode ? 0xFF43A047 : 0xFFFFB300;
        ((GradientDrawable) phaseDot.getBackground()).setColor(color);
        String status = text != null ? text
                : liveMode ? service.getString(R.string.banner_slow_network_title)
                : phase == DubPhase.CONNECTING || phase == DubPhase.RECONNECTING ? service.getString(R.string.status_connecting) : "";
        statusText.setText(status);
    }

    public final void showMessage(String message) {
        text = message;
        setPhase(phase);
        service.handler.postDelayed(new TaskRunnable(this, 13, message), MESSAGE_MS);
    }

    public final void hide() {
        typewriter.handler.removeCallbacks(typewriter.updateTask);
        typewriter.handler.removeCallbacks(typewriter.resetTask);
        if (attached) {
            attached = false;
            windowManager.removeView(container);
        }
    }
}
