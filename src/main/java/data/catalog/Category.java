package data.catalog;

/**
 * The category of a ProductInfo; nothing reads a member of it.
 */
public class Category {
}
