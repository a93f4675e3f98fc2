/*
 * The banner answer: an ApiResult whose output holds Banner objects.
 */
package com.prilano.services.model;

public class Banners extends ApiResult<Banner> {
}
