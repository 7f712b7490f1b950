package de.talmeren.wi.business;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import org.junit.jupiter.api.Test;

class WarehouseTest {

    private final Product screw = new Product("screw");
    private final Product nail = new Product("nail");
    private final Warehouse warehouse = new Warehouse(3, 10);

    @Test
    void nextFreeBinFillsPartlyFilledBinBeforeEmptyOne() {
        warehouse.placeIntoStock(screw, 8, new StorageBin(0, 0));
        warehouse.placeIntoStock(nail, 4, new StorageBin(0, 2));
        assertEquals(2, warehouse.nextFreeBin(5));
        assertEquals(1, warehouse.nextFreeBin(7));
        assertEquals(-1, warehouse.nextFreeBin(11));
        warehouse.placeIntoStock(screw, 10, new StorageBin(0, 1));
        assertEquals(-1, warehouse.nextFreeBin(7));
    }

    @Test
    void placeIntoStockRefusesBinWithoutRoomOrOutsideWarehouse() {
        assertTrue(warehouse.placeIntoStock(nail, 8, new StorageBin(0, 0)));
        assertFalse(warehouse.placeIntoStock(screw, 3, new StorageBin(0, 0)));
        assertFalse(warehouse.placeIntoStock(screw, 1, new StorageBin(0, 3)));
        assertEquals(0, warehouse.availableStock(screw));
        assertEquals(8, warehouse.availableStock(nail));
    }

    @Test
    void removeFromStockRefusesMoreThanTheBinHolds() {
        StorageBin bin = new StorageBin(0, 1);
        warehouse.placeIntoStock(screw, 5, bin);
        assertFalse(warehouse.removeFromStock(screw, 6, bin));
        assertEquals(5, warehouse.availableStock(screw));
        assertTrue(warehouse.removeFromStock(screw, 5, bin));
        assertEquals(0, warehouse.availableStock(screw));
    }

    @Test
    void retrieveBinsOfGivesTheHandedBinsOrNull() {
        StorageBin first = new StorageBin(4, 0);
        StorageBin second = new StorageBin(4, 2);
        warehouse.placeIntoStock(screw, 1, first);
        warehouse.placeIntoStock(screw, 1, second);
        assertEquals(Set.of(first, second), warehouse.retrieveBinsOf(screw));
        assertNull(warehouse.retrieveBinsOf(nail));
        warehouse.removeFromStock(screw, 1, first);
        warehouse.removeFromStock(screw, 1, second);
        assertNull(warehouse.retrieveBinsOf(screw));
    }
}
