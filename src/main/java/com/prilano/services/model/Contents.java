/*
 * The e-book and video answer, with Content objects in output.
 */
package com.prilano.services.model;

public class Contents extends ApiResult<Content> {
}
