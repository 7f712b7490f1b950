package de.talmeren.wi.business;

import java.util.Set;

public class Warehouse {
    private final int binSize;
    private final int maxBin;

    /**
     * Constructor
     *
     * @param maxBin  max number of bins available for this warehouse
     * @param binSize number of units a bin can contain
     */
    public Warehouse(int maxBin, int binSize) {
        this.binSize = binSize;
        this.maxBin = maxBin;
    }

    /**
     * Selects the next free bin for a given quantity.
     * Fills up partly filled bins.
     *
     * @param quantity amount of stock to place into the warehouse
     * @return number of next bin
     */
    public int nextFreeBin(int quantity) {
        return 0;
    }

    /**
     * Adds stock to a specified bin, raises the stock of the given product.
     *
     * @param product  product to add stock for
     * @param quantity amount of product to add
     * @param bin      position to place the product at
     * @return true if the stock has been added successfully, false otherwise.
     */
    public boolean placeIntoStock(Product product, int quantity, StorageBin bin) {
        return false;
    }

    /**
     * Removes stock to a given product at a specified bin,
     * lowers the stock of the given product.
     *
     * @param product  product to remove stock for
     * @param quantity amount of product to remove
     * @param bin      where the products are located in bins
     * @return true if the stock has been removed successfully, false otherwise.
     */
    public boolean removeFromStock(Product product, int quantity, StorageBin bin) {
        return false;
    }

    /**
     * Computes the available stock for a given product.
     *
     * @param product the product to be queried
     * @return non-reserved stock of the product, or zero if none available.
     */
    public int availableStock(Product product) {
        return 0;
    }

    /**
     * Computes all storage bins in the warehouse where a given product is filed.
     *
     * @param product the product to be queried
     * @return the StorageBins, or null if no specified product
     */
    public Set<StorageBin> retrieveBinsOf(Product product) {
        return null;
    }
}
