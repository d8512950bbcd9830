// Stand-in for the Port Authority network library (com.aaronjwood.portauthority, not served).
package com.aaronjwood.portauthority.response;

import com.aaronjwood.portauthority.network.Host;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers of the library's background work.
 */
public interface MainAsyncResponse {
    void processFinish(Host host, AtomicInteger openPortCount);

    void processFinish(int output);

    void processFinish(String output);

    void processFinish(boolean output);

    <T extends Throwable> void processFinish(T output);
}
