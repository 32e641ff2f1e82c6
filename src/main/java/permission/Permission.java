/*
 * Immutable result for one permission: its name, whether it was granted and whether a rationale
 * should be shown. equals and hashCode both use all three fields, so two results for the same name
 * that differ in either flag are unequal.
 */
package permission;

public final class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(final boolean granted, final boolean shouldShowRequestPermissionRationale, final String name) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || Permission.class != o.getClass()) return false;
        final Permission that = (Permission) o;
        if (granted != that.granted) return false;
        if (shouldShowRequestPermissionRationale != that.shouldShowRequestPermissionRationale) return false;
        // name must not be null, or equals and hashCode throw NullPointerException.
        return name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        // For a name hash h, granted true and rationale false: this step gives 31*h+1, and the
        // next gives (31*h+1)*31+0 = 961*h+31, wrapping on int overflow.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRequestPermissionRationale ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale +
                '}';
    }

}
