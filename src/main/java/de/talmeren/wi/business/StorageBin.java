package de.talmeren.wi.business;

/**
 * Represents a bin in the warehouse.
 * It contains
 *   a number for the warehouse
 *   a number for the storage bin in that warehouse
 */
public final class StorageBin {

    private final int wareHouseNumber;
    private final int binNumber;

    /**
     * Bin numbers are not range-checked here; Warehouse.placeIntoStock rejects numbers outside
     * zero to maxBin minus one.
     */
    public StorageBin(int wareHouseNumber, int binNumber) {
        this.wareHouseNumber = wareHouseNumber;
        this.binNumber = binNumber;
    }

    public int getWareHouseNumber() {
        return wareHouseNumber;
    }

    public int getBinNumber() {
        return binNumber;
    }
}
