/*
 * Declares a public class with no fields or methods.
 */
package dalbelia.com.slap.entity;

public class ShopBannerEntity {
}
