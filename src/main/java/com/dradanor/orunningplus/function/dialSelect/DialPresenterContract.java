package com.dradanor.orunningplus.function.dialSelect;

/**
 * The watch-face list presenter as the dial screens hold it.
 */
public interface DialPresenterContract {
}
