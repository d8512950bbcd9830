// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.parser;

// SKELETON: to be written.
public class OuiParser {
}
