// Stand-in for Realm's RealmQuery (io.realm): filters, sorts and counts stored objects by their fields.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    final BaseRealm realm;
    final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<Function<List<E>, List<E>>> steps = new ArrayList<>();

    /** One level of beginGroup()/endGroup(): an OR of AND-ed terms. */
    private static final class Group {
        final List<Predicate<Object>> orTerms = new ArrayList<>();
        Predicate<Object> and;
        boolean negateNext;
        boolean negated;
        boolean empty = true;

        Predicate<Object> build() {
            List<Predicate<Object>> terms = new ArrayList<>(orTerms);
            if (and != null) {
                terms.add(and);
            }
            if (terms.isEmpty()) {
                return o -> true;
            }
            Predicate<Object> result = terms.get(0);
            for (int i = 1; i < terms.size(); i++) {
                result = result.or(terms.get(i));
            }
            return result;
        }
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        if (clazz != null) {
            ModelInfo.of(clazz);
        }
        groups.push(new Group());
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    // Conditions

    private RealmQuery<E> add(String fieldName, Predicate<Object> valueTest) {
        // Only the field name is checked; Realm also rejects a value whose type does not match the
        // field with IllegalArgumentException, while this stub compares such a value as it is.
        if (clazz != null) {
            ModelInfo.check(clazz, fieldName);
        }
        return addCondition(o -> {
            for (Object value : ModelInfo.values(o, fieldName)) {
                if (valueTest.test(value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private RealmQuery<E> addCondition(Predicate<Object> condition) {
        Group group = groups.peek();
        if (group.negateNext) {
            condition = condition.negate();
            group.negateNext = false;
        }
        group.and = group.and == null ? condition : group.and.and(condition);
        group.empty = false;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group parent = groups.peek();
        Group group = new Group();
        group.negated = parent.negateNext;
        parent.negateNext = false;
        groups.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subtracting a group without an open group.");
        }
        Group group = groups.pop();
        if (group.empty) {
            throw new UnsupportedOperationException("Missing query after beginGroup().");
        }
        Predicate<Object> condition = group.build();
        return addCondition(group.negated ? condition.negate() : condition);
    }

    public RealmQuery<E> or() {
        Group group = groups.peek();
        if (group.and == null) {
            throw new UnsupportedOperationException("Missing left-hand side of OR");
        }
        group.orTerms.add(group.and);
        group.and = null;
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        groups.peek().negateNext = true;
        return this;
    }

    public RealmQuery<E> alwaysTrue() {
        return addCondition(o -> true);
    }

    public RealmQuery<E> alwaysFalse() {
        return addCondition(o -> false);
    }

    static boolean same(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof String && b instanceof String && casing == Case.INSENSITIVE) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        return a.equals(b);
    }

    /** Orders numbers by value, and dates, strings and booleans naturally; null comes first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            boolean integral = !(a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double);
            return integral ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        return a.toString().compareTo(b.toString());
    }

    private RealmQuery<E> equal(String fieldName, Object value, Case casing) {
        return add(fieldName, v -> same(v, value, casing));
    }

    private RealmQuery<E> notEqual(String fieldName, Object value, Case casing) {
        return add(fieldName, v -> !same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Byte value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, byte[] value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return notEqual(fieldName, value, casing);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Boolean value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    private RealmQuery<E> in(String fieldName, Object[] values, Case casing) {
        if (values == null || values.length == 0) {
            return alwaysFalse();
        }
        return add(fieldName, v -> {
            for (Object value : values) {
                if (same(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return in(fieldName, (Object[]) values, casing);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Date[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    private RealmQuery<E> ordered(String fieldName, Object value, Predicate<Integer> test) {
        return add(fieldName, v -> v != null && test.test(compare(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, float value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, float value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, float value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, float value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    private RealmQuery<E> range(String fieldName, Object from, Object to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> between(String fieldName, int from, int to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, double from, double to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, float from, float to) {
        return range(fieldName, from, to);
    }

    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        return range(fieldName, from, to);
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, TextTest test) {
        boolean sensitive = casing != Case.INSENSITIVE;
        return add(fieldName, v -> {
            if (!(v instanceof String) || value == null) {
                return false;
            }
            String s = sensitive ? (String) v : ((String) v).toLowerCase(Locale.ROOT);
            return test.test(s, sensitive ? value : value.toLowerCase(Locale.ROOT));
        });
    }

    private interface TextTest {
        boolean test(String fieldValue, String value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::contains);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::startsWith);
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return endsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> endsWith(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, String::endsWith);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, v -> v != null);
    }

    private static boolean emptyValue(Object v) {
        return v == null || (v instanceof String && ((String) v).isEmpty())
                || (v instanceof byte[] && ((byte[]) v).length == 0) || (v instanceof List && ((List<?>) v).isEmpty());
    }

    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, RealmQuery::emptyValue);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, v -> !emptyValue(v));
    }

    // Ordering and shaping, applied in the order they are called

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        }
        for (String name : fieldNames) {
            if (clazz != null) {
                ModelInfo.check(clazz, name);
            }
        }
        steps.add(list -> sorted(list, fieldNames, sortOrders));
        return this;
    }

    static <T> List<T> sorted(List<T> list, String[] fieldNames, Sort[] sortOrders) {
        Comparator<T> comparator = null;
        for (int i = 0; i < fieldNames.length; i++) {
            final String name = fieldNames[i];
            Comparator<T> next = (a, b) -> compare(single(a, name), single(b, name));
            if (sortOrders[i] == Sort.DESCENDING) {
                next = next.reversed();
            }
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        List<T> result = new ArrayList<>(list);
        if (comparator != null) {
            Collections.sort(result, comparator);
        }
        return result;
    }

    static Object single(Object obj, String path) {
        List<Object> values = ModelInfo.values(obj, path);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String> names = new ArrayList<>();
        names.add(fieldName);
        names.addAll(Arrays.asList(remainingFieldNames));
        steps.add(list -> {
            Set<List<Object>> seen = new HashSet<>();
            List<E> result = new ArrayList<>();
            for (E e : list) {
                List<Object> key = new ArrayList<>();
                for (String name : names) {
                    Object v = single(e, name);
                    key.add(v instanceof byte[] ? Arrays.toString((byte[]) v) : v);
                }
                if (seen.add(key)) {
                    result.add(e);
                }
            }
            return result;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only limits >= 1 are allowed. Yours was: " + limit);
        }
        steps.add(list -> list.size() <= limit ? list : new ArrayList<>(list.subList(0, (int) limit)));
        return this;
    }

    // Running the query

    /** The plan as it stands now; later calls on this query do not change it. */
    Supplier<List<E>> plan() {
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup() after beginGroup().");
        }
        final Predicate<Object> filter = groups.peek().build();
        final List<Function<List<E>, List<E>>> shaping = new ArrayList<>(steps);
        return () -> {
            List<E> result = new ArrayList<>();
            for (E e : source.get()) {
                if (filter.test(e)) {
                    result.add(e);
                }
            }
            for (Function<List<E>, List<E>> step : shaping) {
                result = step.apply(result);
            }
            return result;
        };
    }

    private List<E> run() {
        if (realm != null) {
            realm.checkIfValid();
        }
        return plan().get();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, plan());
    }

    public RealmResults<E> findAllAsync() {
        // Realm runs the query in the background and returns results that are not loaded at first;
        // this stub runs it at once and returns the same as findAll().
        return findAll();
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public E findFirstAsync() {
        // Realm's findFirstAsync never returns null but a placeholder object that loads later;
        // this stub searches at once and returns null when nothing matches.
        return findFirst();
    }

    public long count() {
        return run().size();
    }

    public Number sum(String fieldName) {
        return sum(run(), fieldName);
    }

    public double average(String fieldName) {
        return average(run(), fieldName);
    }

    public Number min(String fieldName) {
        return extreme(run(), fieldName, -1);
    }

    public Number max(String fieldName) {
        return extreme(run(), fieldName, 1);
    }

    public Date minimumDate(String fieldName) {
        return (Date) extremeValue(run(), fieldName, -1);
    }

    public Date maximumDate(String fieldName) {
        return (Date) extremeValue(run(), fieldName, 1);
    }

    static Number sum(List<?> list, String fieldName) {
        long whole = 0;
        double fraction = 0;
        boolean floating = false;
        for (Object o : list) {
            Object v = single(o, fieldName);
            if (v instanceof Float || v instanceof Double) {
                floating = true;
                fraction += ((Number) v).doubleValue();
            } else if (v instanceof Number) {
                whole += ((Number) v).longValue();
            }
        }
        // Realm returns a Double for a float or double field, 0.0 when there are no values; here
        // the type follows the values seen, so an empty result or an all-null double field gives
        // Long 0.
        return floating ? (Number) (fraction + whole) : (Number) whole;
    }

    static double average(List<?> list, String fieldName) {
        double total = 0;
        int n = 0;
        for (Object o : list) {
            Object v = single(o, fieldName);
            if (v instanceof Number) {
                total += ((Number) v).doubleValue();
                n++;
            }
        }
        return n == 0 ? 0 : total / n;
    }

    static Number extreme(List<?> list, String fieldName, int sign) {
        Object v = extremeValue(list, fieldName, sign);
        if (v != null && !(v instanceof Number)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not hold numbers.");
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        return (Number) v;
    }

    static Object extremeValue(List<?> list, String fieldName, int sign) {
        Object best = null;
        for (Object o : list) {
            Object v = single(o, fieldName);
            if (v != null && (best == null || compare(v, best) * sign > 0)) {
                best = v;
            }
        }
        return best;
    }

    // The shrunk build's names that the app's query lambdas call. Where a field name is missing,
    // the shrunk build had it fixed to "date".

    /** and(). */
    public RealmQuery<E> a() {
        return and();
    }

    /** between("date", from, to). */
    public RealmQuery<E> b(Date from, Date to) {
        return between("date", from, to);
    }

    /** equalTo(fieldName, Boolean). */
    public RealmQuery<E> c(String fieldName, Boolean value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(fieldName, Float). */
    public RealmQuery<E> d(String fieldName, Float value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(fieldName, Integer). */
    public RealmQuery<E> e(String fieldName, Integer value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(fieldName, Long). */
    public RealmQuery<E> f(String fieldName, Long value) {
        return equalTo(fieldName, value);
    }

    /** equalTo(fieldName, String). */
    public RealmQuery<E> g(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    /** equalTo("date", Date). */
    public RealmQuery<E> h(Date value) {
        return equalTo("date", value);
    }

    /** findAll(). */
    public RealmResults<E> i() {
        return findAll();
    }

    /** greaterThanOrEqualTo("date", Date). */
    public RealmQuery<E> k(Date value) {
        return greaterThanOrEqualTo("date", value);
    }

    /** lessThanOrEqualTo("date", Date). */
    public RealmQuery<E> l(Date value) {
        return lessThanOrEqualTo("date", value);
    }

    /** Closes a list of conditions without adding one. */
    public RealmQuery<E> m() {
        return alwaysTrue();
    }

    /** or(). */
    public RealmQuery<E> o() {
        return or();
    }

    /** sort("date"). */
    public RealmQuery<E> p() {
        return sort("date");
    }
}
