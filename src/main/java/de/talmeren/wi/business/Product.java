package de.talmeren.wi.business;

/**
 * Represents a product kept in stock.
 * Products are known by their name: two products with the same name are the same product.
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
        return other instanceof Product && name.equals(((Product) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
