/*
 * Holds one catalog product's id, display text, image URL, button label, link, category and
 * integer weight, in public final fields set once by the constructor.
 */
package data.model;

import data.catalog.Category;

public class ProductInfo {

    public final String title;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String buttonText;
    public final String link;
    public final String productId;
    public final Category category;
    public final int weight;

    /**
     * Arguments come in a different order than the fields: category is fifth, between description
     * and imageUrl, so positional callers must follow this order.
     */
    public ProductInfo(String productId,
                       String title,
                       String subtitle,
                       String description,
                       Category category,
                       String imageUrl,
                       String buttonText,
                       String link,
                       int weight) {
        this.productId = productId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.category = category;
        this.imageUrl = imageUrl;
        this.buttonText = buttonText;
        this.link = link;
        this.weight = weight;
    }
}
