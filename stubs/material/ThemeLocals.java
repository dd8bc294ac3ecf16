// Stands in for material3 TypographyKt.LocalTypography under the name material.ThemeLocals (the same local as F.I1.a):
// plain stand-in.
package material;

public final class ThemeLocals {
    public static final I.V0_2 typography = F.I1.a;
}
