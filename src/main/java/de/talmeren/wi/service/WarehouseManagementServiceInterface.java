package de.talmeren.wi.service;

import de.talmeren.wi.business.Product;
import de.talmeren.wi.business.StorageBin;

import java.util.Set;

/**
 * Service spanning several warehouses, each created by createWarehouses with the same number of
 * bins and the same bin size. Lookups that find nothing answer differently: storageBinsFor and
 * removeFromStock return null, availableStock() returns an empty set, and availableStock(product)
 * returns zero. removeFromStock is all or nothing. If fewer units are in stock than requested,
 * nothing is removed.
 */
public interface WarehouseManagementServiceInterface {

    /**
     * Creates warehouses.
     * @param numberOfWarehouses how many warehouses to create
     * @param numberOfBins how many storage bins per warehouse
     * @param sizeOfBins how much does a bin can contain
     */
    void createWarehouses(int numberOfWarehouses, int numberOfBins, int sizeOfBins);

    /**
     * @return set of numbers of existing warehouses
     */
    Set<Integer> getWarehouseNumbers();

    /**
     * Deletes a warehouse from the system. Removes all data on that warehouse
     * @param warehouseNumber the warehouse's number
     * @return authorization on the request
     */
    boolean removeWarehouse(int warehouseNumber);

    /**
     * Finds a storage bin for a given number of product units.
     * This method tries to use any warehouse or storage bin
     * where there is enough capacity to place the products.
     *
     * If storage bins and warehouses are used multiple times,
     * it is important to move the products assigned to the bins in the warehouse.
     * @param product the product
     * @param quantity number of products to place
     * @return the found storage bin
     */
    StorageBin proposeStorageBinFor(Product product, int quantity);

    /**
     * Places a number of products into stock
     * @param product product to place
     * @param quantity number of units to place
     * @return true if the products have been placed successfully, false otherwise
     */
    boolean placeIntoStock(Product product, int quantity);

    /**
     * Computes the available stock for a given product.
     * @param product the product to be queried
     * @return non-reserved stock of the product, or zero if none available.
     */
    int availableStock(Product product);

    /**
     * Computes all storage bins of a product.
     * @param product the product to be queried
     * @return the StorageBins, or null if no specified product
     */
    Set<StorageBin> storageBinsFor(Product product);

    /**
     * Compiles a list of all products where the stock is greater than zero.
     * @return Set of all products with non-zero stock. Empty if such no product is in stock.
     */
    Set<Product> availableStock();

    /**
     * Removes products from stock.
     *
     * If more products are requested than available,
     * no removal of products shall be performed.
     * If not products in stock, no removal of products shall be performed.
     *
     * @param product products to remove
     * @param quantity number of units to remove
     * @return Set of storage bins where products have been removed,
     * or null if a sufficient number of units is not in stock
     */
    Set<StorageBin> removeFromStock(Product product, int quantity);
}
