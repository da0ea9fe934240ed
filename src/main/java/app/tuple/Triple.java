/*
 * An immutable holder of two Element values and one Marker, with value-based equality. It can
 * serve as a map key or a set member, and it prints as a compact bracketed form.
 */
package app.tuple;

import java.util.Objects;

import symbol.Element;
import symbol.Marker;

public final class Triple {
    public final Element first;

    public final Element second;
    public final Marker third;

    public Triple(Element first, Element second, Marker third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Triple)) {
            return false;
        }

        Triple other = (Triple) obj;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second) && Objects.equals(third, other.third);
    }

    @Override
    public final int hashCode() {
        // XOR keeps equal triples at equal hashes, but it also gives the same hash when first and
        // second are swapped, so such pairs always collide.
        return Objects.hashCode(first) ^ Objects.hashCode(second) ^ Objects.hashCode(third);
    }

    @Override
    public final String toString() {
        // Prints the marker's value field rather than the marker itself, and writes "null" when
        // there is no marker. For example: "[ a , b : v ]".
        return "[ " + first + " , " + second + " : " + (third == null ? "null" : third.value) + " ]";
    }
}
