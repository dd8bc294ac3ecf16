// Stands in for material3 TypographyKt.LocalTypography under the name material.TypeScaleProvider (the same local as F.I1.a):
// plain stand-in.
package material;

public final class TypeScaleProvider {
    public static final I.V0_2 LOCAL = F.I1.a;
}
