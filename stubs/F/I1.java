// Stands in for material3 TypographyKt.LocalTypography (renamed F.I1; material.TypeScaleProvider, ThemeLocals and
// TypographyLocals hand out the same local): plain stand-in. Its default is one material.Typography.
package F;

public final class I1 {
    private static final material.Typography DEFAULT = new material.Typography();

    public static final I.V0_2 a = new I.V0_2(() -> DEFAULT);
}
