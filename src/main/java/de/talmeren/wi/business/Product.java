package de.talmeren.wi.business;

/**
 * Represents a product, known by its name: two products with the same name are the same product.
 */
public final class Product {

    private final String name;

    public Product(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        // A null name throws here and in hashCode.
        return other instanceof Product product && name.equals(product.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
