/*
 * Single-method callback through which a ConfigResult is delivered to its consumer.
 */
package unnamed;

public interface ResultListener {
   void onResult(ConfigResult result);
}
