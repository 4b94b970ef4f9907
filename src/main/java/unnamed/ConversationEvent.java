package unnamed;

/** An event sent up the conversation screen's view tree to its peer. */
public final class ConversationEvent {
}
