/*
 * Copy-on-write builder for protocol messages. It holds a frozen default instance and a working
 * instance; each mutator first calls ensureMutable, which swaps a frozen working instance for a
 * fresh mutable one with the current values merged in through the schema registry. The typed add,
 * set and remove helpers cast the working instance to one concrete message type and, before
 * writing a repeated field or map, replace an unmodifiable one with a mutable copy, either inline
 * or through an ensure...Mutable method on the message. buildPartial freezes the working instance
 * and returns it; build also checks initialization; the parse and merge methods all write into the
 * same working instance.
 */
package unnamed;

import java.io.IOException;

public class GeneratedMessageBuilder<
        MessageT extends ProtoLists<MessageT, BuilderT>,
        BuilderT extends GeneratedMessageBuilder<MessageT, BuilderT>>
    extends ProtoCollections<MessageT, BuilderT> implements MessageOrBuilder {

  /** The default instance of the message. */
  public final ProtoLists defaultInstance;

  /** The instance we're building on. */
  public ProtoLists instance;

  /**
   * Constructor.
   *
   * @param defaultInstance The default instance of this message, to be used as a basis. Any changes
   *     to the builder's message will cause a copy-on-write to be performed.
   */
  public GeneratedMessageBuilder(MessageT defaultInstance) {
    this.defaultInstance = defaultInstance;
    // Precondition: the default must already be frozen, otherwise construction fails with
    // IllegalArgumentException before any working instance exists.
    if (defaultInstance.isMutable()) {
      throw new IllegalArgumentException("Default instance must be immutable.");
    }
    // The working instance starts out mutable, so the first mutator on a new builder needs no
    // copy.
    instance = newMutableInstance();
  }

  private ProtoLists newMutableInstance() {
    // Each call returns a new instance derived from the default; it is used at construction and on
    // every copy-on-write.
    return defaultInstance.createMutableInstance();
  }

  private static void mergeInto(ProtoLists dst, ProtoLists src) {
      // Looks up the schema for dst's runtime type and merges src's fields into dst. Both callers
      // hand in a dst that is mutable: a fresh instance in makeMutableCopy, or the working
      // instance after ensureMutable in mergeMessage.
      SchemaRegistry.INSTANCE.schemaFor(dst).mergeFrom(dst, src);
  }

  // ----------------------------------------------------------------------
  // Accessors and mutators
  // ----------------------------------------------------------------------

  public final void setSegmentAt(int index, LayoutItem value) {
    // This must run before instance is read and cast: if the instance was frozen, ensureMutable
    // replaces it with a new object, and a reference taken earlier would still point at the frozen
    // one.
    ensureMutable();
    Layout builder = (Layout) instance;
    Layout defaultInstance = Layout.DEFAULT_INSTANCE;
    // getClass() serves as a null check. Because it runs after the copy-on-write, a null value
    // throws NullPointerException while the builder already holds a new copy whose content is
    // unchanged.
    value.getClass();
    // The list may still be the one a frozen message holds; the ensure call gives the working
    // instance a modifiable list before set writes into it.
    builder.ensureBodyPartsMutable();
    builder.bodyParts.set(index, value);
  }

    public final void addStep(Step step) {
        this.ensureMutable();
        StepSequence message = (StepSequence)this.instance;
        StepSequence defaultMessage = StepSequence.DEFAULT_INSTANCE;
        // Null check before the list is touched, so a null step throws without changing the steps
        // list.
        step.getClass();
        StepSequence target = message;
        target.ensureStepsMutable();
        target.steps.add(step);
    }

    public final void removeStep(int index) {
        this.ensureMutable();
        StepSequence message = (StepSequence)this.instance;
        StepSequence defaultMessage = StepSequence.DEFAULT_INSTANCE;
        message.ensureStepsMutable();
        message.steps.remove(index);
    }

    public final void setStep(int index, Step step) {
        this.ensureMutable();
        StepSequence message = (StepSequence)this.instance;
        StepSequence defaultMessage = StepSequence.DEFAULT_INSTANCE;
        step.getClass();
        message.ensureStepsMutable();
        message.steps.set(index, step);
    }

    /**
     * Casts the working instance to GroupList and appends to its groups list; on any other message
     * type the cast throws ClassCastException, after the copy-on-write has already run.
     */
    public final void addAllSteps(Iterable values) {
        this.ensureMutable();
        GroupList message = (GroupList)this.instance;
        GroupList defaultMessage = GroupList.DEFAULT_INSTANCE;
        message.ensureGroupsMutable();
        ProtoCollections.addAll(values, message.groups);
    }

    public final StepSequence getEntry(int index) {
        // Reads the working instance directly without ensureMutable, because reading never needs a
        // copy; each element is cast to StepSequence.
        return (StepSequence)((Group)this.instance).entries.get(index);
    }

    public final void addAllEntries(Iterable values) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        // Inline form of the list copy-on-write: when extraEntries is not modifiable it is
        // replaced with a copy from mutableListCopy before anything is appended, so the original
        // list, which a frozen message may still hold, is left untouched.
        RepeatedList list = message.extraEntries;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.extraEntries = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.extraEntries);
    }

    public final void addAllValues(Iterable values) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        // Writes the entries list, while addAllEntries above writes extraEntries.
        message.ensureEntriesMutable();
        ProtoCollections.addAll(values, message.entries);
    }

    public final void addValue(Value value) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        value.getClass();
        Group target = message;
        // Values are made modifiable through the message's own helper rather than the inline
        // isModifiable check that other methods use.
        target.ensureValuesMutable();
        target.values.add(value);
    }

    public final void removeEntry(int index) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        message.ensureEntriesMutable();
        message.entries.remove(index);
    }

    public final void removeValue(int index) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        message.ensureValuesMutable();
        message.values.remove(index);
    }

    public final void setEntry(int index, StepSequence entry) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        entry.getClass();
        message.ensureEntriesMutable();
        message.entries.set(index, entry);
    }

    public final void addAllTags(Iterable values) {
        this.ensureMutable();
        TagSet message = (TagSet)this.instance;
        TagSet defaultMessage = TagSet.DEFAULT_INSTANCE;
        // Same inline pattern as addAllEntries, applied to the tags list of a TagSet.
        RepeatedList list = message.tags;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.tags = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.tags);
    }

    public final void addAllNames(Iterable values) {
        this.ensureMutable();
        TagSet message = (TagSet)this.instance;
        TagSet defaultMessage = TagSet.DEFAULT_INSTANCE;
        // names is a PrimitiveList, so its copy comes from mutablePrimitiveCopy rather than
        // mutableListCopy; the copy helper must match the kind of list the field holds.
        PrimitiveList list = message.names;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.names = ProtoLists.mutablePrimitiveCopy(list);
        }

        ProtoCollections.addAll(values, message.names);
    }

    public final void addAllKeys(Iterable values) {
        this.ensureMutable();
        TagSet message = (TagSet)this.instance;
        TagSet defaultMessage = TagSet.DEFAULT_INSTANCE;
        RepeatedList list = message.keys;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.keys = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.keys);
    }

    public final void addAllIds(Iterable values) {
        this.ensureMutable();
        TagSet message = (TagSet)this.instance;
        TagSet defaultMessage = TagSet.DEFAULT_INSTANCE;
        // ids is also a PrimitiveList and takes the same primitive copy path as names.
        PrimitiveList list = message.ids;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.ids = ProtoLists.mutablePrimitiveCopy(list);
        }

        ProtoCollections.addAll(values, message.ids);
    }

    public final void addRule(Rule rule) {
        this.ensureMutable();
        RuleSet message = (RuleSet)this.instance;
        RuleSet defaultMessage = RuleSet.DEFAULT_INSTANCE;
        rule.getClass();
        RuleSet target = message;
        // The rules list is checked and copied only after the null check on rule, so a null rule
        // never causes the list to be copied.
        RepeatedList list = target.rules;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.rules = ProtoLists.mutableListCopy(list);
        }

        target.rules.add(rule);
    }

    public final void addCode(int code) {
        this.ensureMutable();
        Rule message = (Rule)this.instance;
        Rule defaultMessage = Rule.DEFAULT_INSTANCE;
        // codes is an IntList, copied with mutableIntCopy, and the new value is appended as a
        // primitive through addInt.
        IntList list = message.codes;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.codes = ProtoLists.mutableIntCopy(list);
        }

        message.codes.addInt(code);
    }

    public final void addTag(ByteData tag) {
        this.ensureMutable();
        TagCollection message = (TagCollection)this.instance;
        TagCollection defaultMessage = TagCollection.DEFAULT_INSTANCE;
        tag.getClass();
        TagCollection target = message;
        RepeatedList list = target.tags;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.tags = ProtoLists.mutableListCopy(list);
        }

        target.tags.add(tag);
    }

    public final void addName(String name) {
        this.ensureMutable();
        NameList message = (NameList)this.instance;
        NameList defaultMessage = NameList.DEFAULT_INSTANCE;
        // Names are made modifiable through the NameList's own helper before the string is
        // appended.
        message.ensureNamesMutable();
        message.names.add(name);
    }

    public final void addLabel(String label) {
        this.ensureMutable();
        LabelSet message = (LabelSet)this.instance;
        LabelSet defaultMessage = LabelSet.DEFAULT_INSTANCE;
        // Same inline copy-on-write for the labels list; the string is appended as given.
        RepeatedList list = message.labels;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.labels = ProtoLists.mutableListCopy(list);
        }

        message.labels.add(label);
    }

    public final void addPath(String path) {
        this.ensureMutable();
        PathList message = (PathList)this.instance;
        PathList defaultMessage = PathList.DEFAULT_INSTANCE;
        // Null check for path before the paths list is copied or written.
        path.getClass();
        PathList target = message;
        RepeatedList list = target.paths;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.paths = ProtoLists.mutableListCopy(list);
        }

        target.paths.add(path);
    }

    public final void putProperty(String key, PathList value) {
        // Both arguments are checked before ensureMutable, so a null key or value throws without
        // the working instance being replaced.
        key.getClass();
        value.getClass();
        this.ensureMutable();
        PropertyMap message = (PropertyMap)this.instance;
        PropertyMap defaultMessage = PropertyMap.DEFAULT_INSTANCE;
        MapField map = message.properties;
        // Maps follow the same copy-on-write as lists: a MapField whose mutable flag is false is
        // swapped for its mutableCopy() before put writes into it.
        boolean mutable = map.mutable;
        if(!mutable) {
            message.properties = map.mutableCopy();
        }

        message.properties.put(key, value);
    }

    public final void addAllRanges(Iterable values) {
        this.ensureMutable();
        RangeList message = (RangeList)this.instance;
        RangeList defaultMessage = RangeList.DEFAULT_INSTANCE;
        RepeatedList list = message.ranges;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.ranges = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.ranges);
    }

    public final void addFilter(Filter filter) {
        this.ensureMutable();
        FilterSet message = (FilterSet)this.instance;
        FilterSet defaultMessage = FilterSet.DEFAULT_INSTANCE;
        filter.getClass();
        FilterSet target = message;
        target.ensureFiltersMutable();
        target.filters.add(filter);
    }

    public final void addAllSizes(Iterable values) {
        this.ensureMutable();
        SizeList message = (SizeList)this.instance;
        SizeList defaultMessage = SizeList.DEFAULT_INSTANCE;
        // sizes is an IntList, so the whole iterable is appended to a copy made by mutableIntCopy
        // when the current list is not modifiable.
        IntList list = message.sizes;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.sizes = ProtoLists.mutableIntCopy(list);
        }

        ProtoCollections.addAll(values, message.sizes);
    }

    public final void addAllOffsets(Iterable values) {
        this.ensureMutable();
        OffsetList message = (OffsetList)this.instance;
        OffsetList defaultMessage = OffsetList.DEFAULT_INSTANCE;
        message.ensureOffsetsMutable();
        ProtoCollections.addAll(values, message.offsets);
    }

    public final void setHeaderAt(int index, LayoutItem item) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        item.getClass();
        // Headers are made modifiable through the Layout's own helper before the element at index
        // is replaced.
        message.ensureHeadersMutable();
        message.headers.set(index, item);
    }

    public final void setFooterAt(int index, LayoutItem item) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        item.getClass();
        // Writes the rows list of the Layout; setFooterItem further down is the method that writes
        // footers.
        message.ensureRowsMutable();
        message.rows.set(index, item);
    }

    public final void setTrailerAt(int index, LayoutItem item) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        item.getClass();
        // Writes the columns list of the Layout; setTrailerItem further down is the method that
        // writes trailers.
        message.ensureColumnsMutable();
        message.columns.set(index, item);
    }

    public final void addCount(int count) {
        this.ensureMutable();
        CountSet message = (CountSet)this.instance;
        CountSet defaultMessage = CountSet.DEFAULT_INSTANCE;
        IntList list = message.counts;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.counts = ProtoLists.mutableIntCopy(list);
        }

        message.counts.addInt(count);
    }

    public final void addDepth(int depth) {
        this.ensureMutable();
        CountSet message = (CountSet)this.instance;
        CountSet defaultMessage = CountSet.DEFAULT_INSTANCE;
        IntList list = message.depths;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.depths = ProtoLists.mutableIntCopy(list);
        }

        message.depths.addInt(depth);
    }

    public final void addStepBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        StepSequence message = (StepSequence)this.instance;
        // The argument builder is built here, so a step missing required fields throws
        // UninitializedMessageException from build, after this builder's ensureMutable has already
        // run. Building also freezes the argument builder's working instance, so its next mutation
        // copies it first.
        Step step = (Step)builder.build();
        StepSequence defaultMessage = StepSequence.DEFAULT_INSTANCE;
        step.getClass();
        StepSequence target = message;
        target.ensureStepsMutable();
        target.steps.add(step);
    }

    public final void setStepBuilder(int index, GeneratedMessageBuilder builder) {
        this.ensureMutable();
        StepSequence message = (StepSequence)this.instance;
        // Same build-then-store order as addStepBuilder, but it replaces the element at index
        // instead of appending.
        Step step = (Step)builder.build();
        StepSequence defaultMessage = StepSequence.DEFAULT_INSTANCE;
        step.getClass();
        message.ensureStepsMutable();
        message.steps.set(index, step);
    }

    public final void addGroupBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        GroupList message = (GroupList)this.instance;
        // The group is built from the argument builder and null-checked before the groups list is
        // made modifiable and appended to.
        Group group = (Group)builder.build();
        GroupList defaultMessage = GroupList.DEFAULT_INSTANCE;
        group.getClass();
        GroupList target = message;
        target.ensureGroupsMutable();
        target.groups.add(group);
    }

    public final void setGroupBuilder(int index, GeneratedMessageBuilder builder) {
        this.ensureMutable();
        GroupList message = (GroupList)this.instance;
        Group group = (Group)builder.build();
        GroupList defaultMessage = GroupList.DEFAULT_INSTANCE;
        group.getClass();
        message.ensureGroupsMutable();
        message.groups.set(index, group);
    }

    public final void addEntryBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        // The built message is stored in the Group's entries list, the same list that setEntry and
        // removeEntry write.
        StepSequence entry = (StepSequence)builder.build();
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        entry.getClass();
        Group target = message;
        target.ensureEntriesMutable();
        target.entries.add(entry);
    }

    public final void setEntryBuilder(int index, GeneratedMessageBuilder builder) {
        this.ensureMutable();
        Group message = (Group)this.instance;
        StepSequence entry = (StepSequence)builder.build();
        Group defaultMessage = Group.DEFAULT_INSTANCE;
        entry.getClass();
        message.ensureEntriesMutable();
        message.entries.set(index, entry);
    }

    public final void addChunkBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        ChunkSet message = (ChunkSet)this.instance;
        // The built chunk is appended through the ChunkSet's own helper, which makes the chunks
        // list modifiable.
        Chunk chunk = (Chunk)builder.build();
        ChunkSet defaultMessage = ChunkSet.DEFAULT_INSTANCE;
        chunk.getClass();
        ChunkSet target = message;
        target.ensureChunksMutable();
        target.chunks.add(chunk);
    }

    public final void addBlockBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        BlockSet message = (BlockSet)this.instance;
        Block block = (Block)builder.build();
        BlockSet defaultMessage = BlockSet.DEFAULT_INSTANCE;
        block.getClass();
        BlockSet target = message;
        // The blocks list uses the inline modifiable check and copy, as in addAllEntries, before
        // the built block is appended.
        RepeatedList list = target.blocks;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.blocks = ProtoLists.mutableListCopy(list);
        }

        target.blocks.add(block);
    }

    public final void addSpanBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        SpanSet message = (SpanSet)this.instance;
        Span span = (Span)builder.build();
        SpanSet defaultMessage = SpanSet.DEFAULT_INSTANCE;
        span.getClass();
        SpanSet target = message;
        RepeatedList list = target.spans;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.spans = ProtoLists.mutableListCopy(list);
        }

        target.spans.add(span);
    }

    public final void addNodeBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        NodeSet message = (NodeSet)this.instance;
        Node node = (Node)builder.build();
        NodeSet defaultMessage = NodeSet.DEFAULT_INSTANCE;
        node.getClass();
        NodeSet target = message;
        // Same inline copy-on-write for the nodes list before the built node is appended.
        RepeatedList list = target.nodes;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.nodes = ProtoLists.mutableListCopy(list);
        }

        target.nodes.add(node);
    }

    public final void addRangeBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        // Casts the working instance to Filter and appends the built Term to its terms list.
        Filter message = (Filter)this.instance;
        Term term = (Term)builder.build();
        Filter defaultMessage = Filter.DEFAULT_INSTANCE;
        term.getClass();
        Filter target = message;
        RepeatedList list = target.terms;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.terms = ProtoLists.mutableListCopy(list);
        }

        target.terms.add(term);
    }

    public final void addLeafBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        FilterSet message = (FilterSet)this.instance;
        Term term = (Term)builder.build();
        FilterSet defaultMessage = FilterSet.DEFAULT_INSTANCE;
        term.getClass();
        FilterSet target = message;
        // The built Term goes into the FilterSet's leaves list, not its filters list.
        RepeatedList list = target.leaves;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.leaves = ProtoLists.mutableListCopy(list);
        }

        target.leaves.add(term);
    }

    public final void addTermBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        TermSet message = (TermSet)this.instance;
        Term term = (Term)builder.build();
        TermSet defaultMessage = TermSet.DEFAULT_INSTANCE;
        term.getClass();
        TermSet target = message;
        target.ensureTermsMutable();
        target.terms.add(term);
    }

    public final void addRuleBuilder(GeneratedMessageBuilder builder) {
        this.ensureMutable();
        RuleGroup message = (RuleGroup)this.instance;
        // The built message is cast to RuleEntry and appended to a RuleGroup's rules list.
        RuleEntry rule = (RuleEntry)builder.build();
        RuleGroup defaultMessage = RuleGroup.DEFAULT_INSTANCE;
        rule.getClass();
        RuleGroup target = message;
        RepeatedList list = target.rules;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.rules = ProtoLists.mutableListCopy(list);
        }

        target.rules.add(rule);
    }

    public final void setRuleBuilder(int index, GeneratedMessageBuilder builder) {
        this.ensureMutable();
        // Casts the working instance to HandlerSet and replaces the handler at index with the
        // message built from the argument builder.
        HandlerSet message = (HandlerSet)this.instance;
        HandlerEntry handler = (HandlerEntry)builder.build();
        HandlerSet defaultMessage = HandlerSet.DEFAULT_INSTANCE;
        handler.getClass();
        message.ensureHandlersMutable();
        message.handlers.set(index, handler);
    }

    public final void addMarker(Marker marker) {
        this.ensureMutable();
        MarkerSet message = (MarkerSet)this.instance;
        ListConverter converter = MarkerSet.MARKERS_CONVERTER;
        IntList list = message.markers;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.markers = ProtoLists.mutableIntCopy(list);
        }

        // Markers are stored as their int numbers, not as objects: a Marker whose number is 3
        // appends 3 to the markers IntList.
        int number = marker.number;
        message.markers.addInt(number);
    }

    public final void addIndex(int index) {
        this.ensureMutable();
        IndexSet message = (IndexSet)this.instance;
        IndexSet defaultMessage = IndexSet.DEFAULT_INSTANCE;
        IntList list = message.indexes;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.indexes = ProtoLists.mutableIntCopy(list);
        }

        // Stores index minus 2, with no range check: addIndex(5) appends 3, and addIndex(0)
        // appends -2.
        message.indexes.addInt(index - 2);
    }

    public final void addAlias(String alias) {
        this.ensureMutable();
        AliasSet message = (AliasSet)this.instance;
        AliasSet defaultMessage = AliasSet.DEFAULT_INSTANCE;
        RepeatedList list = message.aliases;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.aliases = ProtoLists.mutableListCopy(list);
        }

        message.aliases.add(alias);
    }

    public final void addHandler(HandlerSpec handler) {
        this.ensureMutable();
        HandlerList message = (HandlerList)this.instance;
        HandlerList defaultMessage = HandlerList.DEFAULT_INSTANCE;
        handler.getClass();
        HandlerList target = message;
        // Handlers use the inline modifiable check and copy before the null-checked handler is
        // appended.
        RepeatedList list = target.handlers;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            target.handlers = ProtoLists.mutableListCopy(list);
        }

        target.handlers.add(handler);
    }

    public final HandlerEntry getHandler(int index) {
        // Reads the handlers list of the working instance without copying it.
        return (HandlerEntry)((HandlerSet)this.instance).handlers.get(index);
    }

    public final void addAllFields(Iterable values) {
        this.ensureMutable();
        FieldGroupSet message = (FieldGroupSet)this.instance;
        FieldGroupSet defaultMessage = FieldGroupSet.DEFAULT_INSTANCE;
        // Copies the fields list when it is not modifiable, then appends every element of the
        // iterable.
        RepeatedList list = message.fields;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.fields = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.fields);
    }

    public final void addAllGroups(Iterable values) {
        this.ensureMutable();
        FieldGroupSet message = (FieldGroupSet)this.instance;
        FieldGroupSet defaultMessage = FieldGroupSet.DEFAULT_INSTANCE;
        RepeatedList list = message.groups;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.groups = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.groups);
    }

    public final LayoutItem getSegment(int index) {
        // Like the other getters, reads the current working instance directly; after buildPartial
        // that is the frozen built message, which reads leave intact.
        return (LayoutItem)((Layout)this.instance).segments.get(index);
    }

    public final LayoutItem getFooter(int index) {
        return (LayoutItem)((Layout)this.instance).footers.get(index);
    }

    public final LayoutItem getTrailer(int index) {
        return (LayoutItem)((Layout)this.instance).trailers.get(index);
    }

    public final LayoutItem getBodyPart(int index) {
        return (LayoutItem)((Layout)this.instance).bodyParts.get(index);
    }

    public final LayoutItem getHeader(int index) {
        return (LayoutItem)((Layout)this.instance).headers.get(index);
    }

    public final LayoutItem getRow(int index) {
        return (LayoutItem)((Layout)this.instance).rows.get(index);
    }

    public final LayoutItem getColumn(int index) {
        return (LayoutItem)((Layout)this.instance).columns.get(index);
    }

    public final void addAllSegments(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        // The Layout's own helper makes segments modifiable before the iterable's elements are
        // appended.
        message.ensureSegmentsMutable();
        ProtoCollections.addAll(values, message.segments);
    }

    public final void addAllFooters(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        message.ensureFootersMutable();
        ProtoCollections.addAll(values, message.footers);
    }

    public final void addAllHints(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        // hints and bodies use the inline modifiable check and copy, while most other Layout lists
        // go through ensure helpers on the message.
        RepeatedList list = message.hints;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.hints = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.hints);
    }

    public final void addAllBodies(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        RepeatedList list = message.bodies;
        boolean modifiable = list.isModifiable();
        if(!modifiable) {
            message.bodies = ProtoLists.mutableListCopy(list);
        }

        ProtoCollections.addAll(values, message.bodies);
    }

    public final void addAllTrailers(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        message.ensureTrailersMutable();
        ProtoCollections.addAll(values, message.trailers);
    }

    public final void addAllBodyParts(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        message.ensureBodyPartsMutable();
        ProtoCollections.addAll(values, message.bodyParts);
    }

    public final void addAllHeaders(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        message.ensureHeadersMutable();
        ProtoCollections.addAll(values, message.headers);
    }

    public final void addAllRows(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        message.ensureRowsMutable();
        ProtoCollections.addAll(values, message.rows);
    }

    public final void addAllColumns(Iterable values) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        message.ensureColumnsMutable();
        ProtoCollections.addAll(values, message.columns);
    }

    /**
     * Writes the segments list; setSegmentAt near the top writes bodyParts instead.
     */
    public final void setSegmentItem(int index, LayoutItem item) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        item.getClass();
        message.ensureSegmentsMutable();
        message.segments.set(index, item);
    }

    public final void setFooterItem(int index, LayoutItem item) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        item.getClass();
        message.ensureFootersMutable();
        message.footers.set(index, item);
    }

    public final void setTrailerItem(int index, LayoutItem item) {
        this.ensureMutable();
        Layout message = (Layout)this.instance;
        Layout defaultMessage = Layout.DEFAULT_INSTANCE;
        item.getClass();
        message.ensureTrailersMutable();
        message.trailers.set(index, item);
    }

  @Override
  protected final ProtoCollections internalMergeFrom(MutableMessage message) {
    // Delegates to mergeMessage, so the same-type check and the skip for an instance equal to the
    // default both apply; returns this builder so calls can be chained.
    mergeMessage((ProtoLists) message);
    return this;
  }

  @Override
  public final void mergeFrom(MessageInput input, ExtensionRegistry extensionRegistry) {
    // Same body as mergePartialFrom: both run parseFrom, and neither checks afterwards that
    // required fields are set.
    parseFrom(input, extensionRegistry);
  }

  @Override
  public final void mergePartialFrom(MessageInput input, ExtensionRegistry extensionRegistry) {
    parseFrom(input, extensionRegistry);
  }

  @Override
  public final ProtoCollections mergeFromBytes(byte[] buf, int off) {
    // Same as mergeFromBytesWithRegistry with ExtensionRegistry.EMPTY passed as the registry.
    parseBytes(buf, off, ExtensionRegistry.EMPTY);
    return this;
  }

  @Override
  public final ProtoCollections mergeFromBytesWithRegistry(byte[] buf, int off, ExtensionRegistry extensionRegistry) {
    parseBytes(buf, off, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageBuilder clone() {
    GeneratedMessageBuilder builder = defaultInstance.newBuilder();
    // The copy receives this builder's buildPartial result, so both builders hold the same frozen
    // object; whichever one mutates next copies it first through ensureMutable, which keeps them
    // independent. Cloning therefore freezes this builder's working instance as a side effect.
    builder.instance = buildPartial();
    return builder;
  }
  @Override
  public final MessageT build() {
    MessageT message = buildPartial();
    // build freezes first and checks afterwards, so when the check fails the working instance
    // stays frozen and the next mutation copies it.
    if (!ProtoLists.computeIsInitialized(message, true)) {
      throw new UninitializedMessageException();
    }
    return message;
  }

  @SuppressWarnings("unchecked")
  @Override
  public MessageT buildPartial() {
    // Freezing only when still mutable means repeated calls return the same object without
    // freezing it again; after this, the next mutator copies rather than altering the message
    // already returned.
    if (instance.isMutable()) {
      instance.makeImmutable();
    }
    return (MessageT) instance;
  }

  @Override
  public final Message defaultInstanceForType() {
    throw null;
  }

    public final Step getStep(int index) {
        // Reads the steps list of the working instance without copying it.
        return (Step)((StepSequence)this.instance).steps.get(index);
    }

    public final void ensureMutable() {
    // isMutable is what triggers copy-on-write; a freshly constructed builder is already mutable,
    // so nothing is copied until after a build.
    if (!instance.isMutable()) {
      makeMutableCopy();
    }
  }

  /** Replaces the instance with a mutable copy that has the current field values merged in. */
  protected void makeMutableCopy() {
    // Order matters: the old values are merged into the new instance before the field is
    // reassigned; reassigning first would merge the new instance into itself and drop the current
    // values.
    ProtoLists newInstance = newMutableInstance();
    mergeInto(newInstance, instance);
    instance = newInstance;
  }

  @Override
  public final boolean isInitialized() {
    // Checks the working instance as it stands, without freezing it the way build does.
    return ProtoLists.computeIsInitialized(instance, false);
  }

  /** Parses the input into the builder's message, unwrapping IO errors from runtime exceptions. */
  public final void parseFrom(MessageInput input, ExtensionRegistry extensionRegistry) {
    try {
      // ensureMutable sits inside the outer try, so anything it throws also goes out through
      // sneakyThrow.
      ensureMutable();
      try {
        SchemaRegistry.INSTANCE.schemaFor(instance).mergeFromReader(instance, InputReaders.forInput(input), extensionRegistry);
      } catch (RuntimeException r) {
        // A RuntimeException caused by an IOException is unwrapped so the caller sees the original
        // IOException; any other runtime exception passes through unchanged.
        if (r.getCause() instanceof IOException) {
          throw (IOException) r.getCause();
        }
        throw r;
      }
    } catch (Throwable undeclared) {
      // sneakyThrow lets checked exceptions such as that IOException leave a method that declares
      // none; it throws by itself and never returns, so the throw keyword here only ends the
      // block.
      throw sneakyThrow(undeclared);
    }
  }

  public final void mergeMessage(ProtoLists other) {
    // Objects of a different class from the default instance are rejected; null passes this type
    // check and goes on to the equals test below.
    if (other != null && !defaultInstance.getClass().isInstance(other)) {
      throw new IllegalArgumentException(
          "mergeFrom(MessageLite) can only merge messages of the same type.");
    }
    // An argument equal to the default instance is skipped entirely, so it triggers no
    // copy-on-write.
    if (!defaultInstance.equals(other)) {
      ensureMutable();
      mergeInto(instance, other);
    }
  }

  public final void parseBytes(byte[] buf, int off, ExtensionRegistry extensionRegistry) {
    try {
      ensureMutable();
      try {
        SchemaRegistry.INSTANCE.schemaFor(instance).mergeFromBytes(instance, buf, 0, off, new ParseContext(extensionRegistry));
      } catch (ProtoParseException e) {
        throw e;
      } catch (IndexOutOfBoundsException e) {
        throw new ProtoParseException(
            "While parsing a protocol message, the input ended unexpectedly "
                + "in the middle of a field.  This could mean either that the "
                + "input has been truncated or that an embedded message "
                + "misreported its own length.");
      } catch (IOException e) {
        // An IOException is wrapped in a RuntimeException here, because reading from a byte array
        // is not expected to throw one.
        throw new RuntimeException(
            "Reading from byte array should not throw IOException.", e);
      }
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  public final void addEventRecord(EventRecord record) {
        this.ensureMutable();
        EventRecordList message = (EventRecordList)this.instance;
        EventRecordList defaultMessage = EventRecordList.DEFAULT_INSTANCE;
        // Null check for record before the records list is made modifiable and appended to.
        record.getClass();
        EventRecordList target = message;
        target.ensureRecordsMutable();
        target.records.add(record);
    }

  public GeneratedMessageBuilder() {
    throw null;
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable is thrown unchanged; T is
    // inferred as RuntimeException at each call site, which is why no throws clause is required.
    throw (T) thrown;
  }
}
