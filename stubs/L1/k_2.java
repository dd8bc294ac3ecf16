// Stand-in for kotlin.jvm.internal.Lambda under the R8 name L1.k_2 (base class of compiled lambdas).
// Working replacement: it is the real Lambda (arity, toString); chain Lambda <- L1.k_2 <- jvm.ArityBase.
package L1;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}
