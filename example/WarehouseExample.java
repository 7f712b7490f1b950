/*
 * Builds two warehouses of two bins holding 10 each and stores two lots of screws and one of
 * nails. It then prints each product in stock with its total and the bins holding it, takes 10
 * screws out and prints what is left.
 */
import de.talmeren.wi.business.Product;
import de.talmeren.wi.business.StorageBin;
import de.talmeren.wi.service.WarehouseManagementService;

// Example: two warehouses, two products placed, queried and partly taken out.
public class WarehouseExample {

    public static void main(String[] args) {
        WarehouseManagementService service = new WarehouseManagementService();
        service.createWarehouses(2, 2, 10);
        Product screw = new Product("screw");
        service.placeIntoStock(screw, 8);
        service.placeIntoStock(screw, 6);
        service.placeIntoStock(new Product("nail"), 5);
        for (Product product : service.availableStock()) {
            System.out.println(product.getName() + ": " + service.availableStock(product));
            for (StorageBin bin : service.storageBinsFor(product)) {
                System.out.println("  warehouse " + bin.getWareHouseNumber() + " bin " + bin.getBinNumber());
            }
        }
        // 14 screws were placed, so 4 should remain.
        service.removeFromStock(screw, 10);
        System.out.println("screw left: " + service.availableStock(screw));
    }
}
