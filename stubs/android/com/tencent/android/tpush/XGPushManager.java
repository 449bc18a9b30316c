// Stand-in for Tencent push TPNS (com.tencent.android.tpush): registration, accounts and tags. Nothing reaches a push
// cloud: the state is recorded in static fields that tests can read, and every operation answers onSuccess.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class XGPushManager {
    /** Set by registerPush. */
    public static volatile boolean registered;
    /** Bound accounts: account type -> account. */
    public static final Map<Integer, String> accounts = new LinkedHashMap<>();
    public static final Set<String> tags = new LinkedHashSet<>();

    public enum AccountType {
        UNKNOWN(0), IMEI(1000);

        public final int value;

        AccountType(int value) {
            this.value = value;
        }
    }

    public static class AccountInfo {
        public int accountType;
        public String account;

        public AccountInfo(int accountType, String account) {
            this.accountType = accountType;
            this.account = account;
        }
    }

    public static void registerPush(Context context) {
        // Only sets the flag: no token is fetched and onRegisterResult never fires, whereas the
        // SDK registers with its servers.
        registered = true;
    }

    /** Adds or replaces the account of each type given. */
    public static void upsertAccounts(Context context, List<AccountInfo> accountInfoList, XGIOperateCallback callback) {
        synchronized (accounts) {
            for (AccountInfo info : accountInfoList) accounts.put(info.accountType, info.account);
        }
        // The callback runs at once on the caller's thread; the SDK answers only after its servers
        // reply.
        if (callback != null) callback.onSuccess(new ArrayList<>(accountInfoList), 0);
    }

    /** Removes the accounts of the types given. */
    public static void delAccounts(Context context, Set<Integer> accountTypeSet, XGIOperateCallback callback) {
        synchronized (accounts) {
            for (Integer type : accountTypeSet) accounts.remove(type);
        }
        if (callback != null) callback.onSuccess(new LinkedHashSet<>(accountTypeSet), 0);
    }

    /** Replaces all tags with [tagSet]. */
    public static void clearAndAppendTags(Context context, String operateName, Set<String> tagSet, XGIOperateCallback callback) {
        synchronized (tags) {
            tags.clear();
            tags.addAll(tagSet);
        }
        if (callback != null) callback.onSuccess(operateName, 0);
    }
}
