/*
 * Immutable pair of flags, stolen and guardianAlerted, with value equality; equals and hashCode
 * use exactly these two fields, so equal states hash alike.
 */
package app.appinfo;

public final class StolenAlertState {

    public final boolean stolen;
    public final boolean guardianAlerted;

    public StolenAlertState(boolean stolen, boolean guardianAlerted) {
        this.stolen = stolen;
        this.guardianAlerted = guardianAlerted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument or any other type fails this instanceof test and yields false.
        if (!(other instanceof StolenAlertState)) {
            return false;
        }
        StolenAlertState stolenAlertedHolder = (StolenAlertState) other;
        return this.stolen == stolenAlertedHolder.stolen && this.guardianAlerted == stolenAlertedHolder.guardianAlerted;
    }

    @Override
    public final int hashCode() {
        boolean stolenValue = this.stolen;
        // guardianValue starts true and is replaced only when guardianAlerted is false, so it ends
        // equal to guardianAlerted.
        boolean guardianValue = true;
        if (stolenValue) {
            stolenValue = true;
        }
        // The hash is 31 times the stolen bit plus the guardianAlerted bit, so (false,false) gives
        // 0, (true,false) gives 31 and (true,true) gives 32.
        int result = (stolenValue ? 1 : 0) * 31;
        boolean guardianAlertedValue = this.guardianAlerted;
        if (!guardianAlertedValue) {
            guardianValue = guardianAlertedValue;
        }
        return result + (guardianValue ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "StolenAlertedHolder(stolen=" + this.stolen + ", guardianAlerted=" + this.guardianAlerted + ')';
    }
}
