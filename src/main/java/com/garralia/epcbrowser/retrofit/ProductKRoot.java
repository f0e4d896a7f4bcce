package com.garralia.epcbrowser.retrofit;

/**
 * Response type of APIInterface.getProducts(); nothing reads its members.
 */
public class ProductKRoot {
}
