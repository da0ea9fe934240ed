package com.obvelio.fundo;

/**
 * An owner that a CompatHelper can be created for.
 */
public interface CompatOwner {
}
