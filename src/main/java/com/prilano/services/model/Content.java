/*
 * An e-book or video: Item's fields plus the body text that the detail screen shows.
 */
package com.prilano.services.model;

public class Content extends Item {

    private String body;

    public String getBody() {
        return body;
    }
}
