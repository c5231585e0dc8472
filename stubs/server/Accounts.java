/*
 * Part of the backend stand-in: the sellers' accounts. An account is made on the free plan and
 * expires the day it is made, so the validity check never passes.
 */
package server;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

final class Accounts {
    /** The free plan's type code. */
    static final int FREE_PLAN = 1;
    /** The phone change's answer for a phone another account has (the app's ServerReplies.PHONE_TAKEN). */
    static final int PHONE_TAKEN = 2;

    static final class Account {
        String name;
        String phone;
        String address;
        String password;
        int type = FREE_PLAN;
        String expireAt = LocalDate.now().toString();
    }

    private final BackendServer server;
    private final Map<String, Account> byPhone = new HashMap<>();

    Accounts(BackendServer server) {
        this.server = server;
    }

    void register() {
        server.route("check_account", form -> byPhone.containsKey(form.get("phone")) ? 1 : 0);
        server.route("create_account", form -> create(form.get("name"), form.get("phone"), form.get("address"), form.get("password")));
        server.route("login", form -> login(form.get("phone"), form.get("password")));
        server.route("validate", form -> isValid(form.get("phone")) ? 1 : 0);
        server.route("user", form -> profile(form.get("phone")));
        server.route("reset_password", form -> resetPassword(form.get("phone"), form.get("password")));
        server.route("update_name", form -> edit(form.get("phone"), form.get("name"), (account, name) -> account.name = name));
        server.route("update_address", form -> edit(form.get("phone"), form.get("address"), (account, address) -> account.address = address));
        server.route("update_password", form -> updatePassword(form.get("phone"), form.get("old_password"), form.get("password")));
        server.route("update_phone", form -> updatePhone(form.get("old_phone"), form.get("phone")));
    }

    /** 1 when made; 0 when the phone already has an account or a field is missing. */
    int create(String name, String phone, String address, String password) {
        if (name == null || phone == null || password == null || byPhone.containsKey(phone)) {
            return 0;
        }
        Account account = new Account();
        account.name = name;
        account.phone = phone;
        account.address = address == null ? "" : address;
        account.password = password;
        byPhone.put(phone, account);
        return 1;
    }

    private Map<String, Object> login(String phone, String password) {
        Account account = phone == null ? null : byPhone.get(phone);
        Map<String, Object> record = new LinkedHashMap<>();
        if (account == null) {
            record.put("status", 0);
        } else if (!account.password.equals(password)) {
            record.put("status", 2);
        } else {
            record.put("status", 1);
            record.put("name", account.name);
        }
        return record;
    }

    /** 1 when the phone has an account, whose password is then the new one; 0 otherwise. */
    private int resetPassword(String phone, String password) {
        Account account = phone == null ? null : byPhone.get(phone);
        if (account == null || password == null) {
            return 0;
        }
        account.password = password;
        return 1;
    }

    /** 1 when the phone has an account and the value is not empty, which is then stored by change. */
    private int edit(String phone, String value, BiConsumer<Account, String> change) {
        Account account = phone == null ? null : byPhone.get(phone);
        if (account == null || value == null || value.isEmpty()) {
            return 0;
        }
        change.accept(account, value);
        return 1;
    }

    /** 1 when the old password is the account's; 0 otherwise. */
    private int updatePassword(String phone, String oldPassword, String password) {
        Account account = phone == null ? null : byPhone.get(phone);
        if (account == null || !account.password.equals(oldPassword) || password == null) {
            return 0;
        }
        account.password = password;
        return 1;
    }

    /** 1 when moved to the new phone; PHONE_TAKEN when another account has it; 0 for no account. */
    private int updatePhone(String oldPhone, String phone) {
        Account account = oldPhone == null ? null : byPhone.get(oldPhone);
        if (account == null || phone == null) {
            return 0;
        }
        if (byPhone.containsKey(phone)) {
            return PHONE_TAKEN;
        }
        byPhone.remove(oldPhone);
        account.phone = phone;
        byPhone.put(phone, account);
        return 1;
    }

    /** In force while today is before the expiry date. */
    private boolean isValid(String phone) {
        Account account = phone == null ? null : byPhone.get(phone);
        return account != null && LocalDate.now().isBefore(LocalDate.parse(account.expireAt));
    }

    private Map<String, Object> profile(String phone) {
        Account account = phone == null ? null : byPhone.get(phone);
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("status", account == null ? 0 : 1);
        if (account != null) {
            profile.put("name", account.name);
            profile.put("phone", account.phone);
            profile.put("address", account.address);
            profile.put("type", account.type);
            profile.put("expire_at", account.expireAt);
        }
        return profile;
    }
}
