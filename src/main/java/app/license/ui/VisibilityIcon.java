/*
 * Composes one of two behaviors picked by variant: variant 0 draws an eye icon chosen from a
 * Boolean held in the state, and any other variant renders an icon button whose click action is a
 * remembered ToggleAction over that same state and whose content is a variant-0 instance. The two
 * vector icons are built from path data on first use and cached in static fields, so later
 * compositions reuse the same VectorIcon objects.
 */
package app.license.ui;

import fonts.FontLoader;
import formats.TextFormats;
import graphics.ColorValue;
import graphics.SolidBrush;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import material.IconButtons;
import material.IconViews;
import resources.StringResources;
import runtime.Composers;
import runtime.MutableValue;
import runtime.PathSteps;
import runtime.UiComposer;
import vector.IconBuilder;
import vector.VectorDefaults;
import vector.VectorIcon;
import com.mibevia.live.R;

public final class VisibilityIcon implements Function2 {
    // 0 draws the icon, any other value wraps it in a toggle button
    public final int variant;
    /**
     * Read as a Boolean: true selects the visibility-off icon and false the visibility icon, and
     * the button variant hands the same state to ToggleAction.
     */
    public final MutableValue $text$delegate;

    public VisibilityIcon(MutableValue textState, int variant) {
        this.variant = variant;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        MutableValue textState = this.$text$delegate;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) composerObj;
                // Drawing is bypassed when the low two bits of the changed word equal 2 and the
                // composer is skipping; other values, such as 0 or 3, run it.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VectorIcon icon;
                    // The state must hold a non-null Boolean, because the cast unboxes it
                    // directly.
                    if ((Boolean) textState.getValue()) {
                        icon = TextFormats.visibilityOffIcon;
                        // The icon is built only while the static field is null and is stored
                        // there afterwards, so the path code below runs only when no cached icon
                        // exists yet.
                        if (icon == null) {
                            // The builder receives the icon name and 24 for all four size
                            // arguments, and the path is filled with a solid black brush.
                            IconBuilder builder = new IconBuilder("Rounded.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(ColorValue.black);
                            PathSteps path = new PathSteps(2);
                            // This icon is made of four closed subpaths, each starting with moveTo
                            // and ending with close, added together as one filled path.
                            path.moveTo(12.0F, 6.5F);
                            path.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.curveToRelative(0.0F, 0.51F, -0.1F, 1.0F, -0.24F, 1.46F);
                            path.lineToRelative(3.06F, 3.06F);
                            path.curveToRelative(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
                            path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            path.curveToRelative(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
                            path.lineToRelative(2.17F, 2.17F);
                            path.curveToRelative(0.47F, -0.14F, 0.96F, -0.24F, 1.47F, -0.24F);
                            path.close();
                            path.moveTo(2.71F, 3.16F);
                            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.lineToRelative(1.97F, 1.97F);
                            path.curveTo(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
                            path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            path.curveToRelative(1.52F, 0.0F, 2.97F, -0.3F, 4.31F, -0.82F);
                            path.lineToRelative(2.72F, 2.72F);
                            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.lineTo(4.13F, 3.16F);
                            path.curveToRelative(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                            path.close();
                            path.moveTo(12.0F, 16.5F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.curveToRelative(0.0F, -0.77F, 0.18F, -1.5F, 0.49F, -2.14F);
                            path.lineToRelative(1.57F, 1.57F);
                            path.curveToRelative(-0.03F, 0.18F, -0.06F, 0.37F, -0.06F, 0.57F);
                            path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.curveToRelative(0.2F, 0.0F, 0.38F, -0.03F, 0.57F, -0.07F);
                            path.lineTo(14.14F, 16.0F);
                            path.curveToRelative(-0.65F, 0.32F, -1.37F, 0.5F, -2.14F, 0.5F);
                            path.close();
                            path.moveTo(14.97F, 11.17F);
                            path.curveToRelative(-0.15F, -1.4F, -1.25F, -2.49F, -2.64F, -2.64F);
                            path.lineToRelative(2.64F, 2.64F);
                            path.close();
                            // addPath takes the accumulated path nodes with the fill, and build
                            // produces the icon that is then cached.
                            IconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            TextFormats.visibilityOffIcon = icon;
                        }
                    } else {
                        // The open icon has its own static cache, separate from the off icon, so
                        // each is built by the first composition that needs it.
                        icon = FontLoader.visibilityIcon;
                        if (icon == null) {
                            IconBuilder builder = new IconBuilder("Rounded.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush fill = new SolidBrush(ColorValue.black);
                            PathSteps path = new PathSteps(2);
                            // This icon has three closed subpaths; after each moveTo the relative
                            // curves continue from the previous point.
                            path.moveTo(12.0F, 4.0F);
                            path.curveTo(7.0F, 4.0F, 2.73F, 7.11F, 1.0F, 11.5F);
                            path.curveTo(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            path.reflectiveCurveToRelative(9.27F, -3.11F, 11.0F, -7.5F);
                            path.curveTo(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            path.close();
                            path.moveTo(12.0F, 16.5F);
                            path.curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.reflectiveCurveToRelative(2.24F, -5.0F, 5.0F, -5.0F);
                            path.reflectiveCurveToRelative(5.0F, 2.24F, 5.0F, 5.0F);
                            path.reflectiveCurveToRelative(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.close();
                            path.moveTo(12.0F, 8.5F);
                            path.curveToRelative(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.reflectiveCurveToRelative(1.34F, 3.0F, 3.0F, 3.0F);
                            path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
                            path.reflectiveCurveToRelative(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.close();
                            IconBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            FontLoader.visibilityIcon = icon;
                        }
                    }
                    // The same content description string is used for both icon states.
                    IconViews.icon(icon, StringResources.string(R.string.key_visibility, composer), null, 0L, composer, 0, 12);
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) composerObj;
                // The button variant applies the same skip test before touching any remembered
                // slot, so a skipped pass keeps the existing toggle.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The toggle is created only when the remembered slot is empty, so it stays
                    // bound to the state object seen on first composition.
                    composer.startGroup(-1662779631);
                    Object toggle = composer.rememberedValue();
                    if (toggle == Composers.empty) {
                        toggle = new ToggleAction(textState, 2);
                        composer.updateRememberedValue(toggle);
                    }

                    Function0 onClick = (Function0) toggle;

                    composer.endGroup(false);
                    // The button's content is a fresh variant-0 instance over the same state, so
                    // the icon shown follows whatever value the toggle leaves in the state.
                    IconButtons.iconButton(onClick, null, false, null, null,
                            ComposableLambdas.create(-1716017884, new VisibilityIcon(textState, 0), composer),
                            composer, 196614);
                }

                return unit;
            }
        }
    }
}
