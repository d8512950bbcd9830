/*
 * Returns a random int from 2 to 6 inclusive, because nextInt(5) yields 0 to 4 and 2 is added. The
 * Random is a shared instance created lazily on first use.
 */
package com.obrinex.speedtest.features.cross;

import java.util.Random;

public class RandomSingerton {

    private static Random random;

    private static Random getInstance () {

        if (random == null) {
            random = new Random();
        }
        return random;
    }

    public static int getRandomInstance () {
        return getInstance().nextInt(5) + 2;
    }
}
