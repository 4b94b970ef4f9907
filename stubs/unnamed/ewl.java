/*
 * Stand-in for Play services auth's GoogleSignInOptions.Builder (obfuscated ewl, as its callers
 * write it): a holds the scopes, b the hosted domain, c adds a scope, a() builds.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ewl {
    public final Set<Scope> a;
    public String b;
    private final boolean games;

    public ewl(GoogleSignInOptions base) {
        this.a = new LinkedHashSet<>(base.scopes);
        this.b = base.hostedDomain;
        this.games = base.games;
    }

    public void c(Scope scope) {
        a.add(scope);
    }

    public GoogleSignInOptions a() {
        return new GoogleSignInOptions(a, games, b);
    }
}
