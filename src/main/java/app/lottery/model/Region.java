/*
 * Holds a region's numeric id with an English name and a second name, compared field by field.
 * equals needs all three to match, and hashCode mixes them in the same order, so equal regions
 * always hash alike.
 */
package app.lottery.model;

import kotlin.jvm.internal.Intrinsics;

public final class Region {
    public int id;
    public String nameEn;
    public String name;

    /**
     * Either name being null throws before any field is assigned; id takes any int, including zero
     * or negatives.
     */
    public Region(int id, String nameEn, String name) {
        if (nameEn == null){
            Intrinsics.checkNotNullParameter(nameEn, "name_en");
            throw null;
        }
        if (name == null){
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        this.id = id;
        this.nameEn = nameEn;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final String getNameEn() {
        return nameEn;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Region) {
                Region other = (Region) o;
                if (id == other.id && Intrinsics.areEqual(nameEn, other.nameEn)
                        && Intrinsics.areEqual(name, other.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field. For id 1,
        // nameEn "A" (hash 65) and name "B" (hash 66) this gives (31 + 65) * 31 + 66 = 3042.
        int result = Integer.hashCode(id) * 31;
        String nameEn = this.nameEn;
        result = (result + (nameEn != null ? nameEn.hashCode() : 0)) * 31;
        String name = this.name;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads Regions and nameEn prints as name_en.
        return new StringBuilder().append("Regions(id=").append(id).append(", name_en=").append(nameEn)
                .append(", name=").append(name).append(")").toString();
    }
}
