package builders;

/**
 * The builder TypeUtils.createBuilder hands out.
 */
public final class Builder {
}
