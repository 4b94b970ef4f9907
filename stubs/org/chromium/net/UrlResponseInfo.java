package org.chromium.net;

/**
 * Stand-in for Cronet's UrlResponseInfo: the response to a request.
 */
public abstract class UrlResponseInfo {
}
