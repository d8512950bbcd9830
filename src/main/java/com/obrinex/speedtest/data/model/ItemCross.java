/*
 * Holds a cross-promoted app's display name, description and package name as public fields filled
 * by the constructor.
 */
package com.obrinex.speedtest.data.model;

/**
 * One app of the cross-promotion lists.
 */
public class ItemCross {
    public String name_app;
    public String description_app;
    public String package_name;

    public ItemCross(String name_app, String description_app, String package_name) {
        this.name_app = name_app;
        this.description_app = description_app;
        this.package_name = package_name;
    }
}
