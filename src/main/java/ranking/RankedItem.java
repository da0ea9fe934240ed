package ranking;

/** An item that SwitchComparator orders by rank, highest first. */
public interface RankedItem {
    int getRank();
}
