/*
 * Models entries of a feature guide as three item kinds and two icon kinds. Each item takes an id,
 * a title and an icon, and its constructor fixes the status string resource and the state colour
 * resource, so the choice of subclass alone decides which status and colour an entry carries. An
 * icon either wraps a resource id the caller supplies or holds a fixed built-in guide drawable.
 * Every concrete class compares, hashes and prints all of its fields, and equality also requires
 * the same class, so two objects match only when both kind and fields match.
 */
package app.sellerel;

import app.datechooser.HashUtils;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import hashing.HashCombiner;

import runtime.Intrinsics;

import util.ListUtils;

/**
 * Common read-only shape of a guide entry; code holding a SelleRel can read id, title, icon,
 * status text and status colour without checking which subclass it has.
 */
public abstract class SelleRel {

    public abstract SelleRelIcon getIcon();

    public abstract String getId();

    /**
     * Android color resource id for the status label; each subclass fixes it in its constructor
     * instead of taking it as an argument.
     */
    public abstract int getStateColorRes();

    /**
     * Android string resource id of the status label, also fixed per subclass: viewed, coming soon
     * or new.
     */
    public abstract int getStatusRes();

    public abstract String getTitle();

    /**
     * Entry in the viewed state: its status reads viewed and it uses the plain onboarding text
     * colour.
     */
    public static final class ViewedSelleRelItem extends SelleRel {

        public final String id;
        public final String title;
        public final int statusRes;
        public final SelleRelIcon icon;
        public final int stateColorRes;

        public ViewedSelleRelItem(String str, String str2, SelleRelIcon selleRelIcon) {
            // Only the id is null-checked here; title and icon are stored as passed, null
            // included.
            Intrinsics.checkNotNullParameter(str, "id");
            this.id = str;
            this.title = str2;
            // Status and colour are not arguments, so every ViewedSelleRelItem carries the same
            // two resource ids, and two instances differ only in id, title or icon.
            this.statusRes = R.string.onboarding_feature_guide_viewed;
            this.icon = selleRelIcon;
            this.stateColorRes = R.color.onboarding_text;
        }

        @Override
        public SelleRelIcon getIcon() {
            return this.icon;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public int getStateColorRes() {
            return this.stateColorRes;
        }

        @Override
        public int getStatusRes() {
            return this.statusRes;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Checks the exact kind before any field, so a Viewed and a NotSeen item built from
         * identical id, title and icon are never equal; between two Viewed items the two
         * resource-id checks always pass.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewedSelleRelItem)) {
                return false;
            }
            ViewedSelleRelItem viewedSelleRelItem = (ViewedSelleRelItem) obj;
            if (!Intrinsics.areEqual(this.id, viewedSelleRelItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, viewedSelleRelItem.title)) {
                return false;
            }
            if (this.statusRes != viewedSelleRelItem.statusRes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, viewedSelleRelItem.icon)) {
                return false;
            }
            if (this.stateColorRes != viewedSelleRelItem.stateColorRes) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order that equals compares them, starting from the id's
            // hash multiplied by 31.
            int hashCode = this.id.hashCode() * 31;
            int titleHash = HashUtils.combine(this.title, hashCode, 31);
            int statusHash = HashCombiner.combine(this.statusRes, titleHash, 31);
            // icon.hashCode() is called directly, so an item needs a non-null icon to be hashed.
            // The last two steps add the icon hash to the running value, multiply by 31 and add
            // the colour id, because Integer.hashCode of an int is the int itself. With a running
            // value of 10, an icon hash of 2 and a colour id of 5, the result is (2 + 10) * 31 + 5
            // = 377; overflow wraps as int arithmetic.
            int iconHash = (this.icon.hashCode() + statusHash) * 31;
            return Integer.hashCode(this.stateColorRes) + iconHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("Viewed(id=");
            // Each field is appended after its name as a label, and the icon contributes its own
            // toString, which names the icon kind.
            builder.append(this.id);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", statusRes=");
            builder.append(this.statusRes);
            builder.append(", icon=");
            builder.append(this.icon);
            builder.append(", stateColorRes=");
            return ListUtils.appendAndBuild(builder, this.stateColorRes, ')');
        }
    }

    /**
     * Entry announced as coming soon. It shares the Viewed entry's colour, so its status string
     * and its class are all that set it apart from a Viewed item built from the same arguments.
     */
    public static final class FutureSelleRelItem extends SelleRel {

        public final String id;
        public final String title;
        public final int statusRes;
        public final SelleRelIcon icon;
        public final int stateColorRes;

        public FutureSelleRelItem(String str, String str2, SelleRelIcon selleRelIcon) {
            Intrinsics.checkNotNullParameter(str, "id");
            this.id = str;
            this.title = str2;
            // The coming-soon status id is fixed here; this is the only constructor line that
            // differs from ViewedSelleRelItem.
            this.statusRes = R.string.onboarding_feature_guide_coming_soon;
            this.icon = selleRelIcon;
            this.stateColorRes = R.color.onboarding_text;
        }

        @Override
        public SelleRelIcon getIcon() {
            return this.icon;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public int getStateColorRes() {
            return this.stateColorRes;
        }

        @Override
        public int getStatusRes() {
            return this.statusRes;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        /**
         * Matches only other FutureSelleRelItem instances, field by field as in the Viewed
         * entry.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FutureSelleRelItem)) {
                return false;
            }
            FutureSelleRelItem futureSelleRelItem = (FutureSelleRelItem) obj;
            if (!Intrinsics.areEqual(this.id, futureSelleRelItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, futureSelleRelItem.title)) {
                return false;
            }
            if (this.statusRes != futureSelleRelItem.statusRes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, futureSelleRelItem.icon)) {
                return false;
            }
            if (this.stateColorRes != futureSelleRelItem.stateColorRes) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as the Viewed item. With equal id, title and icon, the two kinds feed
            // different statusRes values into the fold, and equals still separates them by class
            // whatever the hashes are.
            int hashCode = this.id.hashCode() * 31;
            int titleHash = HashUtils.combine(this.title, hashCode, 31);
            int statusHash = HashCombiner.combine(this.statusRes, titleHash, 31);
            int iconHash = (this.icon.hashCode() + statusHash) * 31;
            return Integer.hashCode(this.stateColorRes) + iconHash;
        }

        @Override
        public String toString() {
            // The label passed here is FutureFeature, which differs from the class name; the other
            // two kinds use Viewed and NotSeen.
            StringBuilder builder = androidx.activity.e_2.b("FutureFeature(id=");
            builder.append(this.id);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", statusRes=");
            builder.append(this.statusRes);
            builder.append(", icon=");
            builder.append(this.icon);
            builder.append(", stateColorRes=");
            return ListUtils.appendAndBuild(builder, this.stateColorRes, ')');
        }
    }

    /**
     * Entry not yet seen: its status reads new, and it is the only kind coloured with the accent
     * colour instead of the onboarding text colour.
     */
    public static final class NotSeenSelleRelItem extends SelleRel {

        public final String id;
        public final String title;
        public final int statusRes;
        public final SelleRelIcon icon;
        public final int stateColorRes;

        public NotSeenSelleRelItem(String str, String str2, SelleRelIcon selleRelIcon) {
            Intrinsics.checkNotNullParameter(str, "id");
            this.id = str;
            this.title = str2;
            this.statusRes = R.string.onboarding_feature_guide_new;
            this.icon = selleRelIcon;
            this.stateColorRes = R.color.colorAccent;
        }

        @Override
        public SelleRelIcon getIcon() {
            return this.icon;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public int getStateColorRes() {
            return this.stateColorRes;
        }

        @Override
        public int getStatusRes() {
            return this.statusRes;
        }

        @Override
        public String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object obj) {
            // Same kind-then-field comparison as the other two entries; only NotSeenSelleRelItem
            // instances can match.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotSeenSelleRelItem)) {
                return false;
            }
            NotSeenSelleRelItem notSeenSelleRelItem = (NotSeenSelleRelItem) obj;
            if (!Intrinsics.areEqual(this.id, notSeenSelleRelItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, notSeenSelleRelItem.title)) {
                return false;
            }
            if (this.statusRes != notSeenSelleRelItem.statusRes) {
                return false;
            }
            if (!Intrinsics.areEqual(this.icon, notSeenSelleRelItem.icon)) {
                return false;
            }
            if (this.stateColorRes != notSeenSelleRelItem.stateColorRes) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = this.id.hashCode() * 31;
            int titleHash = HashUtils.combine(this.title, hashCode, 31);
            int statusHash = HashCombiner.combine(this.statusRes, titleHash, 31);
            int iconHash = (this.icon.hashCode() + statusHash) * 31;
            return Integer.hashCode(this.stateColorRes) + iconHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = androidx.activity.e_2.b("NotSeen(id=");
            builder.append(this.id);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", statusRes=");
            builder.append(this.statusRes);
            builder.append(", icon=");
            builder.append(this.icon);
            builder.append(", stateColorRes=");
            return ListUtils.appendAndBuild(builder, this.stateColorRes, ')');
        }
    }

    /**
     * Icon of an entry, reduced to a single int resource id by getIcon; the two subclasses differ
     * in where that id comes from.
     */
    public static abstract class SelleRelIcon {
        public abstract int getIcon();

        /**
         * Wraps a caller-chosen resource id and compares by that id. It never equals a
         * DefaultSelleRelIcon, even one holding the same id.
         */
        public static final class ConfigSelleRelIcon extends SelleRelIcon {
            /**
             * Stored as given with no range check, so 0 or any other int is accepted and later
             * returned by getIcon.
             */
            public final int iconResId;

            public ConfigSelleRelIcon(int i) {
                this.iconResId = i;
            }

            @Override
            public int getIcon() {
                return this.iconResId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ConfigSelleRelIcon)) {
                    return false;
                }
                if (this.iconResId != ((ConfigSelleRelIcon) obj).iconResId) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the id unchanged, so an icon with id 42 hashes to 42,
                // consistent with equals comparing only that id.
                return Integer.hashCode(this.iconResId);
            }

            @Override
            public String toString() {
                StringBuilder builder = androidx.activity.e_2.b("ConfigIcon(iconResId=");
                return ListUtils.appendAndBuild(builder, this.iconResId, ')');
            }
        }

        /**
         * Icon fixed to the built-in guide drawable. Because iconResId never varies, every
         * DefaultSelleRelIcon equals every other one and all of them share one hash.
         */
        public static final class DefaultSelleRelIcon extends SelleRelIcon {
            public final int iconResId;

            // The argument is ignored; the default icon is always used
            public DefaultSelleRelIcon(int i) {
                this.iconResId = R.drawable.ic_how_to_guides;
            }

            /**
             * Delegates with 0; the result is the same as calling the other constructor with any
             * value.
             */
            public DefaultSelleRelIcon() {
                this(0);
            }

            @Override
            public int getIcon() {
                return this.iconResId;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof DefaultSelleRelIcon)) {
                    return false;
                }
                // Between two DefaultSelleRelIcon instances this check always passes, so the class
                // test above decides equality.
                if (this.iconResId != ((DefaultSelleRelIcon) obj).iconResId) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.iconResId);
            }

            @Override
            public String toString() {
                StringBuilder builder = androidx.activity.e_2.b("DefaultIcon(iconResId=");
                return ListUtils.appendAndBuild(builder, this.iconResId, ')');
            }
        }
    }
}
