// Stands in for androidx.compose.runtime.collection.MutableVector under the spelling vector.ObjectVector (working
// replacement): an array list whose content and size fields the code reads directly.
// Chain: vector.ObjectVector <- collection.NodeVector <- K.d_2 (the Kotlin callers' spelling).
package vector;

import java.util.Arrays;

public class ObjectVector<T> {
    public Object[] content;
    public int size;

    public ObjectVector(T[] content) {
        this.content = content;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
        sync();
    }

    /** Keeps the fields of a subclass spelling equal to content and size. */
    protected void sync() {
    }

    protected void insert(int index, Object element) {
        if (size == content.length) content = Arrays.copyOf(content, Math.max(16, size * 2));
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
        sync();
    }

    protected Object removeIndex(int index) {
        Object element = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        sync();
        return element;
    }

    protected int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], element)) return i;
        }
        return -1;
    }
}
