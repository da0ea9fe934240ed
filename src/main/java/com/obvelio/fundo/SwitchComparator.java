/*
 * Compares two objects by the rule that mode selects, and uses operand only in modes 4, 5 and 6
 * and in the default branch. mode is public and not final, so the ordering can be changed after
 * construction.
 */
package com.obvelio.fundo;

import com.google.android.gms.internal.measurement.m0_2;

import freemarker.core.ArithmeticEngine;
import freemarker.core.o1;
import freemarker.template.TemplateException;

import java.text.Collator;
import java.util.Comparator;
import java.util.List;

import app.core.CodedItem;
import app.core.ValueRanker;
import kotlin.Pair;
import order.OrderedItem;
import ranking.RankedItem;

/**
 * One Comparator whose ordering is picked by mode; operand holds whatever that mode needs, such as
 * a List, Collator, ArithmeticEngine or ValueRanker.
 */
public final class SwitchComparator implements Comparator {
    public int mode;
    public final Object operand;

    public SwitchComparator(ArithmeticEngine numberComparator) {
        // Mode 6 compares the a fields of o1 values as numbers through the given ArithmeticEngine.
        this(numberComparator, 6);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 uses natural String order, and a null argument throws
                // NullPointerException.
                return ((String) obj).compareTo((String) obj2);
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                // Mode 1 gives 0 for equal strings, including two nulls, and a null sorts before
                // any string.
                return kotlin.jvm.internal.Intrinsics.areEqual(str, str2) ? 0 : str == null ? -1 : str2 == null ? 1 : str.compareTo(str2);
            case 2:
                RankedItem ranked = (RankedItem) obj;
                RankedItem ranked2 = (RankedItem) obj2;
                // Mode 2 sorts by rank in descending order: ranks 5 and 3 give -1, so 5 comes
                // first.
                if (ranked.getRank() > ranked2.getRank()) {
                    return -1;
                }
                return ranked.getRank() >= ranked2.getRank() ? 0 : 1;
            case 3:
                OrderedItem ordered = (OrderedItem) obj;
                OrderedItem ordered2 = (OrderedItem) obj2;
                // Mode 3 sorts by order in ascending order, and mode 7 below does the same with
                // getCode.
                return ordered.order - ordered2.order;
            case 4:
                Pair holder = (Pair) obj;
                List list = (List) this.operand;
                // Pairs are placed by where their first value occurs in operand, and a value not
                // in the list gets index -1.
                return m0_2.i(list.indexOf(holder.getFirst()), list.indexOf(((Pair) obj2).getFirst()));
            case 5:
                return ((Collator) this.operand).compare(((o1) obj).a, ((o1) obj2).a);
            case 6:
                try {
                    // compare cannot throw a checked exception, so a TemplateException is rethrown
                    // as a ClassCastException below.
                    return ((ArithmeticEngine) this.operand).compareNumbers((Number) ((o1) obj).a, (Number) ((o1) obj2).a);
                } catch (TemplateException e) {
                    throw new ClassCastException("Failed to compare numbers: " + e);
                }
            case 7:
                return ((CodedItem) obj).getCode() - ((CodedItem) obj2).getCode();
            default:
                ValueRanker ranker = (ValueRanker) this.operand;
                int compare = ranker.f(obj) - ranker.f(obj2);
                if (compare == 0) {
                    // When the ranker values tie, the class names decide, so objects whose class
                    // names differ never compare equal here.
                    return obj.getClass().getName().compareTo(obj2.getClass().getName());
                }
                return compare;
        }
    }

    public SwitchComparator(Object obj, int i) {
        this.mode = i;
        this.operand = obj;
    }
}
