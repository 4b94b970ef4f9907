/*
 * A single Comparator whose ordering is picked by caseId. The cases cover unrelated types: named
 * rows, Android Size areas, output groups ranked by size class or by format, byte arrays, bit
 * counts and several kinds of scored records. Each case casts both arguments to its own type, so a
 * mismatched type throws ClassCastException. Case 16 builds new instances of cases 18 and 19 to
 * compare the largest elements of two lists.
 */
package unnamed;

import android.util.Size;

import j$.util.Comparator$_CC;
import j$.util.Comparator$_EL;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SortComparator implements Comparator {
    /**
     * Values 0 to 19 select a case; any other value uses the default case, which compares the c
     * fields of cvv records.
     */
    private final int caseId;

    public SortComparator(int i) {
        this.caseId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return man.f((String) ((oho) obj).a, (String) ((oho) obj2).a);
            case 1:
                Size size = (Size) obj;
                Size size2 = (Size) obj2;
                // Areas are multiplied as long values so the product cannot overflow an int; for
                // example, a 70000x70000 size gives 4,900,000,000.
                return man.f(Long.valueOf(((long) size.getWidth()) * ((long) size.getHeight())), Long.valueOf(((long) size2.getWidth()) * ((long) size2.getHeight())));
            case 2:
                // Each group is ranked by the highest index any of its outputs' size classes has
                // in SIZE_CLASS_ORDER, and the two groups are then compared by those highest
                // indexes. An empty group throws NoSuchElementException.
                Iterator it = ((OutputGroup) obj).outputs.iterator();
                if (it.hasNext()) {
                    SizeClass sizeClass = ((OutputConfig) it.next()).sizeClass;
                    List list = OutputOrdering.SIZE_CLASS_ORDER;
                    Comparable best = CollectionUtil.indexOf(list, sizeClass);
                    while (it.hasNext()) {
                        Comparable candidate = CollectionUtil.indexOf(list, ((OutputConfig) it.next()).sizeClass);
                        if (best.compareTo(candidate) < 0) {
                            best = candidate;
                        }
                    }
                    Iterator it2 = ((OutputGroup) obj2).outputs.iterator();
                    if (it2.hasNext()) {
                        Comparable otherBest = CollectionUtil.indexOf(list, ((OutputConfig) it2.next()).sizeClass);
                        while (it2.hasNext()) {
                            Comparable otherCandidate = CollectionUtil.indexOf(list, ((OutputConfig) it2.next()).sizeClass);
                            if (otherBest.compareTo(otherCandidate) < 0) {
                                otherBest = otherCandidate;
                            }
                        }
                        return man.f(best, otherBest);
                    }
                }
                throw new NoSuchElementException();
            case 3:
                Iterator it3 = ((OutputGroup) obj).outputs.iterator();
                if (it3.hasNext()) {
                    int i = ((OutputConfig) it3.next()).format;
                    List list2 = OutputOrdering.FORMAT_ORDER;
                    // Case 3 works like case 2 but uses positions in FORMAT_ORDER. A format
                    // missing from the list gets -1 from indexOf, so outputs with indexes 2 and -1
                    // rank the group at 2.
                    Comparable bestIndex = Integer.valueOf(list2.indexOf(new FormatId(i)));
                    while (it3.hasNext()) {
                        Comparable candidateIndex = Integer.valueOf(list2.indexOf(new FormatId(((OutputConfig) it3.next()).format)));
                        if (bestIndex.compareTo(candidateIndex) < 0) {
                            bestIndex = candidateIndex;
                        }
                    }
                    Iterator it4 = ((OutputGroup) obj2).outputs.iterator();
                    if (it4.hasNext()) {
                        Comparable otherBestIndex = Integer.valueOf(list2.indexOf(new FormatId(((OutputConfig) it4.next()).format)));
                        while (it4.hasNext()) {
                            Comparable otherCandidateIndex = Integer.valueOf(list2.indexOf(new FormatId(((OutputConfig) it4.next()).format)));
                            if (otherBestIndex.compareTo(otherCandidateIndex) < 0) {
                                otherBestIndex = otherCandidateIndex;
                            }
                        }
                        return man.f(bestIndex, otherBestIndex);
                    }
                }
                throw new NoSuchElementException();
            case 4:
                KeyedItem keyedItem = (KeyedItem) obj;
                KeyedItem keyedItem2 = (KeyedItem) obj2;
                ItemRegistry registry = ItemRegistry.INSTANCE;
                return keyedItem.key.compareTo(keyedItem2.key);
            case 5:
                // Case 5 subtracts the knt.b values of the two kinds.
                return knt.b(((RankedItem) obj).kind) - knt.b(((RankedItem) obj2).kind);
            case 6:
                return man.f(((ScoredEntry) obj).score.value(), ((ScoredEntry) obj2).score.value());
            case 7:
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                ByteKeyFormat format = bep.a;
                int length = first.length;
                int length2 = second.length;
                // Shorter arrays always come first whatever their contents. Arrays of equal length
                // compare byte by byte as signed values, so 0x80 (-128) sorts before 0x01.
                if (length != length2) {
                    return length - length2;
                }
                for (int i2 = 0; i2 < length; i2++) {
                    byte b = first[i2];
                    byte b2 = second[i2];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 8:
                // The operands are swapped, so values with more set bits come first: 7 (three
                // bits) sorts before 8 (one bit).
                return Integer.bitCount(((Integer) obj2).intValue()) - Integer.bitCount(((Integer) obj).intValue());
            case 9:
                ckx ckx = (ckx) obj;
                ckx ckx2 = (ckx) obj2;
                int result = Integer.compare(ckx.c, ckx2.c);
                // Case 9 orders by c, and breaks ties by comparing b.
                return result == 0 ? ckx.b.compareTo(ckx2.b) : result;
            case 10:
                return Long.compare(((ckw) obj).e, ((ckw) obj2).e);
            case 11:
                return cov.a(((cou) ((fxp) obj).b).d, ((cou) ((fxp) obj2).b).d);
            case 12:
                // The arguments are reversed, so larger k values sort first.
                return Integer.compare(((btn) obj2).k, ((btn) obj).k);
            case 13:
                Integer num = (Integer) obj;
                Integer num2 = (Integer) obj2;
                // Case 13 treats -1 as the smallest value: (-1, -5) returns -1, so -1 sorts before
                // -5, and two -1 values are equal. Any other pair is compared by their difference.
                if (num.intValue() == -1) {
                    return num2.intValue() != -1 ? -1 : 0;
                }
                if (num2.intValue() == -1) {
                    return 1;
                }
                return num.intValue() - num2.intValue();
            case 14:
                // Cases 14 and 15 compare only the first elements, so an empty list throws
                // IndexOutOfBoundsException.
                return ((cuq) ((List) obj).get(0)).a((cuq) ((List) obj2).get(0));
            case 15:
                return ((cul) ((List) obj).get(0)).a((cul) ((List) obj2).get(0));
            case 16:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Case 16 first compares each list's largest element under case 18, then the list
                // sizes, then each list's largest element under case 19. Each later step is
                // applied in this order by the jvv chain.
                return jvv.b.d((cut) Collections.max(list3, new SortComparator(18)), (cut) Collections.max(list4, new SortComparator(18)), new SortComparator(18)).b(list3.size(), list4.size()).d((cut) Collections.max(list3, new SortComparator(19)), (cut) Collections.max(list4, new SortComparator(19)), new SortComparator(19)).a();
            case 17:
                return ((cuk) Collections.max((List) obj)).a((cuk) Collections.max((List) obj2));
            case 18:
                cut cut = (cut) obj;
                cut cut2 = (cut) obj2;
                return jvv.b.e(cut.h, cut2.h).d(cut.m, cut2.m, Comparator$_CC.reverseOrder()).b(cut.n, cut2.n).b(cut.o, cut2.o).d(cut.p, cut2.p, Comparator$_CC.reverseOrder()).e(cut.q, cut2.q).b(cut.r, cut2.r).e(cut.i, cut2.i).e(cut.e, cut2.e).e(cut.g, cut2.g).d(cut.l, cut2.l, Comparator$_CC.reverseOrder()).e(cut.s, cut2.s).e(cut.u, cut2.u).a();
            case 19:
                cut cut3 = (cut) obj;
                cut cut4 = (cut) obj2;
                // The ordering and the optional v step are chosen from the first argument's flags
                // only. cuu.a is used forward when both e and h are set and reversed otherwise,
                // and v is compared only when s and u are both set.
                Comparator reversed = cut3.e && cut3.h ? cuu.a : Comparator$_EL.reversed(cuu.a);
                jvv start = jvv.b.e(cut3.w, cut4.w);
                boolean z = cut3.f.F;
                jvv chain = start.d(cut3.k, cut4.k, reversed);
                if (cut3.s && cut3.u) {
                    chain = chain.b(cut3.v, cut4.v);
                }
                return chain.e(cut3.t, cut4.t).d(cut3.j, cut4.j, reversed).a();
            default:
                cvv cvv = (cvv) obj;
                cvv cvv2 = (cvv) obj2;
                Comparator comparator2 = cvw.a;
                // Float.compare places NaN above every other value and -0.0 below 0.0.
                return Float.compare(cvv.c, cvv2.c);
        }
    }
}
