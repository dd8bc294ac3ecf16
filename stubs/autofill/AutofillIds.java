// Stands in for androidx.core AutofillIdCompat.toAutofillId (autofill.AutofillIds): working replacement (it is the id).
package autofill;

public final class AutofillIds {
    public static Object toAutofillId(Object id) {
        return id;
    }
}
