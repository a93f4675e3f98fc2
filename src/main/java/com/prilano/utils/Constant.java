package com.prilano.utils;

public interface Constant {

    // The library's address: the base of every API call and of the pages the app shows.
    String BASE_URL = "http://library.example/silovelibrarydotnet/";
}
