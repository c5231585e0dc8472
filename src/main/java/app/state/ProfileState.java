package app.state;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A customer kept in the local store, keyed by cus_id. Queries name the fields as written here
 * ("cus_phone", "cus_id"); the getters give the same values under the names the screens read.
 */
public class ProfileState extends RealmObject {
    @PrimaryKey
    public int cus_id;
    public String cus_phone;
    public String cus_name;
    public String cus_address;

    public final int getCode() {
        return cus_id;
    }

    public final String getPhone() {
        return cus_phone;
    }

    public final String getName() {
        return cus_name;
    }

    public final String getAddress() {
        return cus_address;
    }
}
