// Stands in for androidx.compose.ui.Modifier as U.o_2 (plain stand-in): the interface every modifier object
// implements. Chain is CombinedModifier: applying it applies the outer elements, then the inner ones.
package U;

import platform.ShownNode;

public interface o_2 extends ui.UiModifier {
    final class Chain implements o_2 {
        public final o_2 outer;
        public final o_2 inner;

        public Chain(o_2 outer, o_2 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void applyTo(ShownNode node) {
            outer.applyTo(node);
            inner.applyTo(node);
        }
    }
}
