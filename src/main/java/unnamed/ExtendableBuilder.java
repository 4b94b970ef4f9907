/*
 * Builder for messages that carry an ExtensionSet beside their ordinary fields. It extends the
 * copy-on-write builder so that freezing also freezes the extension set and copying also clones
 * it, and adds a helper that appends a built ExtensionItem to an ExtensionItemSet's items list.
 */
package unnamed;

public final class ExtendableBuilder
    extends GeneratedMessageBuilder
    implements MessageOrBuilder {
    public ExtendableBuilder(ExtendableMessage message) {
        super(message);
    }

    @Override
    public final ExtendableMessage buildPartial() {
        boolean mutable = ((ExtendableMessage)this.instance).isMutable();
        ProtoLists current = this.instance;
        ExtendableMessage message;
        // An instance that is already frozen is returned as is, with neither freeze repeated.
        if(!mutable) {
            message = (ExtendableMessage)current;
        } else {
            ((ExtendableMessage)current).extensions.makeImmutable();
            message = (ExtendableMessage)super.buildPartial();
        }
        return message;
    }

    public final void addExtensionBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        ExtensionItemSet message = (ExtensionItemSet)this.instance;
        ExtensionItem item = (ExtensionItem)builder.build();
        ExtensionItemSet defaultMessage = ExtensionItemSet.DEFAULT_INSTANCE;
        item.getClass();
        RepeatedList list = message.items;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.items = ProtoLists.mutableListCopy(list);
        }

        message.items.add(item);
    }

    @Override
    protected final void makeMutableCopy() {
        super.makeMutableCopy();
        // The shared EMPTY set stays in place; any other set is replaced by its clone, so the new
        // instance holds its own set.
        if(((ExtendableMessage)this.instance).extensions != ExtensionSet.EMPTY) {
            ExtendableMessage message = (ExtendableMessage)this.instance;
            message.extensions = message.extensions.clone();
        }
    }

    public ExtendableBuilder() {
        throw null;
    }
}
