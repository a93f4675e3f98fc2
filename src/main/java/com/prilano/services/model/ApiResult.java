/*
 * Gson fills both private fields by name from the answer; output stays null when its key is
 * absent.
 */
package com.prilano.services.model;

import java.util.ArrayList;

// Every API call answers {"result": …, "output": [...]}.
public class ApiResult<T> {

    private boolean result;
    private ArrayList<T> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<T> getOutput() {
        return output;
    }
}
