// Stand-in for kotlin.jvm.internal.Lambda under the plain name jvm.ArityBase.
// Working replacement: the bottom of the chain Lambda <- L1.k_2 <- jvm.ArityBase.
package jvm;

public abstract class ArityBase extends L1.k_2 {
    public ArityBase(int arity) {
        super(arity);
    }
}
