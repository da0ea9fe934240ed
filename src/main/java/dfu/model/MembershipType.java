package dfu.model;

/**
 * Membership states whose toString gives the raw string, with NOT_MEMBER rendered as the text
 * null.
 */
public enum MembershipType {
    MEMBER("member"),
    PENDING("pending"),
    NOT_MEMBER("null");

    private String rawType;

    MembershipType(String type) {
        this.rawType = type;
    }

    @Override
    public String toString() {
        return rawType;
    }
}
