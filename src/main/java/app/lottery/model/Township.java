/*
 * Holds one township name, and equality and hashing come from that name alone. Two instances with
 * the same string therefore behave as the same key in a map or set.
 */
package app.lottery.model;

import kotlin.jvm.internal.Intrinsics;

public final class Township {
    public String name;

    /**
     * A null name throws before the field is set.
     */
    public Township(String name) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Township) {
                Township other = (Township) o;
                if (Intrinsics.areEqual(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same value as name.hashCode(), so it agrees with equals.
        String name = this.name;
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Printed under the label Townships.
        return new StringBuilder().append("Townships(name=").append(name).append(")").toString();
    }
}
