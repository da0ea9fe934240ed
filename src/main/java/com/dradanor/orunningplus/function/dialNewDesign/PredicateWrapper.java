/*
 * Adapts a ClientCallback into a java.util.function.Predicate by invoking it on the tested item
 * and unboxing the result as a Boolean; each classId value follows the same path.
 */
package com.dradanor.orunningplus.function.dialNewDesign;

import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final com.brinevia.openai.client.internal.ClientCallback function;
    public final int classId;

    public PredicateWrapper(int i, com.brinevia.openai.client.internal.ClientCallback function) {
        classId = i;
        this.function = function;
    }

    @Override
    public final boolean test(Object item) {
        switch (classId) {
            case 0:
                // The callback must return a non-null Boolean, or the cast or the unboxing throws.
                return ((Boolean) function.invoke(item)).booleanValue();
            case 1:
                return ((Boolean) function.invoke(item)).booleanValue();
            default:
                return ((Boolean) function.invoke(item)).booleanValue();
        }
    }
}
