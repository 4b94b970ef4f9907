// Stand-in for the Play services client library: names one API of the services.
package com.google.android.gms.common.api;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
