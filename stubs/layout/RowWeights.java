// Stands in for foundation RowScope.weight(1f) under the name layout.RowWeights: plain stand-in.
package layout;

public final class RowWeights {
    public static U.o_2 fill() {
        return modifiers.EmptyModifier.INSTANCE;
    }

    public static U.o_2 equalWeight() {
        return modifiers.EmptyModifier.INSTANCE;
    }
}
