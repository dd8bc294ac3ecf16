// Stands in for androidx.compose.runtime.collection.MutableVector as K.d_2 (working replacement): d = content,
// f = size (kept equal to the base fields), b = add, a = add at index, m = remove.
package K;

public class d_2<T> extends collection.NodeVector<T> {
    public Object[] d;
    public int f;

    public d_2(T[] content) {
        super(content);
        sync();
    }

    @Override
    protected void sync() {
        d = content;
        f = size;
    }

    public boolean b(T element) {
        add(element);
        return true;
    }

    public void a(int index, T element) {
        insert(index, element);
    }

    public boolean m(T element) {
        int index = indexOf(element);
        if (index < 0) return false;
        removeIndex(index);
        return true;
    }
}
