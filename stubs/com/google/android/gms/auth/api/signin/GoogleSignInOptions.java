// Stands in for the Google sign-in options: the scopes, client id and extensions a sign-in asks for.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import c.e.a.c.b.a.d.c.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final String m = "email", n = "openid", o = "games", p = "games_lite";
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false,
            null, null, new HashMap<Integer, a_2>(), null);

    public final ArrayList c;
    public final Account d;
    public final boolean e, f, g;
    public final String h, i, k;
    public final ArrayList<a_2> j;

    public GoogleSignInOptions(int version, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthRequested,
                               boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
                               Map<Integer, a_2> extensions, String sessionId) {
        c = scopes;
        d = account;
        e = idTokenRequested;
        f = serverAuthRequested;
        g = forceCodeForRefreshToken;
        h = serverClientId;
        i = hostedDomain;
        j = new ArrayList<>(extensions.values());
        k = sessionId;
    }

    public static Map<Integer, a_2> r(List<a_2> extensions) {
        Map<Integer, a_2> map = new HashMap<>();
        for (a_2 extension : extensions) {
            map.put(extension.a, extension);
        }
        return map;
    }
}
