/*
 * Stand-in for Play services auth's GoogleSignInOptions: the scopes a sign-in asks for, whether it
 * is the games sign-in, and the hosted domain (b).
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class GoogleSignInOptions {
    /** The email scope. */
    public static final Scope b = new Scope(1, "email");
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
        new GoogleSignInOptions(Collections.singleton(new Scope(1, "openid")), false, null);
    public static final GoogleSignInOptions DEFAULT_GAMES_SIGN_IN =
        new GoogleSignInOptions(Collections.singleton(new Scope(1, "https://www.googleapis.com/auth/games_lite")), true, null);

    public final Set<Scope> scopes;
    public final boolean games;
    public final String hostedDomain;

    public GoogleSignInOptions(Set<Scope> scopes, boolean games, String hostedDomain) {
        this.scopes = Collections.unmodifiableSet(new LinkedHashSet<>(scopes));
        this.games = games;
        this.hostedDomain = hostedDomain;
    }
}
