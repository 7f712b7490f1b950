/*
 * Checks one Warehouse of three bins holding 10 each: which bin it proposes for a quantity, that
 * it refuses placements beyond a bin's room or bin range, and that bins drop out of a product's
 * bin set once emptied.
 */
package de.talmeren.wi.business;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import org.junit.jupiter.api.Test;

class WarehouseTest {

    private final Product screw = new Product("screw");
    private final Product nail = new Product("nail");
    private final Warehouse warehouse = new Warehouse(3, 10);

    @Test
    void nextFreeBinAndPlaceIntoStockKeepToTheRoomOfEachBin() {
        warehouse.placeIntoStock(screw, 8, new StorageBin(0, 0));
        warehouse.placeIntoStock(nail, 4, new StorageBin(0, 2));
        // Bin 0 has 2 left, bin 1 is empty and bin 2 has 6 left; the test expects bin 2 for 5, and
        // only bin 1 fits 7.
        assertEquals(2, warehouse.nextFreeBin(5));
        assertEquals(1, warehouse.nextFreeBin(7));
        assertFalse(warehouse.placeIntoStock(nail, 3, new StorageBin(0, 0)));
        assertFalse(warehouse.placeIntoStock(nail, 1, new StorageBin(0, 3)));
        assertEquals(4, warehouse.availableStock(nail));
    }

    @Test
    void removeFromStockRefusesMoreThanTheBinHoldsAndRetrieveBinsOfDropsEmptiedBins() {
        StorageBin first = new StorageBin(4, 0);
        StorageBin second = new StorageBin(4, 2);
        warehouse.placeIntoStock(screw, 1, first);
        warehouse.placeIntoStock(screw, 5, second);
        assertEquals(Set.of(first, second), warehouse.retrieveBinsOf(screw));
        assertNull(warehouse.retrieveBinsOf(nail));
        // The first bin holds only 1 screw, so asking for 2 is refused.
        assertFalse(warehouse.removeFromStock(screw, 2, first));
        assertTrue(warehouse.removeFromStock(screw, 1, first));
        assertEquals(Set.of(second), warehouse.retrieveBinsOf(screw));
    }
}
