// Stands in for androidx.compose.runtime.collection.MutableVector under the spelling collection.NodeVector (working
// replacement); see vector.ObjectVector.
package collection;

public class NodeVector<T> extends vector.ObjectVector<T> {
    public NodeVector(T[] content) {
        super(content);
    }

    public void add(T element) {
        insert(size, element);
    }

    public boolean contains(T element) {
        return indexOf(element) >= 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public Object removeAt(int index) {
        return removeIndex(index);
    }
}
