package com.obvelio.fundo;

/**
 * A client that a CompatHelper can be created for.
 */
public interface CompatClient {
}
