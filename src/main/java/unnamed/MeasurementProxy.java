/*
 * Public contract for measurement operations: logging events by origin and name, setting the user
 * ID and default event parameters, and setting, listing and clearing conditional user properties.
 * It also reads user properties, the app instance and GMP app IDs, the current screen and fresh
 * event IDs.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementProxy {
    void clearConditionalUserProperty(String name);

    long generateEventId();

    String getAppInstanceId();

    String getCurrentScreenClass();

    String getCurrentScreenName();

    List getConditionalUserProperties(String origin, String name);

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    /**
     * includeInternal is passed along with the origin and name filters used to select which user
     * properties come back.
     */
    Map getUserProperties(String origin, String name, boolean includeInternal);

    void logEvent(String origin, String name, Bundle params);

    void setConditionalUserProperty(String origin, String name, Bundle params);

    void setDefaultEventParameters(Bundle params);

    void setUserId(String userId);
}
