/*
 * Adapts one delegate whose type depends on the constructor used: a pgz output, a pih of key and
 * value types, one ood queue or an array of them, an AtomicLong, or any object such as a Map, ksc
 * or mvy builder. Each method casts delegate to the type it needs, so a method that doesn't match
 * the constructor throws ClassCastException. Write methods emit protobuf wire-format fields, queue
 * methods retry across segments, and set methods fill an mlb message inside an mvy builder.
 */
package unnamed;

import android.content.Context;

import j$.util.DesugarCollections;

import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public final class WriterAdapter {
    public final Object delegate;

    public WriterAdapter(Context context) {
        this.delegate = new fia(context, (byte[]) null);
    }

    public WriterAdapter(byte[] marker) {
        this.delegate = new AtomicLong();
    }

    public WriterAdapter() {
        this.delegate = new ood(new oyc(8, false), ooe.f);
    }

    public WriterAdapter(pgz output) {
        byte[] sharedBytes = phz.a;
        this.delegate = output;
        output.a = this;
    }

    public WriterAdapter(pjl keyType, pjl valueType, Object defaultValue) {
        this.delegate = new pih(keyType, valueType, defaultValue);
    }

    public WriterAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Zero gives an empty array and a negative count throws NegativeArraySizeException; each slot
     * gets its own ood, reachable through getSegment.
     */
    public WriterAdapter(int segmentCount) {
        ood[] segments = new ood[segmentCount];
        for (int index = 0; index < segmentCount; index++) {
            segments[index] = new ood(null, ooe.f);
        }
        this.delegate = segments;
    }

    /**
     * Splits on dots and parses each piece as a decimal int, so "1.20.3" gives [1, 20, 3];
     * StringTokenizer skips empty pieces, so "1..2" gives [1, 2]. Every RuntimeException is
     * rethrown as IllegalArgumentException with the input in the message, including the
     * empty-string check itself, a null str and a non-numeric piece.
     */
    public static int[] parseVersion(String str) {
        try {
            if (str.isEmpty()) {
                throw new IllegalArgumentException("Version string is empty");
            }
            StringTokenizer stringTokenizer = new StringTokenizer(str, ".");
            int countTokens = stringTokenizer.countTokens();
            int[] parts = new int[countTokens];
            for (int i = 0; i < countTokens; i++) {
                parts[i] = Integer.parseInt(stringTokenizer.nextToken());
            }
            return parts;
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(a.bh((byte) 96, str, "Unable to parse HTTP flags version string: `"), e);
        }
    }

    /**
     * Counts the key at field 1 plus the value at field 2, the same numbers and order writeEntry
     * writes, so the size matches those bytes.
     */
    public static int computeSerializedSize(pih metadata, Object key, Object value) {
        return php.a((pjl) metadata.c, 1, key) + php.a((pjl) metadata.d, 2, value);
    }

    public static void writeEntry(pgz output, pih metadata, Object key, Object value) {
        php.e(output, (pjl) metadata.c, 1, key);
        php.e(output, (pjl) metadata.d, 2, value);
    }

    /**
     * Length-delimited: the tag carries wire type 2, so field 5 gives (5 << 3) | 2 = 42. The size
     * from lite.b(schema) follows, then the fields schema.j writes back through this adapter.
     */
    public final void writeMessage(int fieldNumber, Object message, piu schema) {
        pgu lite = (pgu) message;
        pgz output = (pgz) this.delegate;
        output.C((fieldNumber << 3) | 2);
        output.C(lite.b(schema));
        schema.j(lite, this);
    }

    public final void writeBool(int fieldNumber, boolean value) {
        ((pgz) this.delegate).p(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, phe value) {
        ((pgz) this.delegate).q(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        ((pgz) this.delegate).i(fieldNumber, value);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((pgz) this.delegate).s(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((pgz) this.delegate).w(fieldNumber, value);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((pgz) this.delegate).w(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((pgz) this.delegate).u(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((pgz) this.delegate).u(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        ((pgz) this.delegate).k(fieldNumber, value);
    }

    /**
     * Groups carry no length: wire type 3 opens and 4 closes with the same field number, so field
     * 2 gives tags 19 and 20, with the nested fields in between.
     */
    public final void writeGroup(int fieldNumber, Object message, piu schema) {
        int tag = fieldNumber << 3;
        pgu lite = (pgu) message;
        pgz output = (pgz) this.delegate;
        output.C(tag | 3);
        schema.j(lite, this);
        output.C(tag | 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((pgz) this.delegate).s(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((pgz) this.delegate).D(fieldNumber, value);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((pgz) this.delegate).B(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((pgz) this.delegate).D(fieldNumber, value);
    }

    /**
     * ZigZag maps 0 to 0, -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short as
     * varints.
     */
    public final void writeSInt32(int fieldNumber, int value) {
        ((pgz) this.delegate).B(fieldNumber, (value >> 31) ^ (value + value));
    }

    /**
     * Same ZigZag mapping with a 63-bit shift, so -1L becomes 1L.
     */
    public final void writeSInt64(int fieldNumber, long value) {
        ((pgz) this.delegate).D(fieldNumber, (value >> 63) ^ (value + value));
    }

    /**
     * The view is read-only but reflects later changes to the delegate map, which must come from
     * the Object constructor.
     */
    public final Map getMap() {
        return DesugarCollections.unmodifiableMap((Map) this.delegate);
    }

    public final int size() {
        // Difference of the two 30-bit counters packed into the state word.
        long state = ((oyc) ((ood) this.delegate).a_2).b.b;
        // Example: an upper field of 5 and a lower field of 2 give 3; if the upper has wrapped to
        // 1 while the lower is 0x3fffffff, the final mask still yields 2.
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object take() {
        // When head.b() returns the oyc.a marker, segment.d is called with the head and head.c(),
        // and the loop reads segment.a_2 again, so callers never see the marker.
        while (true) {
            ood segment = (ood) this.delegate;
            oyc head = (oyc) segment.a_2;
            Object element = head.b();
            if (element != oyc.a) {
                return element;
            }
            segment.d(head, head.c());
        }
    }

    public final void drain() {
        while (true) {
            ood segment = (ood) this.delegate;
            oyc head = (oyc) segment.a_2;
            // Stops as soon as the current head's d() is true; otherwise it moves past that head
            // as take does and checks again.
            if (head.d()) {
                return;
            }
            segment.d(head, head.c());
        }
    }

    public final boolean offer(Object obj) {
        while (true) {
            ood segment = (ood) this.delegate;
            oyc head = (oyc) segment.a_2;
            int result = head.a(obj);
            // A result of 0 means the value was stored and 1 means retry after moving past the
            // head; any other value makes offer return false without retrying.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                return false;
            }
            segment.d(head, head.c());
        }
    }

    public final ood getSegment(int index) {
        return ((ood[]) this.delegate)[index];
    }

    /**
     * Works only when delegate is an AtomicLong, as the byte[] constructor makes it.
     */
    public final long addAndGet2(long delta) {
        return ((AtomicLong) this.delegate).addAndGet(delta);
    }

    public final Executor getExecutor() {
        return (Executor) ((ksc) this.delegate).a();
    }

    public final void setName(String str) {
        // Every setter calls builder.s() before writing into builder.b and records presence in
        // message.b: bit 1 name, 2 id, 4 tag, 8 count, 16 header, 32 payload, 64 config, 256
        // elapsed time, 512 duration, 2048 metadata, 4096 url.
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 1;
        message.d = str;
    }

    public final void setId(String str) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 2;
        message.e = str;
    }

    public final void setTag(String str) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 4;
        message.f = str;
    }

    public final void setCount(long value) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 8;
        message.g = value;
    }

    public final void setElapsedTime(long value) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 256;
        message.k = value;
    }

    public final void setDuration(long value) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 512;
        message.l = value;
    }

    public final void setUrl(String str) {
        // setUrl, setHeader and setPayload throw NullPointerException on a null argument through
        // getClass(); the other setters store null as given.
        str.getClass();
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.b |= 4096;
        message.n = str;
    }

    public final void setMetadata(mlq metadata) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.m = metadata;
        message.b |= 2048;
    }

    public final void setHeader(mmg header) {
        header.getClass();
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.h = header;
        message.b |= 16;
    }

    public final void setConfig(mlk config) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.j = config;
        message.b |= 64;
    }

    public final void setPayload(mmm payload) {
        payload.getClass();
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        message.i = payload;
        message.b |= 32;
    }

    public final void addAllItems(Iterable iterable) {
        mvy builder = (mvy) this.delegate;
        builder.s();
        mlb message = (mlb) builder.b;
        mlb defaultInstance = mlb.a;
        mwm items = message.c;
        // When items.c() is false, the list is replaced by mwd.C(items) before mup.g adds the
        // iterable's elements to message.c.
        if (!items.c()) {
            message.c = mwd.C(items);
        }
        mup.g(iterable, message.c);
    }

    public final mlb build() {
        mwd built = ((mvy) this.delegate).p();
        built.getClass();
        return (mlb) built;
    }

    public final void ensureMessage() {
        new myj(Objects.requireNonNull(DesugarCollections.unmodifiableList(((mlb) ((mvy) this.delegate).b).c)));
    }
}
