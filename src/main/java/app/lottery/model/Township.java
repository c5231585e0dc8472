package app.lottery.model;

import v.l.c.h;

public final class Township {
    public String name;

    public Township(String name) {
        if (name == null) {
            h.a("name");
            throw null;
        }
        this.name = name;
    }

    /**
     * name is never null after construction unless it is reassigned directly.
     */
    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Township) {
                Township other = (Township) o;
                if (h.a((Object) name, (Object) other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        return name != null ? name.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The label reads Townships, not the class name.
        return new StringBuilder().append("Townships(name=").append(name).append(")").toString();
    }
}
