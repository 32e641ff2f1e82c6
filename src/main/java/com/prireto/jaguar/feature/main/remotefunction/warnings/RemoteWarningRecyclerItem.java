/*
 * Describes one row of the warnings list: either a warning item or a header or footer marker that
 * carries no warning.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import app.renvavex.RemoteWarningItem;

public final class RemoteWarningRecyclerItem {

    /**
     * The int codes serve as RecyclerView view types. getTypeFromInt indexes values(), so it works
     * only while each code equals the constant's ordinal. A code outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public enum Type {
        ITEM(0),
        HEADER(1),
        FOOTER(2);

        private int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public static Type getTypeFromInt(int type) {
            return values()[type];
        }
    }


    public final RemoteWarningItem warning;
    public final Type type;

    public RemoteWarningRecyclerItem(RemoteWarningItem warning) {
        this.warning = warning;
        type = Type.ITEM;
    }

    /**
     * Header and footer rows hold a null warning.
     */
    public RemoteWarningRecyclerItem(Type type) {
        warning = null;
        this.type = type;
    }
}
