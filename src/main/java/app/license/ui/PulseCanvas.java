/*
 * Paints an animated pulse centred in the canvas: a radial halo, a wavy closed ring and a core
 * circle. Every size is scaled from the radius, 0.3 of the smaller canvas side. The activity state
 * drives halo brightness, ring wobble, line alpha and core fill. The orbit animation phases the
 * ring's waves, and during a request the ring1 animation and the progress state scale the core.
 */
package app.license.ui;

import animation.RunningAnimation;
import kotlin.collections.CollectionsKt;
import drawing.CanvasDraw;
import drawing.FillStyle;
import drawing.StrokeStyle;
import formats.TextFormats;
import geometry.Point;
import geometry.Sizes;
import graphics.ColorValue;
import graphics.RadialGradient;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import math.MathUtils;
import runtime.StateValue;
import theme.Palette;

import java.util.List;

public final class PulseCanvas implements Function1 {
    public final boolean $isRequesting;
    public final StateValue $progress$delegate;
    public final StateValue $activity$delegate;
    public final RunningAnimation $orbitAnim;
    public final StateValue $collapse$delegate;
    public final RunningAnimation $ring1;

    public PulseCanvas(boolean isRequesting, StateValue progressState, StateValue activityState, RunningAnimation orbitAnim, StateValue collapseState, RunningAnimation ring1) {
        this.$isRequesting = isRequesting;
        this.$progress$delegate = progressState;
        this.$activity$delegate = activityState;
        this.$orbitAnim = orbitAnim;
        this.$collapse$delegate = collapseState;
        this.$ring1 = ring1;
    }

    @Override
    public final Object invoke(Object drawScopeObj) {
        CanvasDraw scope = (CanvasDraw) drawScopeObj;
        float width = Sizes.width(scope.size());
        float two = 2;
        long center = TextFormats.offset(width / two, Sizes.height(scope.size()) / two);
        float radius = Sizes.minDimension(scope.size()) * 0.3F;
        ColorValue[] gradientStops = new ColorValue[2];
        long accent = Palette.accent;
        StateValue progress = this.$progress$delegate;
        // The halo's inner alpha is activity * progress * 0.25 + 0.1, so with both states at 1 it
        // is 0.35 and with either at 0 it is 0.1, fading to transparent at 1.9 times the radius.
        float glow = ((Number) progress.getValue()).floatValue() * 0.25F;
        StateValue activity = this.$activity$delegate;
        long innerColor = ColorValue.withAlpha(accent, ((Number) activity.getValue()).floatValue() * glow + 0.1F);
        gradientStops[0] = new ColorValue(innerColor);
        long outerColor = ColorValue.transparent;
        gradientStops[1] = new ColorValue(outerColor);
        List stops = CollectionsKt.listOf(gradientStops);
        float haloRadius = radius * 1.9F;
        scope.drawBrushCircle(new RadialGradient(stops, center, haloRadius, 0), haloRadius, center, 1.0F, FillStyle.INSTANCE, null, 3);
        float baseRadius = radius * 1.28F;
        Point previous = null;
        int step = 0;
        // 96 segments around the circle, displaced by two overlapping sine waves
        while (true) {
            // Steps run from 0 to 96 inclusive, so the last point at angle 2π coincides with the
            // first and closes the ring; step 0 draws no line because previous is still null.
            double angle = (float) step / 96 * two * 3.141592653589793;
            double angle6 = 6 * angle;
            RunningAnimation orbit = $orbitAnim;
            double wave = Math.sin(((Number) orbit.current.getValue()).floatValue() * two * 3.141592653589793 + angle6) * 0.5;
            double combined = Math.sin(11 * angle - ((Number) orbit.current.getValue()).floatValue() * 4 * 3.141592653589793) * 0.5 + wave;
            // The two half-sized sines sum to a value in [-1, 1], scaled by the clamped collapse
            // state and 0.22 of the radius; with radius 100 and activity and collapse at 1, points
            // swing between 106 and 150 around the 128 base.
            float amplitude = (float) (MathUtils.clamp(((Number) this.$collapse$delegate.getValue()).floatValue(), 0.0F, 1.0F) * (0.22F * radius) * combined);
            float pointRadius = ((Number) activity.getValue()).floatValue() * amplitude + baseRadius;
            float centerX = Point.x(center);
            double distance = pointRadius;
            long point = TextFormats.offset(centerX + (float) (Math.cos(angle) * distance), Point.y(center) + (float) (Math.sin(angle) * distance));
            if (previous != null) {
                long lineColor = ColorValue.withAlpha(Palette.accent, ((Number) activity.getValue()).floatValue() * 0.55F + 0.25F);
                float strokeWidth = scope.toPx(two);
                scope.drawLine(lineColor, previous.packed, point, strokeWidth, 1, 1.0F, null, 3);
            }
            previous = new Point(point);
            if (step == 96) {
                break;
            }
            step++;
        }
        float scale;
        // While requesting, the core scale is ring1's current value plus progress * 0.12;
        // otherwise the core stays at exactly the radius.
        if (this.$isRequesting) {
            float ringValue = ((Number) this.$ring1.current.getValue()).floatValue();
            scale = ((Number) progress.getValue()).floatValue() * 0.12F + ringValue;
        } else {
            scale = 1.0F;
        }
        float coreRadius = radius * scale;
        // The filled core appears only above 0.01 activity, while the outline is drawn every time
        // with alpha 1 - 0.8 * activity, from 1.0 when idle down to 0.2 at full activity.
        if (((Number) activity.getValue()).floatValue() > 0.01F) {
            CanvasDraw.drawColorCircle(scope, ColorValue.withAlpha(Palette.accent, ((Number) activity.getValue()).floatValue()), coreRadius, center, null, 120);
        }
        CanvasDraw.drawColorCircle(scope, ColorValue.withAlpha(Palette.accent, 1.0F - ((Number) activity.getValue()).floatValue() * 0.8F), coreRadius, center,
                new StrokeStyle(scope.toPx(two), 0.0F, 0, 0, 30), 104);
        return Unit.INSTANCE;
    }
}
