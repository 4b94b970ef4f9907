/*
 * Wraps a ProtoMessage so it can travel in a Parcel, holding the message, its serialized bytes, or
 * both. writeToParcel serializes the message on the first write and caches the bytes in a, so
 * later writes reuse them. The output is an int length followed by the byte array.
 */
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

import unnamed.Assertions;
import unnamed.IndexedParcelableCreator;
import unnamed.ProtoMessage;
import unnamed.ProtoOutput;

public final class ProtoParsers$InternalDontUse<T extends ProtoMessage> implements Parcelable {
    /**
     * Parcelable needs this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ProtoParsers$InternalDontUse<?>> CREATOR = new IndexedParcelableCreator(11);
    public volatile byte[] a;
    public volatile ProtoMessage b;

    public ProtoParsers$InternalDontUse(byte[] bytes, ProtoMessage message) {
        // Either argument may be null, but not both.
        Assertions.checkArgument(bytes != null || message != null, "Must have a message or bytes");
        this.a = bytes;
        this.b = message;
    }

    @Override
    public final int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Serialize the message lazily the first time it is written.
        if (this.a == null) {
            // The buffer is sized to exactly the message's serialized size.
            byte[] bArr = new byte[this.b.serializedSize()];
            try {
                this.b.writeTo(ProtoOutput.wrap(bArr));
                this.a = bArr;
            } catch (IOException e) {
                // writeToParcel cannot throw checked exceptions, so the IOException is rethrown
                // unchecked.
                throw new AssertionError(e);
            }
        }
        byte[] bArr2 = this.a;
        // The explicit length comes before the array, so a reader must consume this int first. For
        // example, a 5-byte message writes 5 and then the 5-byte array.
        parcel.writeInt(bArr2.length);
        parcel.writeByteArray(bArr2);
    }
}
