/*
 * Stand-in for Play services' Scope: one OAuth scope string.
 */
package com.google.android.gms.common.api;

public final class Scope {
    public final String scopeUri;

    /**
     * Accepts an empty URI, which Play services' Scope rejects.
     */
    public Scope(int versionCode, String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && scopeUri.equals(((Scope) other).scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }
}
