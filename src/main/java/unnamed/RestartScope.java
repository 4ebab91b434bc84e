/*
 * Holds the block that recomposes this scope's group; it stays null until assigned.
 */
package unnamed;

/**
 * Compose's RecomposeScopeImpl: updateBlock recomposes the group.
 */
public final class RestartScope {
    public RestartLambda updateBlock;
}
