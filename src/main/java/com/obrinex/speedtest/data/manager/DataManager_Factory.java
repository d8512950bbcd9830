/*
 * Dagger factory for DataManager. One shared factory instance is reused, and get and
 * newDataManager each construct a new DataManager without dependencies.
 */
package com.obrinex.speedtest.data.manager;

import dagger.internal.Factory;

public final class DataManager_Factory implements Factory<DataManager> {
    private static final DataManager_Factory INSTANCE = new DataManager_Factory();

    @Override
    public DataManager get() {
        return newDataManager();
    }

    public static DataManager_Factory create() {
        return INSTANCE;
    }

    public static DataManager newDataManager() {
        return new DataManager();
    }
}
