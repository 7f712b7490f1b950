/*
 * Runs each test on two warehouses of one ten-unit bin each. The second lot of 6 screws does not
 * fit the 4 left in warehouse 0, so it lands in warehouse 1.
 */
package de.talmeren.wi.service;

import static org.junit.jupiter.api.Assertions.*;

import de.talmeren.wi.business.Product;
import java.util.Set;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarehouseManagementServiceTest {

    private final WarehouseManagementService service = new WarehouseManagementService();
    private final Product screw = new Product("screw");
    private final Product nail = new Product("nail");

    @BeforeEach
    void twoWarehousesWithSixScrewsEach() {
        service.createWarehouses(2, 1, 10);
        service.placeIntoStock(screw, 6);
        service.placeIntoStock(screw, 6);
    }

    @Test
    void createWarehousesGoesOnAfterTheLastNumberAndRemoveWarehouseDropsItsStock() {
        // Removing warehouse 1 takes its 6 screws with it, and the next warehouse created is
        // numbered 2.
        assertTrue(service.removeWarehouse(1));
        service.createWarehouses(1, 1, 10);
        assertEquals(Set.of(0, 2), service.getWarehouseNumbers());
        assertFalse(service.removeWarehouse(1));
        assertEquals(6, service.availableStock(screw));
    }

    @Test
    void proposeStorageBinForAndPlaceIntoStockTakeTheFirstWarehouseWithRoom() {
        // The bin in warehouse 0 has exactly 4 left; 5 fits in neither warehouse.
        assertEquals(0, service.proposeStorageBinFor(nail, 4).getWareHouseNumber());
        assertNull(service.proposeStorageBinFor(nail, 5));
        assertFalse(service.placeIntoStock(nail, 5));
    }

    @Test
    void availableStockAndStorageBinsForCoverAllWarehouses() {
        assertEquals(12, service.availableStock(screw));
        assertEquals(0, service.availableStock(nail));
        assertEquals(2, service.storageBinsFor(screw).size());
        assertNull(service.storageBinsFor(nail));
    }

    @Test
    void removeFromStockTakesAllOrNothingAndAvailableStockListsWhatIsLeft() {
        assertNull(service.removeFromStock(screw, 13));
        // Null even for a quantity of 0, because nail has no stock.
        assertNull(service.removeFromStock(nail, 0));
        // Taking 8 out of 6+6 must touch both bins.
        assertEquals(2, service.removeFromStock(screw, 8).size());
        assertEquals(4, service.availableStock(screw));
        assertEquals(Set.of(new Product("screw")), service.availableStock());
        service.removeFromStock(screw, 4);
        // screw is still remembered as placed but has no units left, so it is filtered out.
        assertEquals(Set.of(), service.availableStock());
    }
}
