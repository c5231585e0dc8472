/*
 * Carries the five text fields of a user account as one value: name, phone, location, password and
 * its confirmation. The constructor rejects nulls, and equals requires all five strings to match.
 * hashCode folds them in the same order with the factor 31, so accounts that are equal always hash
 * alike. Whether the password matches its confirmation is not checked here; both are stored as
 * given.
 */
package app.lottery.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccount {
    public String name;
    public String phone;
    public String location;
    public String password;
    public String passwordConfirm;

    /**
     * The null checks run in parameter order, so the first null argument is where it throws. No
     * field is assigned unless all five arguments are non-null.
     */
    public UserAccount(String name, String phone, String location, String password, String password_confirm) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }
        if (phone == null) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            throw null;
        }
        if (location == null) {
            Intrinsics.checkNotNullParameter(location, "location");
            throw null;
        }
        if (password == null) {
            Intrinsics.checkNotNullParameter(password, "password");
            throw null;
        }
        if (password_confirm == null) {
            Intrinsics.checkNotNullParameter(passwordConfirm, "passwordConfirm");
            throw null;
        }
        this.name = name;
        this.phone = phone;
        this.location = location;
        this.password = password;
        this.passwordConfirm = password_confirm;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UserAccount) {
                UserAccount other = (UserAccount) o;
                // Fields are compared in declaration order and the && chain stops at the first
                // mismatch; each comparison treats two nulls as equal and otherwise uses
                // String.equals.
                if (Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(phone, other.phone)
                        && Intrinsics.areEqual(location, other.location)
                        && Intrinsics.areEqual(password, other.password)
                        && Intrinsics.areEqual(passwordConfirm, other.passwordConfirm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is (((name * 31 + phone) * 31 + location) * 31 + password) * 31 +
        // passwordConfirm over the field hashes, with null counted as 0 and int overflow wrapping
        // silently.
        String name = this.name;
        int result = (name != null ? name.hashCode() : 0) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String location = this.location;
        result = (result + (location != null ? location.hashCode() : 0)) * 31;
        String password = this.password;
        result = (result + (password != null ? password.hashCode() : 0)) * 31;
        String passwordConfirm = this.passwordConfirm;
        return result + (passwordConfirm != null ? passwordConfirm.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field, both password fields included, under the label User.
        return new StringBuilder().append("User(name=").append(name).append(", phone=").append(phone)
                .append(", location=").append(location).append(", password=").append(password)
                .append(", passwordConfirm=").append(passwordConfirm).append(")").toString();
    }
}
