/*
 * Declares an empty class with no fields or methods.
 */
package com.obrinex.speedtest.util.adsfb;

public class DisableMediaView {}
