/*
 * Throws an unchecked RuntimeException when given null, and otherwise does nothing.
 */
package com.garralia.epcbrowser.utils;

public class Preconditions
{
    public static void checkNonNull(Object object)
    {
        if (object == null)
        {
            throw new RuntimeException("Object must not be null");
        }
    }
}
