// Stand-in for Cronet's CronetEngine, written from its callers in this app.
package org.chromium.net;

import android.content.Context;

import java.net.http.HttpClient;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Cronet's CronetEngine: the network stack that streams are made from. Here the JDK's
 * HttpClient does the HTTP work.
 */
public class CronetEngine {
    final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    CronetEngine() {
    }

    /** A builder for a POST stream to url whose events go to callback on executor. */
    public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url, BidirectionalStream.Callback callback, Executor executor) {
        List<String[]> headers = new ArrayList<>();
        return new ExperimentalBidirectionalStream.Builder() {
            @Override
            public ExperimentalBidirectionalStream.Builder addHeader(String name, String value) {
                headers.add(new String[] {name, value});
                return this;
            }

            @Override
            public ExperimentalBidirectionalStream build() {
                return new HttpBidirectionalStream(client, url, headers, callback, executor);
            }
        };
    }

    /** Makes an engine for the app. */
    public static class Builder {
        public Builder(Context context) {
        }

        public CronetEngine build() {
            return new CronetEngine();
        }
    }
}
