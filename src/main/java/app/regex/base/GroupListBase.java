package app.regex.base;

import java.util.AbstractList;

/** A read-only list whose size comes from getSize(). */
public abstract class GroupListBase extends AbstractList<Object> {

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
