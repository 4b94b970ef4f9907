/*
 * Parses messages of the type fixed at construction: each parse method passes the stored message
 * and its own input to a static ProtoLists helper and returns whatever that helper produces.
 */
package unnamed;

public final class MessageParser extends BaseParser {
  public static final int DEFAULT_SIZE=0;
  public final ProtoLists message;

  public MessageParser(ProtoLists messageType) {
    this.message = messageType;
  }

  @Override public final Message parseFromBytes(byte[] input, int position, int length, ExtensionRegistry extensionRegistry) {
    return ProtoLists.parsePartialFromBytes(message, input, position, length, extensionRegistry);
  }

    @Override public final Object parseFromInput(MessageInput input, ExtensionRegistry
                extensionRegistry) {
    return ProtoLists.parsePartialFromInput(message, input, extensionRegistry);
  }
}
