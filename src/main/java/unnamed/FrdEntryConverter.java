/*
 * Converts in both directions between FRDProductSpecificDataEntry objects and FieldValueProto
 * messages, through one shared INSTANCE. toProto reads the entry's kind from field b and builds a
 * FieldValueProto whose identifier comes from a. Its FieldDescriptorProto carries the payload
 * under a valueCase: kind 1 puts ranges from c under case 8, kind 2 strings from d under 2, kind 3
 * ranges from e under 3, kind 4 values from f under 4, kind 5 the byte arrays from g under 5, and
 * kind 6 the Boolean h under 7. fromProto maps each case back to the same kind and argument slot.
 * Kinds or cases outside these sets raise IllegalArgumentException.
 */
package unnamed;

import com.google.android.gms.googlehelp.FRDProductSpecificDataEntry;

import java.util.ArrayList;
import java.util.List;

public final class FrdEntryConverter extends ProtoConverter {
    /**
     * Shared converter, created once in the static block.
     */
    public static final FrdEntryConverter INSTANCE;

    public FrdEntryConverter() {
        super(0);
    }

    /**
     * Reads the identifier's ordinal through FutureCallbacks.toOrdinal and uses 2 when the ordinal
     * is 0, so an entry with ordinal 0 is written as if it were 2. fromProto applies the same
     * rule, so such an identifier comes back as ordinal 2 rather than 0.
     */
    private static final int getIdentifier(FRDProductSpecificDataEntry entry) {
        int ident = FutureCallbacks.toOrdinal(entry.a);
        return ident == 0 ? 2 : ident;
    }

    @Override
    protected final Object toProto(Object obj) {
        // Each branch keeps the same order: set the identifier on a fresh FieldValueProto builder,
        // build the payload, store it in a descriptor with its valueCase, then attach the built
        // descriptor. copyOnWrite is called before every direct write to a builder's instance.
        FRDProductSpecificDataEntry entry = (FRDProductSpecificDataEntry) obj;
        mvy valueBuilder;
        mvy descriptorBuilder;
        PsdProtoBuilder psdBuilder;
        FieldValueProto fieldValueProto;
        FieldDescriptorProto fieldDescriptorProto;
        FieldValueProto fieldValueProto2;
        int ident;
        int type = entry.b;
        if (type == 1) {
            valueBuilder = FieldValueProto.defaultInstance.newBuilder();
            ident = getIdentifier(entry);
            valueBuilder.copyOnWrite();
            fieldValueProto = (FieldValueProto) valueBuilder.instance;
            fieldValueProto.identifier = FutureCallbacks.fromOrdinal(ident);
            // In every kind, bit 2 of bitField goes with the identifier and bit 4 with the
            // descriptor.
            fieldValueProto.bitField |= 2;
            descriptorBuilder = FieldDescriptorProto.defaultInstance.newBuilder();
            psdBuilder = (PsdProtoBuilder) PsdProto.defaultInstance.newBuilder();
            psdBuilder.addAllRanges(entry.c);
            descriptorBuilder.copyOnWrite();
            fieldDescriptorProto = (FieldDescriptorProto) descriptorBuilder.instance;
            // Kinds 1 and 3 both store a PsdProto of ranges; when reading back, only valueCase (8
            // versus 3) tells them apart.
            fieldDescriptorProto.value = (PsdProto) psdBuilder.build();
            fieldDescriptorProto.valueCase = 8;
            valueBuilder.copyOnWrite();
            fieldValueProto2 = (FieldValueProto) valueBuilder.instance;
            fieldValueProto2.descriptor = (FieldDescriptorProto) descriptorBuilder.build();
            fieldValueProto2.bitField |= 4;
            return (FieldValueProto) valueBuilder.build();
        }
        if (type == 2) {
            valueBuilder = FieldValueProto.defaultInstance.newBuilder();
            ident = getIdentifier(entry);
            valueBuilder.copyOnWrite();
            fieldValueProto = (FieldValueProto) valueBuilder.instance;
            fieldValueProto.identifier = FutureCallbacks.fromOrdinal(ident);
            fieldValueProto.bitField |= 2;
            descriptorBuilder = FieldDescriptorProto.defaultInstance.newBuilder();
            mvy stringListBuilder = StringListProto.defaultInstance.newBuilder();
            List values = entry.d;
            stringListBuilder.copyOnWrite();
            StringListProto stringListProto = (StringListProto) stringListBuilder.instance;
            mwm list = stringListProto.values;
            // The values list is replaced with mwd.mutableCopy(list) when isModifiable reports
            // false, and only then appended to. The same guard appears for byte lists, and once
            // per item for kind 5.
            if (!list.isModifiable()) {
                stringListProto.values = mwd.mutableCopy(list);
            }
            stringListProto.values.addAll(values);
            descriptorBuilder.copyOnWrite();
            fieldDescriptorProto = (FieldDescriptorProto) descriptorBuilder.instance;
            fieldDescriptorProto.value = (StringListProto) stringListBuilder.build();
            fieldDescriptorProto.valueCase = 2;
            valueBuilder.copyOnWrite();
            fieldValueProto2 = (FieldValueProto) valueBuilder.instance;
            fieldValueProto2.descriptor = (FieldDescriptorProto) descriptorBuilder.build();
            fieldValueProto2.bitField |= 4;
            return (FieldValueProto) valueBuilder.build();
        }
        if (type == 3) {
            valueBuilder = FieldValueProto.defaultInstance.newBuilder();
            ident = getIdentifier(entry);
            valueBuilder.copyOnWrite();
            fieldValueProto = (FieldValueProto) valueBuilder.instance;
            fieldValueProto.identifier = FutureCallbacks.fromOrdinal(ident);
            fieldValueProto.bitField |= 2;
            descriptorBuilder = FieldDescriptorProto.defaultInstance.newBuilder();
            psdBuilder = (PsdProtoBuilder) PsdProto.defaultInstance.newBuilder();
            // For this kind the ranges come from e, not c.
            psdBuilder.addAllRanges(entry.e);
            descriptorBuilder.copyOnWrite();
            fieldDescriptorProto = (FieldDescriptorProto) descriptorBuilder.instance;
            fieldDescriptorProto.value = (PsdProto) psdBuilder.build();
            fieldDescriptorProto.valueCase = 3;
            valueBuilder.copyOnWrite();
            fieldValueProto2 = (FieldValueProto) valueBuilder.instance;
            fieldValueProto2.descriptor = (FieldDescriptorProto) descriptorBuilder.build();
            fieldValueProto2.bitField |= 4;
            return (FieldValueProto) valueBuilder.build();
        }
        if (type == 4) {
            valueBuilder = FieldValueProto.defaultInstance.newBuilder();
            ident = getIdentifier(entry);
            valueBuilder.copyOnWrite();
            fieldValueProto = (FieldValueProto) valueBuilder.instance;
            fieldValueProto.identifier = FutureCallbacks.fromOrdinal(ident);
            fieldValueProto.bitField |= 2;
            descriptorBuilder = FieldDescriptorProto.defaultInstance.newBuilder();
            mvy byteListBuilder = ByteListProto.defaultInstance.newBuilder();
            List values2 = entry.f;
            byteListBuilder.copyOnWrite();
            ByteListProto byteListProto = (ByteListProto) byteListBuilder.instance;
            mwm list2 = byteListProto.values;
            if (!list2.isModifiable()) {
                byteListProto.values = mwd.mutableCopy(list2);
            }
            byteListProto.values.addAll(values2);
            descriptorBuilder.copyOnWrite();
            fieldDescriptorProto = (FieldDescriptorProto) descriptorBuilder.instance;
            fieldDescriptorProto.value = (ByteListProto) byteListBuilder.build();
            fieldDescriptorProto.valueCase = 4;
            valueBuilder.copyOnWrite();
            fieldValueProto2 = (FieldValueProto) valueBuilder.instance;
            fieldValueProto2.descriptor = (FieldDescriptorProto) descriptorBuilder.build();
            fieldValueProto2.bitField |= 4;
            return (FieldValueProto) valueBuilder.build();
        }
        if (type == 5) {
            // Kind 5 builds its payload before the value builder. Each byte[] in g becomes one
            // list item through mvg.copyFrom, so an array holding three arrays yields three items
            // and an empty array yields an empty list.
            byte[][] bytesArrayList = entry.g;
            mvy bytesListBuilder = BytesListProto.defaultInstance.newBuilder();
            int count = bytesArrayList.length;
            for (int i = 0; i < count; i++) {
                byte[] value = bytesArrayList[i];
                mvg chunk = mvg.copyFrom(value);
                bytesListBuilder.copyOnWrite();
                BytesListProto bytesListProto2 = (BytesListProto) bytesListBuilder.instance;
                mwm list3 = bytesListProto2.values;
                if (!list3.isModifiable()) {
                    bytesListProto2.values = mwd.mutableCopy(list3);
                }
                bytesListProto2.values.add(chunk);
            }
            valueBuilder = FieldValueProto.defaultInstance.newBuilder();
            ident = getIdentifier(entry);
            valueBuilder.copyOnWrite();
            fieldValueProto = (FieldValueProto) valueBuilder.instance;
            fieldValueProto.identifier = FutureCallbacks.fromOrdinal(ident);
            fieldValueProto.bitField |= 2;
            descriptorBuilder = FieldDescriptorProto.defaultInstance.newBuilder();
            descriptorBuilder.copyOnWrite();
            fieldDescriptorProto = (FieldDescriptorProto) descriptorBuilder.instance;
            fieldDescriptorProto.value = (BytesListProto) bytesListBuilder.build();
            fieldDescriptorProto.valueCase = 5;
            valueBuilder.copyOnWrite();
            fieldValueProto2 = (FieldValueProto) valueBuilder.instance;
            fieldValueProto2.descriptor = (FieldDescriptorProto) descriptorBuilder.build();
            fieldValueProto2.bitField |= 4;
            return (FieldValueProto) valueBuilder.build();
        }
        if (type == 6) {
            valueBuilder = FieldValueProto.defaultInstance.newBuilder();
            ident = getIdentifier(entry);
            valueBuilder.copyOnWrite();
            fieldValueProto = (FieldValueProto) valueBuilder.instance;
            fieldValueProto.identifier = FutureCallbacks.fromOrdinal(ident);
            fieldValueProto.bitField |= 2;
            descriptorBuilder = FieldDescriptorProto.defaultInstance.newBuilder();
            Boolean value2 = entry.h;
            // Unboxing here makes a null h throw NullPointerException before anything is stored in
            // the descriptor.
            value2.booleanValue();
            descriptorBuilder.copyOnWrite();
            fieldDescriptorProto = (FieldDescriptorProto) descriptorBuilder.instance;
            fieldDescriptorProto.valueCase = 7;
            // The Boolean object itself is stored as the value; fromProto later casts it back with
            // (Boolean).
            fieldDescriptorProto.value = value2;
            valueBuilder.copyOnWrite();
            fieldValueProto2 = (FieldValueProto) valueBuilder.instance;
            fieldValueProto2.descriptor = (FieldDescriptorProto) descriptorBuilder.build();
            fieldValueProto2.bitField |= 4;
            return (FieldValueProto) valueBuilder.build();
        }
        // Reached for any kind other than 1 to 6, including 0. The message ends with the entry's
        // toString; the length check only chooses between concat and a plain copy of the prefix.
        String ent = entry.toString();
        throw new IllegalArgumentException((ent.length() != 0 ? "Could not convert the given FRDProductSpecificDataEntry: ".concat(ent) : new String("Could not convert the given FRDProductSpecificDataEntry: ")));
    }

    @Override
    protected final Object fromProto(Object obj) {
        Object retVal;
        // Every step treats a null descriptor as FieldDescriptorProto.defaultInstance and rereads
        // valueProto.descriptor before each test. The cases are tried in the order 8, 2, 3, 4, 5,
        // 7.
        FieldValueProto valueProto = (FieldValueProto) obj;
        FieldDescriptorProto descriptor = valueProto.descriptor;
        if (descriptor == null) {
            descriptor = FieldDescriptorProto.defaultInstance;
        }
        int ident;
        if (descriptor.valueCase == 8) {
            int unsigned = FutureCallbacks.toOrdinal(valueProto.identifier);
            if (unsigned == 0) {
                unsigned = 2;
            }

            ident = FutureCallbacks.fromOrdinal(unsigned);
            FieldDescriptorProto fieldValueProto2 = valueProto.descriptor;
            if (fieldValueProto2 == null) {
                fieldValueProto2 = FieldDescriptorProto.defaultInstance;
            }
            // The entry constructor takes the identifier, the kind, then the c, d, e and f lists,
            // the g arrays and the h flag, matching the fields toProto reads. Unused slots get new
            // empty lists, a zero-length array and false.
            retVal = new FRDProductSpecificDataEntry(ident, 1, (fieldValueProto2.valueCase == 8 ? (PsdProto) fieldValueProto2.value : PsdProto.defaultInstance).ranges, new ArrayList(), new ArrayList(), new ArrayList(), new byte[0][], false);
        } else {
            FieldDescriptorProto fieldValueProto2 = valueProto.descriptor;
            if (fieldValueProto2 == null) {
                fieldValueProto2 = FieldDescriptorProto.defaultInstance;
            }
            if (fieldValueProto2.valueCase == 2) {
                int unsigned = FutureCallbacks.toOrdinal(valueProto.identifier);
                if (unsigned == 0) {
                    unsigned = 2;
                }
                ident = FutureCallbacks.fromOrdinal(unsigned);
                FieldDescriptorProto fieldValueProto3 = valueProto.descriptor;
                if (fieldValueProto3 == null) {
                    fieldValueProto3 = FieldDescriptorProto.defaultInstance;
                }
                // The strings go in the second list slot, the one toProto reads from d.
                retVal = new FRDProductSpecificDataEntry(ident, 2, new ArrayList(), (fieldValueProto3.valueCase == 2 ? (StringListProto) fieldValueProto3.value : StringListProto.defaultInstance).values, new ArrayList(), new ArrayList(), new byte[0][], false);
            } else {
                FieldDescriptorProto fieldValueProto4 = valueProto.descriptor;
                if (fieldValueProto4 == null) {
                    fieldValueProto4 = FieldDescriptorProto.defaultInstance;
                }
                if (fieldValueProto4.valueCase == 3) {
                    int unsigned = FutureCallbacks.toOrdinal(valueProto.identifier);
                    if (unsigned == 0) {
                        unsigned = 2;
                    }
                    ident = FutureCallbacks.fromOrdinal(unsigned);
                    FieldDescriptorProto fieldValueProto5 = valueProto.descriptor;
                    if (fieldValueProto5 == null) {
                        fieldValueProto5 = FieldDescriptorProto.defaultInstance;
                    }
                    mwm ranges = (fieldValueProto5.valueCase == 3 ? (PsdProto) fieldValueProto5.value : PsdProto.defaultInstance).ranges;
                    // The ranges go in the third list slot, the e position, so a kind 3 entry
                    // comes back as kind 3 rather than kind 1.
                    retVal = new FRDProductSpecificDataEntry(ident, 3, new ArrayList(), new ArrayList(), ranges, new ArrayList(), new byte[0][], false);
                } else {
                    fieldValueProto4 = valueProto.descriptor;
                    if (fieldValueProto4 == null) {
                        fieldValueProto4 = FieldDescriptorProto.defaultInstance;
                    }
                    if (fieldValueProto4.valueCase == 4) {
                        int unsigned = FutureCallbacks.toOrdinal(valueProto.identifier);
                        if (unsigned == 0) {
                            unsigned = 2;
                        }
                        ident = FutureCallbacks.fromOrdinal(unsigned);
                        FieldDescriptorProto fieldValueProto6 = valueProto.descriptor;
                        if (fieldValueProto6 == null) {
                            fieldValueProto6 = FieldDescriptorProto.defaultInstance;
                        }
                        mwm byteValues = (fieldValueProto6.valueCase == 4 ? (ByteListProto) fieldValueProto6.value : ByteListProto.defaultInstance).values;
                        // The byte values fill the fourth list slot, which toProto reads from f.
                        retVal = new FRDProductSpecificDataEntry(ident, 4, new ArrayList(), new ArrayList(), new ArrayList(), byteValues, new byte[0][], false);
                    } else {
                        FieldDescriptorProto fieldValueProto7 = valueProto.descriptor;
                        if (fieldValueProto7 == null) {
                            fieldValueProto7 = FieldDescriptorProto.defaultInstance;
                        }
                        if (fieldValueProto7.valueCase == 5) {
                            fieldValueProto7 = valueProto.descriptor;
                            if (fieldValueProto7 == null) {
                                fieldValueProto7 = FieldDescriptorProto.defaultInstance;
                            }
                            List chunks = (fieldValueProto7.valueCase == 5 ? (BytesListProto) fieldValueProto7.value : BytesListProto.defaultInstance).values;
                            // Each stored item is turned back into a new byte[] with toByteArray.
                            // For two items, bArr has length 2 and slots 0 and 1 are filled in
                            // order.
                            byte[][] bArr = new byte[chunks.size()][];
                            int i = 0;
                            while (i < chunks.size()) {
                                bArr[i] = ((mvg) chunks.get(i)).toByteArray();
                                i++;
                            }
                            ident = FutureCallbacks.toOrdinal(valueProto.identifier);
                            int unsigned = ident == 0 ? 2 : ident;
                            return new FRDProductSpecificDataEntry(FutureCallbacks.fromOrdinal(unsigned), 5, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), bArr, false);
                        } else {
                            fieldValueProto7 = valueProto.descriptor;
                            if (fieldValueProto7 == null) {
                                fieldValueProto7 = FieldDescriptorProto.defaultInstance;
                            }
                            // Any valueCase other than 8, 2, 3, 4, 5 and 7 ends here with an error
                            // naming the normalized identifier.
                            if (fieldValueProto7.valueCase != 7) {
                                ident = FutureCallbacks.toOrdinal(valueProto.identifier);
                                if (ident == 0) {
                                    ident = 2;
                                }
                                int identifier = FutureCallbacks.fromOrdinal(ident);
                                // The builder's capacity adds 11 to the prefix length, which is
                                // room for the longest int text, -2147483648, at 11 characters.
                                throw new IllegalArgumentException(new StringBuilder(String.valueOf("Could not convert the given FieldRelationshipDescriptorValue with identifier: ").length() + 11).append("Could not convert the given FieldRelationshipDescriptorValue with identifier: ").append(identifier).toString());
                            }
                            int unsigned = FutureCallbacks.toOrdinal(valueProto.identifier);
                            if (unsigned == 0) {
                                unsigned = 2;
                            }
                            ident = FutureCallbacks.fromOrdinal(unsigned);
                            fieldValueProto7 = valueProto.descriptor;
                            if (fieldValueProto7 == null) {
                                fieldValueProto7 = FieldDescriptorProto.defaultInstance;
                            }
                            // The ternary repeats the case 7 test already passed above, so the
                            // flag is the stored Boolean unboxed.
                            boolean flag = fieldValueProto7.valueCase == 7 ? ((Boolean) fieldValueProto7.value).booleanValue() : false;
                            return new FRDProductSpecificDataEntry(ident, 6, new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new byte[0][], flag);
                        }
                    }
                }
            }
        }
        return retVal;
    }

    static {
        INSTANCE = new FrdEntryConverter();
    }
}
