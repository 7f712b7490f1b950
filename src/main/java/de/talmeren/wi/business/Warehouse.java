package de.talmeren.wi.business;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stock is kept per bin number as a product-to-units map, so one bin can hold several products. A
 * bin's fill level is the sum of its map, and a bin missing from the map counts as empty.
 */
public class Warehouse {
    private final int binSize;
    private final int maxBin;
    private final Map<Integer, Map<Product, Integer>> stock = new HashMap<>();
    private final Map<Integer, StorageBin> bins = new HashMap<>();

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
        // A partly filled bin that still fits always wins over an empty one. For example, with
        // binSize 10 and bin 0 holding 7 units, quantity 3 gives bin 0 and quantity 4 gives bin 1.
        // The result is -1 when nothing fits, for example when quantity exceeds binSize.
        int empty = -1;
        for (int bin = 0; bin < maxBin; bin++) {
            int used = unitsIn(bin);
            if (used > 0 && used + quantity <= binSize) {
                return bin;
            }
            if (used == 0 && empty < 0 && quantity <= binSize) {
                empty = bin;
            }
        }
        return empty;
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
        int number = bin.getBinNumber();
        // Capacity counts every unit in the bin, whatever its product.
        if (number < 0 || number >= maxBin || unitsIn(number) + quantity > binSize) {
            return false;
        }
        stock.computeIfAbsent(number, n -> new HashMap<>()).merge(product, quantity, Integer::sum);
        // Only the first StorageBin object placed at a number is kept, and retrieveBinsOf returns
        // that object.
        bins.putIfAbsent(number, bin);
        return true;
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
        Map<Product, Integer> units = stock.get(bin.getBinNumber());
        if (units == null || units.getOrDefault(product, 0) < quantity) {
            return false;
        }
        // Returning null drops the product from the bin once it reaches zero units. The bin's map
        // may stay behind empty, which unitsIn still reads as zero.
        units.computeIfPresent(product, (p, held) -> held == quantity ? null : held - quantity);
        return true;
    }

    /**
     * Computes the available stock for a given product.
     *
     * @param product the product to be queried
     * @return non-reserved stock of the product, or zero if none available.
     */
    public int availableStock(Product product) {
        return stock.values().stream().mapToInt(units -> units.getOrDefault(product, 0)).sum();
    }

    /**
     * Computes all storage bins in the warehouse where a given product is filed.
     *
     * @param product the product to be queried
     * @return the StorageBins, or null if no specified product
     */
    public Set<StorageBin> retrieveBinsOf(Product product) {
        Set<StorageBin> found = new HashSet<>();
        stock.forEach((number, units) -> {
            if (units.getOrDefault(product, 0) > 0) {
                // Every key in stock was also put into bins by placeIntoStock.
                found.add(bins.get(number));
            }
        });
        return found.isEmpty() ? null : found;
    }

    private int unitsIn(int bin) {
        return stock.getOrDefault(bin, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
    }
}
