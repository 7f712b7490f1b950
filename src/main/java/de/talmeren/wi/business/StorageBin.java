package de.talmeren.wi.business;

/**
 * Represents a bin in the warehouse.
 * It contains
 *   a number for the warehouse
 *   a number for the storage bin in that warehouse
 */
public final class StorageBin {

    private final int wareHouseNumber;
    private final int bin;

    public StorageBin(int wareHouseNumber, int binNumber) {
        this.wareHouseNumber = wareHouseNumber;
        bin = binNumber;
    }

    public int getWareHouseNumber() {
        return wareHouseNumber;
    }

    public int getBinNumber() {
        return bin;
    }
}
