/*
 * Declares an empty class with no fields, methods or explicit constructors.
 */
package com.obrinex.speedtest.util.disablefb;

public class DisableMediaView {
}
