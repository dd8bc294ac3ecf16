// Stand-in for kotlin.collections.builders.ListBuilder (buildList) under the plain name collections.PermissionList,
// whose length and readOnly are used as fields. Working replacement: a growable list that refuses changes once
// readOnly is set; the items are kept in a java.util.ArrayList.
package collections;

import java.util.AbstractList;
import java.util.ArrayList;

public final class PermissionList extends AbstractList<Object> {
    public static final PermissionList EMPTY = new PermissionList(0);

    static {
        EMPTY.readOnly = true;
    }

    private final ArrayList<Object> items;
    public int length;
    public boolean readOnly;

    public PermissionList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object item) {
        checkIsMutable();
        items.add(item);
        length = items.size();
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return length;
    }
}
