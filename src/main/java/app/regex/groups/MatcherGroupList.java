/*
 * Presents the groups of a java.util.regex.Matcher, held in a ConfigEntry's value field, as an
 * indexed list of strings. get and getSize query the matcher on every call, so the list follows
 * the matcher's latest match. contains, indexOf and lastIndexOf reject non-String arguments before
 * delegating to GroupListBase.
 */
package app.regex.groups;

import com.app.zhuaagytypo33.ConfigEntry;

import app.regex.base.GroupListBase;

import java.util.regex.Matcher;

public final class MatcherGroupList extends GroupListBase {

    /**
     * Its value must be a Matcher, because get and getSize cast it on every call.
     */
    public final ConfigEntry matcher;

    public MatcherGroupList(ConfigEntry matcher) {
        this.matcher = matcher;
    }

    @Override
    public final boolean contains(Object value) {
        // A non-string can never equal a group, so it is answered false without a search.
        if (!(value instanceof String)) {
            return false;
        }
        return super.contains((String) value);
    }

    // Unmatched groups are reported as empty strings
    @Override
    public final Object get(int index) {
        // Matcher.group throws IllegalStateException when no match has been made, and
        // IndexOutOfBoundsException for an index above groupCount.
        String group = ((Matcher) this.matcher.value).group(index);
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object value) {
        if (!(value instanceof String)) {
            // A non-string returns -1, the same as the not-found result of a search.
            return -1;
        }
        return super.indexOf((String) value);
    }

    @Override
    public final int lastIndexOf(Object value) {
        if (!(value instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) value);
    }

    // Group 0 (the whole match) is counted as well
    @Override
    public final int getSize() {
        // For example, the pattern "(a)(b)" has groupCount 2, so the size is 3.
        return ((Matcher) this.matcher.value).groupCount() + 1;
    }
}
