/*
 * Shares a map of cached WebView entries, looked up by Uri, and the logger for cache use.
 */
package unnamed;

import java.util.Map;

public final class WebViewBundleCache {

  public static final kdb CACHE_LOG = kdb.l("com/google/nbu/paisa/flutter/plugins/microapp/runtime/WebViewBundleCache");

  public Map entries = EmptyMaps.EMPTY;
}
