/*
 * Holds a car image id and its mask image id as an immutable pair that is compared field by field.
 */
package app.carimage;

public final class CarImageAndMaskImage {
    public final int carImageId;
    public final int carMaskImageId;

    public CarImageAndMaskImage(int carImageId, int carMaskImageId) {
        this.carImageId = carImageId;
        this.carMaskImageId = carMaskImageId;
    }

    /**
     * Two instances are equal only when both ids match, and the instanceof test returns false for
     * null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarImageAndMaskImage)) return false;
        CarImageAndMaskImage that = (CarImageAndMaskImage) other;
        if (this.carImageId != that.carImageId) return false;
        return this.carMaskImageId == that.carMaskImageId;
    }

    /**
     * Gives 31 * carImageId + carMaskImageId, so ids (1, 2) hash to 33, and equal pairs always
     * hash alike.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.carImageId);
        return result * 31 + Integer.hashCode(this.carMaskImageId);
    }

    @Override
    public final String toString() {
        return "CarImageAndMaskImage(carImageId=" + this.carImageId + ", carMaskImageId=" + this.carMaskImageId + ')';
    }
}
