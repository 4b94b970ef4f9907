package unnamed;

/** The conversation screen's entry point on its component: it makes the screen's peer. */
public interface ConversationActivityPeerEntryPoint {
    ConversationActivityPeer conversationActivityPeer();
}
