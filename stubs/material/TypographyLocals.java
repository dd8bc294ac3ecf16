// Stands in for material3 TypographyKt.LocalTypography under the name material.TypographyLocals (the same local as F.I1.a):
// plain stand-in.
package material;

public final class TypographyLocals {
    public static final I.V0_2 LocalTypography = F.I1.a;
}
