// Stand-in for the Play services client library: the status of a services call, with the screen
// that resolves it when the user must act.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import unnamed.ServiceEvent;

public final class Status {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final ServiceEvent serviceEvent;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.serviceEvent = null;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
