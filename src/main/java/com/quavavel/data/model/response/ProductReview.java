/*
 * Has no fields, so Gson reads a "review" object into it but keeps none of its keys.
 */
package com.quavavel.data.model.response;

public class ProductReview {
}
