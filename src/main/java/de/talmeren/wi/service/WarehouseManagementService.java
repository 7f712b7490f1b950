/*
 * Numbers warehouses in creation order and keeps them sorted by number, so new stock goes to the
 * lowest-numbered warehouse that reports a free bin for the whole quantity. Totals and bin lists
 * are gathered across all warehouses. A removal first checks the overall total, then takes units
 * bin by bin, one at a time. Products ever placed are remembered so that the product listing can
 * filter them by current stock.
 */
package de.talmeren.wi.service;

import de.talmeren.wi.business.Product;
import de.talmeren.wi.business.StorageBin;
import de.talmeren.wi.business.Warehouse;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Keeps warehouses by number; every stock operation goes through {@link Warehouse}.
 */
public class WarehouseManagementService implements WarehouseManagementServiceInterface {

    /**
     * A TreeMap, so iteration runs in ascending warehouse number.
     */
    private final Map<Integer, Warehouse> warehouses = new TreeMap<>();
    private final Set<Product> placedProducts = new HashSet<>();
    /**
     * Only grows, so the number of a removed warehouse is never given out again.
     */
    private int nextWarehouseNumber;

    @Override
    public void createWarehouses(int numberOfWarehouses, int numberOfBins, int sizeOfBins) {
        for (int i = 0; i < numberOfWarehouses; i++) {
            warehouses.put(nextWarehouseNumber++, new Warehouse(numberOfBins, sizeOfBins));
        }
    }

    @Override
    public Set<Integer> getWarehouseNumbers() {
        return warehouses.keySet();
    }

    @Override
    public boolean removeWarehouse(int warehouseNumber) {
        return warehouses.remove(warehouseNumber) != null;
    }

    @Override
    public StorageBin proposeStorageBinFor(Product product, int quantity) {
        for (Map.Entry<Integer, Warehouse> entry : warehouses.entrySet()) {
            // The product plays no part in the choice, only the quantity; a negative result means
            // this warehouse has no bin for it.
            int bin = entry.getValue().nextFreeBin(quantity);
            if (bin >= 0) {
                return new StorageBin(entry.getKey(), bin);
            }
        }
        return null;
    }

    @Override
    public boolean placeIntoStock(Product product, int quantity) {
        StorageBin bin = proposeStorageBinFor(product, quantity);
        if (bin == null) {
            return false;
        }
        // Never removed; availableStock() filters by current stock instead.
        placedProducts.add(product);
        return warehouses.get(bin.getWareHouseNumber()).placeIntoStock(product, quantity, bin);
    }

    @Override
    public int availableStock(Product product) {
        return warehouses.values().stream().mapToInt(warehouse -> warehouse.availableStock(product)).sum();
    }

    @Override
    public Set<StorageBin> storageBinsFor(Product product) {
        Set<StorageBin> found = warehouses.values().stream().map(warehouse -> warehouse.retrieveBinsOf(product))
                .filter(Objects::nonNull).flatMap(Set::stream).collect(Collectors.toSet());
        // Callers get null, not an empty set, when no warehouse holds the product.
        return found.isEmpty() ? null : found;
    }

    @Override
    public Set<Product> availableStock() {
        return placedProducts.stream().filter(product -> availableStock(product) > 0).collect(Collectors.toSet());
    }

    @Override
    public Set<StorageBin> removeFromStock(Product product, int quantity) {
        int inStock = availableStock(product);
        // Checking the total first makes removal all or nothing; with nothing in stock, even a
        // quantity of 0 returns null.
        if (inStock == 0 || inStock < quantity) {
            return null;
        }
        Set<StorageBin> removedFrom = new HashSet<>();
        for (StorageBin bin : storageBinsFor(product)) {
            // Takes one unit per call until the bin refuses or the quantity is met; for example, 8
            // out of 6+6 screws empties one bin and takes 2 from the other, so both bins are
            // returned.
            while (quantity > 0 && warehouses.get(bin.getWareHouseNumber()).removeFromStock(product, 1, bin)) {
                quantity--;
                removedFrom.add(bin);
            }
        }
        return removedFrom;
    }
}
