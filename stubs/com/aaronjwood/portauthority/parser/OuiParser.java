// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.parser;

/**
 * Reads the lines of IEEE's vendor list (oui.txt).
 */
public class OuiParser {
    /**
     * A line such as "00-1A-2B   (hex)\t\tVendor Name" gives {"001A2B", "Vendor Name"}; any other
     * line gives null.
     */
    public String[] parseLine(String line) {
        int hex = line.indexOf("(hex)");
        if (hex < 0) {
            return null;
        }
        return new String[]{line.substring(0, hex).trim().replace("-", ""), line.substring(hex + 5).trim()};
    }
}
