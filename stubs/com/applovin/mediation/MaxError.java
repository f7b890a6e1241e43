// Stand-in for AppLovin MAX (com.applovin.mediation), not the real library.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
