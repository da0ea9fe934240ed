/*
 * An immutable result for one permission: its name, whether it was granted, and whether a
 * rationale should be shown. equals and hashCode both use all three fields.
 */
package permission.state;

public final class Permission {
    public final boolean granted;
    public final boolean shouldShowRationale;
    public final String name;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so an instance of any other class is never equal.
        if (obj == null || Permission.class != obj.getClass()) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (this.granted != permission.granted) {
            return false;
        }
        if (this.shouldShowRationale != permission.shouldShowRationale) {
            return false;
        }
        // name must be non-null; with a null name, this line and hashCode throw a
        // NullPointerException.
        return this.name.equals(permission.name);
    }

    @Override
    public final int hashCode() {
        // For example, a name hash of 5 with granted true and rationale false gives (5*31+1)*31+0
        // = 4836.
        return ((((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.shouldShowRationale ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Permission{name='");
        sb.append(this.name);
        sb.append("', granted=");
        sb.append(this.granted);
        sb.append(", shouldShowRequestPermissionRationale=");
        return androidx.constraintlayout.core.parser.a_2.n(sb, this.shouldShowRationale, '}');
    }
}
