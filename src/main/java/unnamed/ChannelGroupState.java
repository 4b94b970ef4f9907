/*
 * Lists channel group states, each with a fixed integer that both a() and toString() return.
 */
package unnamed;

public enum ChannelGroupState implements mwf {
  CHANNEL_GROUP_STATE_UNKNOWN(0),
  ALLOWED(1),
  BANNED(2),
  ;

  @Override
  public final int a() {
    return this.value;
  }

  @Override
  public final String toString() {
    return Integer.toString(this.value);
  }

  public final int value;

  ChannelGroupState(int value) {
    this.value = value;
  }
}
